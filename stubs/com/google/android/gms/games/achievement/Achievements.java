// Stand-in for Google Play Games sign-in (not rebuilt): Achievements; records the unlocked ids.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

public class Achievements {
    public final ArrayList<String> unlocked = new ArrayList<>();

    /**
     * Only lists the id; Play Games sends it onward.
     */
    public void unlock(GoogleApiClient pClient, String pId) { unlocked.add(pId); }

    public Intent getAchievementsIntent(GoogleApiClient pClient) {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }
}
