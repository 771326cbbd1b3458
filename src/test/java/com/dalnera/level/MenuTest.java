/*
 * Drives the pause menu and the store through taps at fixed screen points. pause starts the app,
 * seeds the Play Games coin count the store reads, opens stage 1 and pauses it; store then taps
 * the store button. The tests read the activity's flags, the camera, preferences, toasts and the
 * activities Robolectric records as started. They switch the results of the billing, invite and
 * sign-in stubs.
 */
package com.dalnera.level;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The pause menu, Play Games and the store, opened from stage 1. */
public class MenuTest extends GameTest {
    SharedPreferences prefs(String name) {
        return activity.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    GameLevel pause(int coins) {
        start();
        prefs("play_games").edit().putInt("coinsCollectedGP", coins).commit();
        GameLevel level = openStage(1);
        // This lands on the Hud's pause button, which is set at y 640 on the 704-high screen (704
        // - 640 = 64).
        tap(1130, 64);
        return level;
    }

    StoreScene store(int coins) {
        pause(coins);
        tap(720, 102);
        return game().storeScreen;
    }

    void buy(int x) {
        tap(x, 454);
    }

    void drag(float fromX, float toX) {
        touch(MotionEvent.ACTION_DOWN, fromX, 300);
        touch(MotionEvent.ACTION_MOVE, toX, 300);
        touch(MotionEvent.ACTION_UP, toX, 300);
    }

    @Test
    public void pauseResumesRestartsAndLeadsToTheLevelSelect() {
        GameLevel level = pause(0);
        int music = level.music.plays;
        assertTrue(level.child instanceof PauseScene && activity.gamePaused);
        // While paused the camera's y is -704, one screen height. Resume brings it back to 0 and
        // plays the music once more.
        assertEquals(-704, game().camera.p().y, 0);
        tap(400, 602);
        assertNull(level.child);
        assertFalse(activity.gamePaused);
        assertEquals(0, game().camera.p().y, 0);
        assertEquals(music + 1, level.music.plays);
        // Back with a null event pauses again, so the next tap lands on the pause menu's restart
        // at 600, 602; the level select sits at 800.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        tap(600, 602);
        GameLevel again = (GameLevel) scene();
        assertTrue(again != level && level.disposed && again.levelNumber == 1);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        tap(800, 602);
        assertTrue(scene() instanceof MenuScene && game().skipSave);
        assertEquals(0, game().worldIndex);
    }

    @Test
    public void playGamesButtonsSignInFirstThenOpenTheirScreens() {
        pause(0);
        ShadowActivity shadow = shadowOf(activity);
        // The stub client connects at once, yet the first tap only signs in and starts nothing; a
        // tap made while signed in opens the screen.
        tap(480, 102);
        assertTrue(game().googleClient.isConnected());
        assertNull(shadow.getNextStartedActivityForResult());
        tap(480, 102);
        ShadowActivity.IntentForResult shown = shadow.getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shown.intent.getAction());
        assertEquals(1234567, shown.requestCode);
        tap(600, 102);
        assertEquals(123456, shadow.getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void coinItemIsBoughtWhenCoinsSufficeAndTakesEffectInTheLevel() {
        store(250);
        // The item at 930 costs 200: 250 coins leave 50, and the mushroom flag is stored.
        buy(930);
        assertEquals(50, prefs("play_games").getInt("coinsCollectedGP", 0));
        assertTrue(prefs("in_app_billing_prefs").getBoolean("mushroom", false));
        assertEquals("Purchase successful", ShadowToast.getTextOfLatestToast());
        assertTrue(StartTest.texts(game().storeScreen).contains("[Coins: 50]"));
        // A press begun on another item and released on this one buys nothing. With 50 coins a
        // purchase would toast Not enough coins, yet the latest toast is still the earlier
        // success.
        touch(MotionEvent.ACTION_DOWN, 670, 454);
        touch(MotionEvent.ACTION_MOVE, 930, 454);
        touch(MotionEvent.ACTION_UP, 930, 454);
        assertEquals("Purchase successful", ShadowToast.getTextOfLatestToast());
        buy(1150);
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs("in_app_billing_prefs").getBoolean("flower", false));
        // Close the store, then restart from the pause menu; the new level reads the mushroom flag
        // and starts the player at power level 1.
        tap(600, 619);
        tap(600, 602);
        assertEquals(1, ((GameLevel) scene()).player.powerLevel);
    }

    @Test
    public void shelfScrollsOnlyBetweenItsStartAndItsLastItem() {
        org.andengine.c.a_2 shelf = store(0).children.get(1);
        drag(1100, 60);
        // The shelf follows the drag's x difference: 60 - 1100 = -1040.
        assertEquals(-1040, shelf.H(), 0);
        drag(10, 1190);
        // +1180 from -1040 would pass 0, but the shelf stops there.
        assertEquals(0, shelf.H(), 0);
        drag(1100, 10);
        drag(1100, 10);
        drag(1100, 10);
        // Three drags of -1090 would reach -3270, but the shelf stops at -2480, the limit its last
        // item sets.
        assertEquals(-2480, shelf.H(), 0);
    }

    @Test
    public void paidItemsGoToBillingAndFreeCoinsComeFromVideoInviteAndOfferwall() {
        store(0);
        // The billing stub answers unpaid, so the paid item at 150 fails and stores no flag.
        buy(150);
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs("in_app_billing_prefs").getBoolean("remove_ads", false));
        buy(410);
        // The item at 410 plays a rewarded video, which the stub loads and reports watched at
        // once, for 20 coins.
        assertEquals(20, prefs("play_games").getInt("coinsCollectedGP", 0));
        assertTrue(StartTest.texts(game().storeScreen).contains("[Coins: 20]"));
        buy(670);
        assertEquals(1, activity.offerwallPlacement.requests);
        drag(1100, 60);
        // After the -1040 drag, the tap at 930 reaches the invite item. The stub's cancel, with
        // neither success nor error set, already gives the error toast.
        buy(930);
        assertEquals("Error while inviting friend", ShadowToast.getTextOfLatestToast());
        // The flag is static, so it is reset in finally to keep it out of later tests.
        com.facebook.share.a.a_2.success = true;
        try {
            buy(930);
        } finally {
            com.facebook.share.a.a_2.success = false;
        }
        // 20 from the video plus 100 for the invite makes 120.
        assertTrue(StartTest.texts(game().storeScreen).contains("[Coins: 120]"));
    }

