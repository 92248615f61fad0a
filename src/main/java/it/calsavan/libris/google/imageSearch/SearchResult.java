/*
 * Reads the best-guess text and the result links from a parsed results page, and keeps the photo's
 * location beside them for toString.
 */
package it.calsavan.libris.google.imageSearch;

import org.jsoup.nodes.Document;

import java.util.List;

/** Result of a reverse image search, read from Google's results page */
public class SearchResult {

    private final String bestGuess;
    private final List<String> links;
    private final Coordinates location;

    public SearchResult(Document page, Coordinates location) {
        this.bestGuess = page.select("a.fKDtNb").text();
        // Hrefs of every anchor under a div of class g, in page order; when nothing matches this
        // is an empty list, and the text() above is an empty string.
        this.links = page.select("div.g a[href]").eachAttr("href");
        this.location = location;
    }

    @Override
    public String toString() {
        return "Best guess: " + bestGuess + "\nPages: " + links + "\nLocation: " + location;
    }
}
