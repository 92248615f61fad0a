package it.calsavan.libris;

/**
 * Interface defining all the services which must be offered by the image search service provider
 *
 */
public interface IAbstractFactoryReverseSearchProvider {

    /**
     * @return a new image search builder object
     */
    IQueryBuilder imageSearchBuildQuery();


}
