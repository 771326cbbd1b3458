// Stand-in for the rewarded video ad service (not rebuilt): a loaded video is watched to its end.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
    boolean loaded;

    /** Loads the next video. */
    public void f() { loaded = true; }

    /** Shows the loaded video, if any, and reports it watched. */
    public void a(Runnable pWatched) {
        // Loads and rewards at once; the real ad loads over the network and rewards through its
        // listener.
        if (loaded) {
            loaded = false;
            pWatched.run();
        }
    }
}
