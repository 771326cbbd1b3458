/*
 * Ties a watched rewarded video to the shared coin balance through GameManager.
 */
package com.dalnera;

import com.dalnera.manager.GameManager;

/**
 * Rewarded video: a watched video gives the store's 20 coins.
 */
public class VideoAds {
    /** Shows the loaded video; with reload set, the next one starts loading right away. */
    public static void showRewardedVideo(boolean reload) {
        GameManager game = GameManager.getInstance();
        // The reward callback adds 20 coins, which GameManager.addCoins stores and shows in an
        // open store.
        game.rewardedAd.a(() -> game.addCoins(20));
        if (reload)
            game.rewardedAd.f();
    }
}
