package it.calsavan.libris;

import java.io.File;
import java.net.URL;

/**
 * Search query builder for given parameters used for Reverse Image Search engines
 * <p>
 * The main use is for building up advanced search query with multiple configurations
 *
 *
 */
public interface IQueryBuilder {
    /**
     * Sets the photo to perform the reverse image search with
     *
     * @param photo File pointing to the photo
     * @return this IQueryBuilder object
     */
    IQueryBuilder setPhoto(final File photo);

    /**
     * Sets the photo to perform the reverse image search with
     *
     * @param photo URL pointing to the photo
     * @return this IQueryBuilder object
     */
    IQueryBuilder setPhoto(final URL photo);


    /**
     * Sets the location where the photo was taken
     *
     * @param latitude latitude of the location
     * @param longitude longitude of the location
     * @return this IQueryBuilder object
     */
    IQueryBuilder setLocation(float latitude, float longitude);


    /**
     * Build the query internally and create the IQuery object
     * <p>
     * This function is the very last one to be called when the engine has expressed all its configuration
     * and the query string may be formatted to be passed to the processing engine.
     * The response will be stored inside the iQuery object itself.
     * Please adjust your configuration based on APIs requirements.
     *
     * @return an IQuery object
     */
    IQuery runQuery();
}
