package com.ralvitix.all.phone.backup.app.update;

/**
 * Receives the outcome of one UpdateChecker.checkForUpdate call, on the main thread. Exactly one
 * method is called per check.
 */
public interface UpdateListener {

    /** Check types other than 2: the store's version differs from the installed one. */
    void onUpdateAvailable(String storeVersion, String storeUrl);

    /** The store has no page for the package. */
    void onAppUnpublished();

    /** Check type 2: the store's dotted version is higher than the installed one. */
    void onNewVersionAvailable(String storeVersion, String storeUrl);

    /** The store could not be reached. */
    void onNetworkError();

    /** The versions could not be compared. */
    void onError();

    /** The store's page holds no version. */
    void onStoreError();

    /** The installed version is the store's, or a newer one. */
    void onNoUpdate(String installedVersion, String storeUrl);
}
