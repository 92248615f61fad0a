package it.calsavan.libris;

import it.calsavan.libris.google.imageSearch.SearchResult;

/**
 * Query for ReverseImageSearch
 *
 *
 */
public interface IQuery {

    /**
     * execute the query to the server and return the response
     *
     * @return the formatted result of the query.
     */
    SearchResult getContest();

}
