/*
 * Runs the in-game store as a child scene. The constructor reads the coin balance from the
 * "play_games" preferences, builds a shelf of item panels that scene touches drag sideways, and
 * registers itself in GameManager as storeScreen with storeOpen set. Items come from six arrays
 * that share one index; items with an id go to a rewarded video, the offerwall, a Facebook app
 * invite or the activity's billing helper. Items without an id are bought with coins and recorded
 * as a flag in "in_app_billing_prefs". The close button calls back into parentScene, clears those
 * GameManager fields and writes coins to the profile unless skipSave is set.
 */
package com.dalnera.level;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.share.model.AppInviteContent;
import com.dalnera.VideoAds;
import com.dalnera.manager.GameManager;
import com.princesssofia.world.run.free.R;

public class StoreScene extends org.andengine.c.c.e {
    private org.andengine.b.a.a_2 camera;
    private GameManager game;
    private org.andengine.opengl.d.e vbo;
    private org.andengine.c.c.e parentScene;
    private org.andengine.b.a_2 engine;
    private int worldIndex;
    private boolean clickEnabled = true;
    private int itemCount = 11;

    /**
     * The array initializers below read this field, so GameManager.getInstance().activity must be
     * set before a StoreScene is created; Java fills these fields before the constructor body
     * runs.
     */
    Activity activity = GameManager.getInstance().activity;

    /**
     * Each of the six item arrays holds 14 entries in the same order; buildStore loops over
     * itemIds.length.
     */
    private String[] itemNames = new String[]{
            activity.getString(R.string.store_remove_ads),
            activity.getString(R.string.store_20_coins),
            activity.getString(R.string.store_tapjoy_coins),
            activity.getString(R.string.store_strawberry),
            activity.getString(R.string.store_lollipop),
            activity.getString(R.string.store_shield),
            activity.getString(R.string.store_show_hidden),
            activity.getString(R.string.store_100_coins),
            activity.getString(R.string.store_1000_coins),
            activity.getString(R.string.store_5000_coins),
            activity.getString(R.string.store_10000_coins),
            activity.getString(R.string.store_unlock_world2),
            activity.getString(R.string.store_unlock_world3),
            activity.getString(R.string.store_unlock_world4)
    };

    private String[] itemPrices = new String[]{
            "1$",
            activity.getString(R.string.store_free),
            activity.getString(R.string.store_free_tapjoy),
            activity.getString(R.string.store_200_coins),
            activity.getString(R.string.store_300_coins),
            activity.getString(R.string.store_250_coins),
            activity.getString(R.string.store_300_coins),
            activity.getString(R.string.store_free_invite),
            "3$",
            "9$",
            "13$",
            "3$",
            "3$",
            "3$"
    };

    /**
     * A null id marks an item paid from itemCosts and recorded under itemFlags; a non-null id is
     * one of the three special actions or is passed to the billing helper as a product id.
     */
    private String[] itemIds = new String[]{
            "remove_ads",
            "WATCH_VIDEO_REWARDED",
            "TAPJOY_OFFERWALL",
            null,
            null,
            null,
            null,
            "INVITE_FRIENDS",
            "mushroom",
            "flower",
            "star",
            "unlock_world_2",
            "unlock_world_3",
            "unlock_world_4",
    };

    /**
     * Values passed to the icon's k(); 8 is shared by the video, offerwall, invite and the four
     * money-priced coin packs.
     */
    private int[] itemIcons = new int[]{
            0,
            8,
            8,
            1,
            2,
            3,
            4,
            8,
            8,
            8,
            8,
            5,
            6,
            7
    };

    /**
     * Nonzero only for the four null-id items: 200, 300, 250 and 300 coins.
     */
    private int[] itemCosts = new int[]{
            0,
            0,
            0,
            200,
            300,
            250,
            300,
            0,
            0,
            0,
            0,
            0,
            0,
            0
    };

    /**
     * Keys written as true into in_app_billing_prefs after a coin purchase; present only where
     * itemIds is null.
     */
    private String[] itemFlags = new String[]{
            null,
            null,
            null,
            "mushroom",
            "flower",
            "star",
            "hidden_block",
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };

    private org.andengine.c.f.b_2 coinsText;
    private org.andengine.c.a_2 shelf;

    /**
     * 0 means no drag is in progress; the h() branch ignores events while it is 0.
     */
    private float touchStartX = 0;
    private float scrollStart;
    private float dragOffset;
    /**
     * Bounds for the shelf value: scrollMax is read once from the new shelf, scrollMin is set from
     * the last panel built.
     */
    private float scrollMin;
    private float scrollMax;

