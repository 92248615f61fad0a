package it.calsavan.libris.google.imageSearch.searchers;

import it.calsavan.libris.google.imageSearch.Coordinates;
import it.calsavan.libris.google.imageSearch.SearchResult;

import org.jsoup.Jsoup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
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

    private final Coordinates location;

    /**
     * @param pathToImage URI to local image resource
     * @param location optional coordinates, given back with the result
     */
    LocalPhotoSearcher(URI pathToImage, Coordinates location) {

        this.path = pathToImage;
        this.location = location;

    }

    @Override
    public SearchResult search() throws IOException {
        String google = System.getProperty("libris.google", "https://www.google.com");
        try (InputStream photo = path.toURL().openStream()) {
            return new SearchResult(Jsoup.connect(google + "/searchbyimage/upload")
                    .data("encoded_image", new File(path.getPath()).getName(), photo)
                    .post(), location);
        }
    }

}
