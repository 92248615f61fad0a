package it.calsavan.libris.google.imageSearch.searchers;

import it.calsavan.libris.google.imageSearch.Coordinates;
import it.calsavan.libris.google.imageSearch.SearchResult;

import java.io.IOException;
import java.net.URI;

/**
 * Helper class to perform image searches from local URI path
 * using Google Search engine
 */
class LocalPhotoSearcher implements ISearcher {

    /**
     * Set only by the constructor; it stays null if a null URI is passed.
     */
    private URI path = null;

    /**
     * @param pathToImage URI to local image resource
     * @param location optional local coordinates, currently unused
     */
    LocalPhotoSearcher(URI pathToImage, Coordinates location) {

        this.path = pathToImage;

    }

    // Local searches are not implemented yet: no result is produced
    @Override
    public SearchResult search() throws IOException {
       
        // Callers receive null instead of a SearchResult and must check for it before reading
        // results.
        return null;
    }

}
