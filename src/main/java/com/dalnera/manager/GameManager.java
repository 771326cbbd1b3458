/*
 * Process-wide holder of the objects every scene uses, reached through getInstance(), which
 * returns null until prepare() has run. prepare() replaces the instance and load() fills it. The
 * activity is set first because texture() reads assets through it, then the clients, the profile
 * and the rewarded ad, and then every texture region from "gfx/<name>.png". The class also keeps
 * coin totals and the level-select lock state in SharedPreferences files that other classes share
 * by file name.
 */
package com.dalnera.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnera.GameActivity;
import com.dalnera.level.StoreScene;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.common.api.GoogleApiClient;

import org.andengine.a.c.a;
import org.andengine.opengl.c.c.b_2;
import org.andengine.opengl.c.c.c;
import org.andengine.opengl.c.c.d;

import java.io.IOException;

/**
 * The game's shared state: activity, engine, textures, fonts, sounds and flags. A new one is made
 * at each start of the app.
 */
public class GameManager {
    private static GameManager INSTANCE;

    public GameActivity activity;
    public org.andengine.b.a_2 engine;
    public org.andengine.b.a.a_2 camera;
    /**
     * Created at field initialization, before load() runs, so scenes built later take it from
     * here.
     */
    public org.andengine.opengl.d.e vbom = new org.andengine.opengl.d.e();
    public GoogleApiClient googleClient;

    public b_2 splashRegion, coinTexture, balloonTexture, diamondTexture, mushroomTexture, starTexture,
            platformTexture, monsterTexture, resumeTexture, retryTexture, levelSelectTexture,
            achievementsTexture, leaderboardsTexture, storeTexture, buyTexture, closeTexture,
            storeBackgroundRegion, pauseTexture, stageTexture, nextTexture;
    public c powerTexture, shotTexture, iconTexture, playerTexture, blockTexture, shooterTexture, bossTexture;
    /**
     * storeFont is initialized from pauseFont, so both fields start as the same object.
     */
    public org.andengine.opengl.b.c pauseFont = new org.andengine.opengl.b.c(), storeFont = pauseFont;
    public a clickSound = new a(), coinSound = new a(), timerSound = new a(), starSound = new a(),
            mushroomSound = new a(), balloonSound = new a(), shotSound = new a(), bossSound = new a();

    public boolean clickEnabled, hasRewardedAd, hideSocialButtons, skipSave, storeOpen, worldUnlocked;
    public StoreScene storeScreen;
    /**
     * These match the 1200 by 704 camera built in GameActivity.
     */
    public float screenWidth = 1200, screenHeight = 704;
    public int worldIndex, stage;
    public Profile profile;
    public RewardedVideoAd rewardedAd = new RewardedVideoAd();

    public static GameManager getInstance() {
        return INSTANCE;
    }

    public static void prepare(GameActivity activity, org.andengine.b.a_2 engine, org.andengine.b.a.a_2 camera) throws IOException {
        INSTANCE = new GameManager();
        INSTANCE.load(activity, engine, camera);
    }

    private void load(GameActivity activity, org.andengine.b.a_2 engine, org.andengine.b.a.a_2 camera) throws IOException {
        this.activity = activity;
        this.engine = engine;
        this.camera = camera;
        googleClient = new GoogleApiClient();
        profile = new Profile(activity);
        // VideoAds also calls f() after each shown video when reload is set.
        rewardedAd.f();
        hasRewardedAd = true;
        splashRegion = texture("splash");
        coinTexture = texture("coin");
        balloonTexture = texture("balloon");
        diamondTexture = texture("diamond");
        mushroomTexture = texture("mushroom");
        starTexture = texture("star");
        platformTexture = texture("platform");
        monsterTexture = texture("monster");
        resumeTexture = texture("resume");
        retryTexture = texture("retry");
        levelSelectTexture = texture("levels");
        achievementsTexture = texture("achievements");
        leaderboardsTexture = texture("leaderboards");
        storeTexture = texture("store");
        buyTexture = texture("buy");
        closeTexture = texture("close");
        storeBackgroundRegion = texture("store_background");
        pauseTexture = texture("pause");
        stageTexture = texture("stage");
        nextTexture = texture("next");
        powerTexture = texture("power");
        shotTexture = texture("shot");
        // The second argument is the tile count: 9 for icons, 3 for the shooter, 8 for the boss,
        // and 1 for all others through texture(name).
        iconTexture = texture("icons", 9);
        playerTexture = texture("player");
        blockTexture = texture("block");
        shooterTexture = texture("shooter", 3);
        bossTexture = texture("boss", 8);
    }

    private d texture(String name) throws IOException {
        return texture(name, 1);
    }

    private d texture(String name, int tiles) throws IOException {
        // Every name maps to "gfx/" + name + ".png" under assets, e.g. "store_background" reads
        // gfx/store_background.png. The declared IOException propagates out through prepare().
        return new d(activity.getAssets(), "gfx/" + name + ".png", tiles);
    }

    /** Adds coins to the stored count and shows them in an open store. */
    public void addCoins(int amount) {
        SharedPreferences prefs = activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
        // Reads, adds and writes back in the "play_games" file: 500 stored plus 1000 gives 1500.
        // commit() writes synchronously.
        prefs.edit().putInt("coinsCollectedGP", prefs.getInt("coinsCollectedGP", 0) + amount).commit();
        // When storeScreen is null, only the stored count changes.
        if (storeScreen != null)
            storeScreen.refreshCoins();
    }

    /** Reads whether the level select's world, worldIndex, is open: world 0 always is. */
    public void prepareLevelSelect() {
        // The check short-circuits, so world 0 reads no preferences. The two keys differ by one:
        // worldIndex 2 reads "world_unlocked2" in "levels" and "unlock_world_3" among purchases.
        worldUnlocked = worldIndex == 0
                || activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getBoolean("world_unlocked" + worldIndex, false)
                || activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE).getBoolean("unlock_world_" + (worldIndex + 1), false);
    }

    /** Detaches and disposes the pause overlay. */
    public void releasePauseScene(org.andengine.c.c.e pauseScene) {
        // Uses the same R() then ae() order as BaseScene.disposeScene().
        pauseScene.R();
        pauseScene.ae();
    }
}
