/*
 * Adds the coin text, the score text and a pause button to one layer, attaches that layer to the
 * camera's HUD, and also passes the button to the HUD's a(). The button's handler returns true for
 * every touch, and opens the level's pause only when the event passes g(). update rewrites both
 * texts from the numbers it is given; hide clears only the layer's visible flag.
 */
package com.dalnera.ui;

import com.dalnera.level.GameLevel;

/**
 * The level's HUD: coins, score and the pause button, on the camera's HUD.
 */
public class Hud {
    private final org.andengine.c.a_2 layer = new org.andengine.c.a_2();
    private final org.andengine.c.f.b_2 coinsText, scoreText;

    public Hud(final GameLevel level, org.andengine.b.a.a.a_2 cameraHud) {
        coinsText = new org.andengine.c.f.b_2(150, 660, level.resources.pauseFont, "", level.vbo);
        scoreText = new org.andengine.c.f.b_2(600, 660, level.resources.pauseFont, "", level.vbo);
        org.andengine.c.e.c pauseButton = new org.andengine.c.e.c(1130, 640, level.resources.pauseTexture, level.vbo) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.g())
                    level.openPause();
                return true;
            }
        };
        layer.c(coinsText);
        layer.c(scoreText);
        layer.c(pauseButton);
        cameraHud.c(layer);
        cameraHud.a((org.andengine.c.c.d) pauseButton);
    }

    /** Shows the coins and the score. */
    public void update(int coins, int score) {
        // After a first coin block this gives "Coins 1" and "Score 50", which LevelTest finds on
        // the camera HUD as [Coins 1][Score 50].
        coinsText.a("Coins " + coins);
        scoreText.a("Score " + score);
    }

    public void hide() {
        layer.visible = false;
    }
}
