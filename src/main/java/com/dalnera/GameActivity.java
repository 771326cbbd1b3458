/*
 * Sets the game up when the activity is created and sends input to whatever scene SceneManager
 * holds as current. onCreate must call GameManager.prepare before anything reads
 * GameManager.getInstance(). It then builds the social, offerwall and billing objects, and creates
 * the splash scene last. The purchase listener stores each result where other code reads it: coins
 * go through GameManager.addCoins, and other items become boolean flags, named by SKU, in the
 * "in_app_billing_prefs" file that GameLevel and GameManager.prepareLevelSelect read.
 */
package com.dalnera;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.android.vending.billing.IabHelper;
import com.dalnera.base.BaseScene;
import com.dalnera.manager.GameManager;
import com.dalnera.manager.SceneManager;
import com.tapjoy.TJPlacement;

import java.io.IOException;

/**
 * The game's activity: builds the engine and its 1200x704 camera, the services, then shows the
 * splash. Keys and touches go to the current scene.
 */
public class GameActivity extends Activity {
    public com.facebook.d callbackManager;
    public IabHelper billingHelper;
    public IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener;
    public TJPlacement offerwallPlacement;
    public boolean gamePaused, levelFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, 1200, 704);
        org.andengine.b.a_2 engine = new org.andengine.b.a_2(camera);
        // A failed asset load is rethrown unchecked, so onCreate stops before any scene exists.
        try {
            GameManager.prepare(this, engine, camera);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        callbackManager = new com.facebook.d();
        offerwallPlacement = new TJPlacement(this, "offerwall");
        billingHelper = new IabHelper();
        // Coin packs add their coins; every other item sets its flag.
        purchaseFinishedListener = (result, purchase) -> {
            if (result.isFailure()) {
                Toast.makeText(this, "Purchase failed", Toast.LENGTH_SHORT).show();
                return;
            }
            String sku = purchase.getSku();
            // Three SKUs map to coin amounts, e.g. "flower" gives 5000. Any other SKU maps to 0
            // and takes the flag branch, where it is stored under its own name with a synchronous
            // commit(). A SKU such as "hidden_block" therefore lands on the key that GameLevel
            // reads for hiddenMode.
            int coins = sku.equals("mushroom") ? 1000 : sku.equals("flower") ? 5000 : sku.equals("star") ? 10000 : 0;
            if (coins > 0)
                GameManager.getInstance().addCoins(coins);
            else
                getSharedPreferences("in_app_billing_prefs", MODE_PRIVATE).edit().putBoolean(sku, true).commit();
        };
        SceneManager.createSplashScene(engine);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BaseScene scene = SceneManager.getInstance().currentScene;
        // Back is always consumed here and goes to the scene's onBackKeyPressed, never to the
        // Activity default.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            scene.onBackKeyPressed();
            return true;
        }
        // Other keys reach super only when the scene returns false, which BaseScene's default
        // onKeyDown does.
        return scene.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return GameManager.getInstance().engine.a(event);
    }

    /** The HUD leaves the view while the pause menu shows; Resume puts it back. */
    public void onPauseMenuShown() {
        // The -704 offset equals the camera height set in onCreate.
        GameManager.getInstance().camera.p().d(-704);
    }

    public void setGamePaused(boolean paused) {
        gamePaused = paused;
    }

    public void setLevelFinished(boolean finished) {
        levelFinished = finished;
    }
}
