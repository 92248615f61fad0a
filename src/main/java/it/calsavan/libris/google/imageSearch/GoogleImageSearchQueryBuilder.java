/*
 * Records a photo, from a file or a URL and kept as a URI either way, plus an optional location,
 * and turns them into a lazy query. runQuery picks an ISearcher for the current photo and
 * location, so later setter calls do not change a query already returned. The search itself runs
 * only when the query is called, and again on each call.
 */
package it.calsavan.libris.google.imageSearch;

import it.calsavan.libris.IQuery;
import it.calsavan.libris.IQueryBuilder;
import it.calsavan.libris.google.imageSearch.searchers.ISearcher;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;

/** Query builder for Google's search by image */
public class GoogleImageSearchQueryBuilder implements IQueryBuilder {

    private URI photo;
    private Coordinates location;

    @Override
    public IQueryBuilder setPhoto(final File photo) {
        this.photo = photo.toURI();
        return this;
    }

    @Override
    public IQueryBuilder setPhoto(final URL photo) {
        // URI.create throws IllegalArgumentException for a URL whose text is not a valid URI, for
        // example one holding a space.
        this.photo = URI.create(photo.toString());
        return this;
    }

    @Override
    public IQueryBuilder setLocation(float latitude, float longitude) {
        this.location = new Coordinates(latitude, longitude);
        return this;
    }

    @Override
    public IQuery runQuery() {
        ISearcher searcher = ISearcher.forPhoto(photo, location);
        return () -> {
            try {
                return searcher.search();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }
}
