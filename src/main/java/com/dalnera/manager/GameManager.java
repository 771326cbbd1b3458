package com.dalnera.manager;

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
    public org.andengine.opengl.d.e vbom = new org.andengine.opengl.d.e();
    // One Play Games client under both names.
    public GoogleApiClient apiClient, googleClient;

    public b_2 splashRegion, coinTexture, balloonTexture, diamondTexture, mushroomTexture, starTexture,
            platformTexture, monsterTexture, resumeTexture, retryTexture, levelSelectTexture,
            achievementsTexture, leaderboardsTexture, storeTexture, buyTexture, closeTexture,
            storeBackgroundRegion, pauseTexture, stageTexture, nextTexture;
    public c powerTexture, shotTexture, iconTexture, playerTexture, blockTexture, shooterTexture, bossTexture;
    public org.andengine.opengl.b.c pauseFont = new org.andengine.opengl.b.c(), storeFont = pauseFont;
    public a clickSound = new a(), coinSound = new a(), timerSound = new a(), starSound = new a(),
            mushroomSound = new a(), balloonSound = new a(), shotSound = new a(), bossSound = new a();

    public boolean clickEnabled, hasRewardedAd, hideSocialButtons, skipSave, storeOpen, worldUnlocked;
    public StoreScene storeScreen;
    public float screenWidth = 1200, screenHeight = 704;
    public int worldIndex, stage;
    public Profile profile;
    public RewardedVideoAd rewardedAd = new RewardedVideoAd();

    public static GameManager getInstance() {
        return INSTANCE;
    }

    public static void prepare(GameActivity activity, org.andengine.b.a_2 engine, org.andengine.b.a.a_2 camera) throws IOException {
        GameManager game = INSTANCE = new GameManager();
        game.activity = activity;
        game.engine = engine;
        game.camera = camera;
        game.apiClient = game.googleClient = new GoogleApiClient();
        game.profile = new Profile(activity);
        game.rewardedAd.f();
        game.hasRewardedAd = true;
        game.splashRegion = game.texture("splash", 1);
        game.coinTexture = game.texture("coin", 1);
        game.balloonTexture = game.texture("balloon", 1);
        game.diamondTexture = game.texture("diamond", 1);
        game.mushroomTexture = game.texture("mushroom", 1);
        game.starTexture = game.texture("star", 1);
        game.platformTexture = game.texture("platform", 1);
        game.monsterTexture = game.texture("monster", 1);
        game.resumeTexture = game.texture("resume", 1);
        game.retryTexture = game.texture("retry", 1);
        game.levelSelectTexture = game.texture("levels", 1);
        game.achievementsTexture = game.texture("achievements", 1);
        game.leaderboardsTexture = game.texture("leaderboards", 1);
        game.storeTexture = game.texture("store", 1);
        game.buyTexture = game.texture("buy", 1);
        game.closeTexture = game.texture("close", 1);
        game.storeBackgroundRegion = game.texture("store_background", 1);
        game.pauseTexture = game.texture("pause", 1);
        game.stageTexture = game.texture("stage", 1);
        game.nextTexture = game.texture("next", 1);
        game.powerTexture = game.texture("power", 1);
        game.shotTexture = game.texture("shot", 1);
        game.iconTexture = game.texture("icons", 9);
        game.playerTexture = game.texture("player", 1);
        game.blockTexture = game.texture("block", 1);
        game.shooterTexture = game.texture("shooter", 3);
        game.bossTexture = game.texture("boss", 8);
    }

    private d texture(String name, int tiles) throws IOException {
        return new d(activity.getAssets(), "gfx/" + name + ".png", tiles);
    }

    /** Adds coins to the stored count and shows them in an open store. */
    public void addCoins(int amount) {
        SharedPreferences prefs = activity.getSharedPreferences("play_games", 0);
        prefs.edit().putInt("coinsCollectedGP", prefs.getInt("coinsCollectedGP", 0) + amount).commit();
        if (storeScreen != null)
            storeScreen.refreshCoins();
    }

    /** Reads whether the level select's world, worldIndex, is open: world 0 always is. */
    public void prepareLevelSelect() {
        worldUnlocked = worldIndex == 0
                || activity.getSharedPreferences("levels", 0).getBoolean("world_unlocked" + worldIndex, false)
                || activity.getSharedPreferences("in_app_billing_prefs", 0).getBoolean("unlock_world_" + (worldIndex + 1), false);
    }

    /** Detaches and disposes the pause overlay. */
    public void releasePauseScene(org.andengine.c.c.e pauseScene) {
        pauseScene.R();
        pauseScene.ae();
    }
}
