// Stand-in for the Tapjoy SDK (not rebuilt): the offerwall placement; no content comes here.
package com.tapjoy;

import android.content.Context;

public class TJPlacement {
    public int requests;

    public TJPlacement(Context pContext, String pName) {
    }

    /**
     * Counts calls; fetches nothing.
     */
    public void requestContent() { requests++; }
}
