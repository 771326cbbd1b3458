// Stand-in for the in-app billing helper (not rebuilt): every purchase answers unpaid,
// unless a test's own call sets paid.
package com.android.vending.billing;

import android.app.Activity;

public class IabHelper {
    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult pResult, Purchase pInfo);
    }

    public static class IabResult {
        final boolean success;

        IabResult(boolean pSuccess) { success = pSuccess; }

        public boolean isFailure() { return !success; }
    }

    public static class Purchase {
        final String sku;

        Purchase(String pSku) { sku = pSku; }

        public String getSku() { return sku; }
    }

    public boolean paid;

    public void launchPurchaseFlow(Activity pActivity, String pSku, int pRequestCode, OnIabPurchaseFinishedListener pListener) {
        // Calls the listener at once, inside the call; the real helper launches Google Play's
        // purchase screen and reports later through handleActivityResult.
        pListener.onIabPurchaseFinished(new IabResult(paid), paid ? new Purchase(pSku) : null);
    }
}
