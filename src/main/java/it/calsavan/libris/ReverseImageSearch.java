package it.calsavan.libris;

import it.calsavan.libris.google.GoogleAbstractFactory;

/**
 * Main external gateway to search for reverse image search services
 *
 *
 */
public class ReverseImageSearch {

    /**
     * Obtain an abstract factory which encapsulates search method
     *
     * @return an object which implements the AbstractFactoryReverseSearchProvider Interface
     */
    public static IAbstractFactoryReverseSearchProvider getGoogleServices() {
        // Each call creates a new factory; no instance is cached or shared between callers.
        return new GoogleAbstractFactory();
    }

    /**
     * Clarifai services are not supported yet
     *
     * @return always null
     */
    public static IAbstractFactoryReverseSearchProvider getClarifaiServices() {

        // Callers must check for null before requesting a query builder, or they get a
        // NullPointerException.
        return null;

    }


}
