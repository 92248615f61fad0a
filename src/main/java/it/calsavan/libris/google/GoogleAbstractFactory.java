package it.calsavan.libris.google;

import it.calsavan.libris.IAbstractFactoryReverseSearchProvider;
import it.calsavan.libris.IQueryBuilder;
import it.calsavan.libris.google.imageSearch.GoogleImageSearchQueryBuilder;

/**
 * Generate the queries for searches provided by Google when working with Reverse Searchers
 * <p>
 * This class contains method to obtain query builder for Google image searcher services
 *
 *
 */

public class GoogleAbstractFactory implements IAbstractFactoryReverseSearchProvider {

    @Override
    public IQueryBuilder imageSearchBuildQuery() {
        // Every call returns a new builder instance, so each query is configured separately.
        return new GoogleImageSearchQueryBuilder();
    }
}
