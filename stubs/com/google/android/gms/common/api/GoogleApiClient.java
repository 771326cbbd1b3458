// Stand-in for Google Play Games sign-in (not rebuilt): GoogleApiClient; connect() signs in at once.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    boolean connected;

    public boolean isConnected() { return connected; }

    /**
     * Connects at once; the real client connects asynchronously and reports through its connection
     * callbacks.
     */
    public void connect() { connected = true; }
}
