/*
 * Reads the coin count from the private "profile" preferences when built. save() only stages an
 * edit holding coins as they are at that moment, and flush() commits that edit, so flush needs an
 * earlier save, and coins changed after save are not written by that flush.
 */
package com.dalnera.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's saved profile: the coins, kept in the "profile" preferences.
 */
public class Profile {
    public int coins;
    private final SharedPreferences prefs;
    private SharedPreferences.Editor pending;

    Profile(Context context) {
        prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
        coins = prefs.getInt("coins", 0);
    }

    public void save() {
        pending = prefs.edit().putInt("coins", coins);
    }

    public void flush() {
        pending.commit();
    }
}
