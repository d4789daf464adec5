// Stand-in for Realm (io.realm), which no registry serves: the real one is a native database engine.
// This one holds data in memory; see ../Realm.java.
package io.realm.exceptions;

/**
 * Thrown when a store operation fails.
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