    private SharedPreferences prefs;

    private int coins;
    /**
     * PauseScene passes false, so a store opened from the pause overlay never runs the close
     * button's camera call.
     */
    boolean fromPause;
    private org.andengine.a.b.a_2 music;
    private boolean socialOnly;

    public StoreScene(org.andengine.b.a.a_2 pCamera, GameManager pGame, org.andengine.opengl.d.e pVBO,
                      org.andengine.c.c.e parentScene, org.andengine.b.a_2 engine, boolean fromPause, int worldIndex, org.andengine.a.b.a_2 music, boolean socialOnly) {

        this.fromPause = fromPause;
        this.camera = pCamera;
        this.game = pGame;
        this.vbo = pVBO;
        this.parentScene = parentScene;
        this.engine = engine;
        this.worldIndex = worldIndex;
        this.music = music;

        // storeOpen and storeScreen are both cleared again by the close button.
        pGame.storeOpen = true;

        prefs = GameManager.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
        // A missing key gives 0 coins.
        coins = prefs.getInt("coinsCollectedGP", 0);
        this.socialOnly = socialOnly;

        // buildStore reads prefs and coins, so both are set first.
        buildStore();

        pGame.storeScreen = this;
        b(true);
    }

    /**
     * Drags the shelf. f() stores the touch's b() value and the shelf's H() value, g() resets
     * touchStartX to 0, and h() shifts the shelf by the distance moved. Example: start 800 with
     * scrollStart 0 and now 650 gives dragOffset 0 - (800 - 650) = -150, kept if scrollMin is at
     * or below -150. The event is still passed on to the superclass so the buttons get it.
     */
    @Override
    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent) {
        if (pSceneTouchEvent.f()) {
            touchStartX = pSceneTouchEvent.b();
            scrollStart = shelf.H();
        } else if (pSceneTouchEvent.g()) {
            touchStartX = 0;
        } else if (pSceneTouchEvent.h()) {
            // A touch that began exactly at x 0 is also treated as no drag.
            if (touchStartX > 0) {
                dragOffset = scrollStart - (touchStartX - pSceneTouchEvent.b());

                // Keep the shelf between its start position and the last item
                if (dragOffset >= scrollStart) {
                    if (dragOffset <= scrollMax) {
                        shelf.c(dragOffset);
                    } else {
                        shelf.c(scrollMax);
                    }
                } else {
                    if (dragOffset >= scrollMin) {
                        shelf.c(dragOffset);
                    } else {
                        shelf.c(scrollMin);
                    }
                }
            }
        }
        return super.a(pSceneTouchEvent);
    }

    /**
     * Called once from the constructor; it lays out the backdrop, shelf, coin label, one panel per
     * listed item and the close button.
     */
    public void buildStore() {
        // billingPrefs is captured by each coin-purchase handler built in the loop below.
        SharedPreferences billingPrefs = game.activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);

        shelf = new org.andengine.c.a_2(H(), I());


        // scrollMax is taken right after the shelf is created, before any drag can move it.
        scrollMax = shelf.H();

        // The offsets 600 and 352 are half of the 1200 by 704 area the pause overlay sets on the
        // camera.
        b(camera.n() - 600, camera.o() - 352);

        a(false);

        // The 5000-wide backdrop starts at x 3000 - 525 = 2475, the same value world 0 sets below.
        org.andengine.c.e.e shelfBg = new org.andengine.c.e.e(3000 - 525, 352, 5000, 730, game.storeBackgroundRegion, vbo) {
            @Override
            protected void b(org.andengine.opengl.util.c pGLState, org.andengine.b.a.b_2 pCamera) {
                super.b(pGLState, pCamera);

                pGLState.d();
            }
        };

        c(shelfBg);

        c(shelf);

        // The long placeholder reserves room in the text for later coin updates
        coinsText = new org.andengine.c.f.b_2(600, 650, game.storeFont, game.activity.getString(R.string.coins) + " XXXXXXXXXXXXXXXXX" + coins, game.vbom);
        coinsText.a(game.activity.getString(R.string.coins) + " " + coins);
        c(coinsText);

        // PauseScene passes the world index as (stage - 1) / 20. The values step by 1250 per
        // world, and any index above 2 gets -1275.
        if (worldIndex == 0) {
            shelfBg.c(2475);
        } else if (worldIndex == 1) {
            shelfBg.c(1225);
        } else if (worldIndex == 2) {
            shelfBg.c(-25);
        } else {
            shelfBg.c(-1275);
        }

        // offset is the x of the first panel: 150 normally, 210 without social buttons. Panels are
        // 220 wide and 260 apart, so with offset 150 the third shown panel sits at 2 * 260 + 150 =
        // 670.
        int offset = 150;
        int itemOffset = 0;

        if (game.hideSocialButtons) {
            offset = 210;
        }

        // With socialOnly, six items stay: the video, offerwall, invite, and the billing items
        // mushroom, flower and star. With hideSocialButtons only the four null-id items stay. With
        // both flags on, no item passes both filters.
        for (int i = 0; i < itemIds.length; i++) {
            if (socialOnly) {
                if (itemIds[i] == null || (!itemIds[i].equals("INVITE_FRIENDS") && !itemIds[i].equals("TAPJOY_OFFERWALL") && !itemIds[i].equals("WATCH_VIDEO_REWARDED") && !itemIds[i].equals("mushroom") && !itemIds[i].equals("flower") && !itemIds[i].equals("star"))) {
                    continue;
                }
            }

            // Without the social buttons only the items paid with coins are listed
            if (game.hideSocialButtons && itemIds[i] != null) {
                continue;
            }

            // j is a final copy of i so each anonymous handler keeps its own item index.
            final int j = i;

            // itemOffset counts only the panels actually shown, so skipped entries leave no gap on
            // the shelf.
            final org.andengine.c.b.b_2 rect = new org.andengine.c.b.b_2(itemOffset * 260 + offset, 400, 220, 400, vbo);
            rect.a(org.andengine.g.a.c.a_2.b);
            rect.k(0.5f);
            shelf.c(rect);

            // Icon, name, price and buy button all sit at J() / 2 across, at 4/6, 7/8, 3/8 and 1/8
            // of L() up the panel.
            org.andengine.c.e.f icon = new org.andengine.c.e.f(rect.J() / 2, (rect.L() / 6) * 4, game.iconTexture, vbo);
            icon.k(itemIcons[i]);
            icon.i(1.4f);
            rect.c(icon);

            org.andengine.c.f.b_2 nameText = new org.andengine.c.f.b_2(rect.J() / 2, (rect.L() / 8) * 7, game.storeFont, itemNames[i], new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), vbo);
            nameText.i(0.7f);
            rect.c(nameText);

            org.andengine.c.f.b_2 priceText = new org.andengine.c.f.b_2(rect.J() / 2, (rect.L() / 8) * 3, game.storeFont, itemPrices[i], new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), vbo);
            priceText.i(0.7f);
            rect.c(priceText);

            org.andengine.c.e.c buyButton = new org.andengine.c.e.c(rect.J() / 2, (rect.L() / 8) * 1, game.buyTexture, vbo) {
                boolean pressed = false;

                @Override
                public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // clickEnabled is a single store field, so an f() on any buy button reopens
                    // the 0.3-second window for every one of them.
                    if (pSceneTouchEvent.f()) {
                        pressed = true;
                        // A press only counts as a tap when released within 0.3 seconds
                        clickEnabled = true;
                        a(new org.andengine.b.b.b.b_2(0.3f, new org.andengine.b.b.b.a_2() {
                            @Override
                            public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
                                clickEnabled = false;
                                b(pTimerHandler);
                            }
                        }));
                    } else if (pSceneTouchEvent.g()) {
                        if (pressed && clickEnabled) {
                            if (game.clickSound != null)
                                game.clickSound.d();

                            if (itemIds[j] != null) {
                                if (itemIds[j].equals("TAPJOY_OFFERWALL")) {
                                    game.activity.offerwallPlacement.requestContent();
                                } else if (itemIds[j].equals("INVITE_FRIENDS")) {
                                    // The invite dialog opens only when a_2.d() is true; otherwise
                                    // the tap ends after the click sound.
                                    if (com.facebook.share.a.a_2.d()) {
                                        AppInviteContent content = new AppInviteContent.a_2()
                                                .a("https://fb.me/APP_LINK_ID")
                                                .a();

                                        com.facebook.share.a.a_2 dialog = new com.facebook.share.a.a_2(game.activity);

                                        dialog.a(game.activity.callbackManager, new com.facebook.g<com.facebook.share.a.a_2.b_2>() {
                                            @Override
                                            public void a(com.facebook.share.a.a_2.b_2 result) {
                                                Log.e("AppInvite", "onSuccess");

                                                // The 100-coin reward is added to the value read
                                                // fresh from prefs, then refreshCoins reloads the
                                                // field and label from it.
                                                prefs.edit().putInt("coinsCollectedGP", prefs.getInt("coinsCollectedGP", 0) + 100).commit();
                                                refreshCoins();
                                            }

                                            @Override
                                            public void a() {
                                                Log.e("AppInvite", "onCancel");

                                                // Toasts must be shown on the UI thread, so the
                                                // callback posts through runOnUiThread.
                                                game.activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(game.activity, "Error while inviting friend", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void a(com.facebook.i error) {
                                                Log.e("AppInvite", "onError");

                                                game.activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(game.activity, "Error while inviting friend", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                        });

                                        dialog.a(content);
                                    }
                                } else if (itemIds[j].equals("WATCH_VIDEO_REWARDED")) {
                                    Log.e("Store", "Watch video");
                                    VideoAds.showRewardedVideo(false);
                                } else {
                                    // Any other id, such as mushroom or unlock_world_2, starts a
                                    // purchase with request code 10001 and the activity's
                                    // purchaseFinishedListener, which handles the result outside
                                    // this scene.
                                    game.activity.billingHelper.launchPurchaseFlow(game.activity, itemIds[j], 10001,
                                            game.activity.purchaseFinishedListener);
                                }
                            } else {
                                // Example: 250 coins buying index 3 at 200 leaves 50, stores 50
                                // under coinsCollectedGP and sets "mushroom" true in billingPrefs.
                                // With 150 coins nothing changes and the no-coins toast shows.
                                if (coins >= itemCosts[j]) {
                                    coins -= itemCosts[j];
                                    prefs.edit().putInt("coinsCollectedGP", coins).commit();

                                    coinsText.a(game.activity.getString(R.string.coins) + " " + coins);

                                    billingPrefs.edit().putBoolean(itemFlags[j], true).commit();

                                    showToast(game.activity.getString(R.string.store_purchase_successfull));
                                } else {
                                    showToast(game.activity.getString(R.string.store_purchase_no_coins));
                                }
                            }
                        }
                        // pressed is cleared on g(), j() and i(), so every press needs its own f()
                        // first.
                        pressed = false;
                    } else if (pSceneTouchEvent.j()) {
                        pressed = false;
                    } else if (pSceneTouchEvent.i()) {
                        pressed = false;
                    }
                    return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };

            a((org.andengine.c.c.d) buyButton);
            rect.c(buyButton);

            // Recomputed for every panel, so the last one decides: if rect.H() were 1450,
            // scrollMin would be -(1450 - 1200 + 150) = -400.
            scrollMin = -(rect.H() - 1200 + 150);

            itemOffset++;
        }

        // Only g() acts; the handler returns true for every event.
        org.andengine.c.e.c closeButton = new org.andengine.c.e.c(600, 85, game.closeTexture, vbo) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

                if (pSceneTouchEvent.g()) {
                    parentScene.p();
                    game.storeOpen = false;

                    if (game.clickSound != null)
                        game.clickSound.d();

                    game.storeScreen = null;

                    if (music != null) {
                        music.f();
                    }

                    // Coins go into the profile only when a profile exists and skipSave is false;
                    // the pause overlay's level-select handler sets skipSave to true.
                    if (GameManager.getInstance().profile != null && !GameManager.getInstance().skipSave) {
                        GameManager.getInstance().profile.coins = coins;
                        GameManager.getInstance().profile.save();
                        GameManager.getInstance().profile.flush();
                    }

                    if (fromPause)
                        camera.p().d(0);

                    if (game.hasRewardedAd) {
                        try {
                            game.rewardedAd.f();
                        } catch (Exception e) {

                        }
                    }
                }

                return true;
            }
        };

        closeButton.i(0.7f);

        a((org.andengine.c.c.d) closeButton);
        c(closeButton);
    }

    /**
     * Rereads the balance from prefs into coins and redraws the label; the invite reward uses it
     * after adding its coins.
     */
    public void refreshCoins() {
        coins = prefs.getInt("coinsCollectedGP", 0);
        coinsText.a(game.activity.getString(R.string.coins) + " " + coins);
    }

    /**
     * Shows a long toast through runOnUiThread so that the purchase handlers can call it directly.
     */
    private void showToast(final String text) {
        game.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(game.activity, text, Toast.LENGTH_LONG).show();
            }
        });
    }
}
