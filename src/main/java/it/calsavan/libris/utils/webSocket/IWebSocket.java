package it.calsavan.libris.utils.webSocket;

import java.util.Observer;

/**
 * This class provides the basic reverseWebSocket-related functions, such as registration of
 * a new client to update processes, removal of already present clients, and the method used to
 * provide the client with the data to be displayed on the website
 * <p>
 * The implementations is thought to implement the observer - observe paradigm: this class is the
 * subject, whereas the client who registered itself are the observers.
 *
 *
 */
public interface IWebSocket {

    public void run();

    /**
     * Registered observers are the ones given the data to be displayed on the website.
     */
    public void register(Observer observer);

    /**
     * Takes an observer that was previously added through register.
     */
    public void unRegister(Observer observer);
}
