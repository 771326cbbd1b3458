// Stand-in for the Facebook SDK (not rebuilt): AppInviteDialog. Nothing is sent from here, so an invite
// is cancelled unless a test's own call sets success or an error.
package com.facebook.share.a;

import android.app.Activity;

import com.facebook.share.model.AppInviteContent;

public class a_2 {
    public static class b_2 {
    }

    public static boolean success;
    public static com.facebook.i error;
    com.facebook.g<b_2> callback;

    public a_2(Activity pActivity) {
    }

    /** canShow() */
    public static boolean d() { return true; }

    public void a(com.facebook.d pCallbackManager, com.facebook.g<b_2> pCallback) { callback = pCallback; }

    public void a(AppInviteContent pContent) {
        // Calls back at once; the real dialog shows a screen and reports through the callback
        // manager.
        if (success) callback.a(new b_2());
        else if (error != null) callback.a(error);
        else callback.a();
    }
}
