// Stand-in for Google Play Games sign-in (not rebuilt): Leaderboards.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class Leaderboards {
    public Intent getAllLeaderboardsIntent(GoogleApiClient pClient) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }
}