    @Test
    public void paidPurchaseGrantsItsFlagOrItsCoins() {
        store(0);
        activity.billingHelper.paid = true;
        buy(150);
        assertTrue(prefs("in_app_billing_prefs").getBoolean("remove_ads", false));
        drag(1100, 60);
        // After the drag, 1150 is a coin pack: paid for, it adds 1000 to the Play Games coins
        // rather than storing a flag.
        buy(1150);
        assertEquals(1000, prefs("play_games").getInt("coinsCollectedGP", 0));
        assertTrue(StartTest.texts(game().storeScreen).contains("[Coins: 1000]"));
    }

    @Test
    public void closeClearsTheStoreAndSavesItsCoinsToTheProfile() {
        StoreScene store = store(70);
        GameLevel level = (GameLevel) scene();
        tap(600, 619);
        assertNull(level.child.child);
        assertFalse(game().storeOpen);
        assertNull(game().storeScreen);
        // The store's 70 coins reach the profile preferences under coins, the file and key that
        // Profile writes.
        assertEquals(70, prefs("profile").getInt("coins", 0));
        assertTrue(store.parent == null && level.child instanceof PauseScene);
    }

    @Test
    public void closeAfterTheLevelSelectSavesNothing() {
        pause(70);
        // Leaving through the level select sets skipSave. The store closed later in the reopened
        // stage then writes nothing, and the profile keeps the default 0.
        tap(800, 602);
        openStage(1);
        tap(1130, 64);
        tap(720, 102);
        tap(600, 619);
        assertNull(game().storeScreen);
        assertEquals(0, prefs("profile").getInt("coins", 0));
    }
}
