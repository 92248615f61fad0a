package it.calsavan.libris.google.imageSearch.searchers;

import it.calsavan.libris.google.imageSearch.Coordinates;
import it.calsavan.libris.google.imageSearch.SearchResult;

import java.io.IOException;
import java.net.URI;

/**
 * Classes performing actual image search
 * <p>
 * implements the Inherit from this class to perform real
 * search operation on images. This interface is to standardize a
 * bit all of the various way to achieve the same objective.
 *
 *
 */
public interface ISearcher {


    /**
     * The function which does all of the actual search according
     * to the implementation provided on the class
     *
     * @return the results of the search, all formatted in a
     * SearchResult object
     * @throws IOException if there is a problem with the request of the URI
     */
    SearchResult search() throws IOException;

    /** @return a searcher for the photo at that URI, on disk or on the web */
    static ISearcher forPhoto(URI photo, Coordinates location) {
        return new LocalPhotoSearcher(photo, location);
    }

}
