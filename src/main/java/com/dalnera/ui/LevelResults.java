/*
 * Puts all the end figures in one multi-line text on a child scene, which is handed to the level
 * through a(). A touch on that scene is always consumed. On an event that passes g(), the handler
 * cleans up the level, passes 600, 352 (the middle of the 1200x704 screen) to the camera, sets the
 * world from the level number and loads the menu. Loading the menu disposes the current scene, the
 * level.
 */
package com.dalnera.ui;

import com.dalnera.level.GameLevel;
import com.dalnera.manager.GameManager;
import com.dalnera.manager.SceneManager;

/**
 * The level's results over the level; a tap leads back to the level select of its world.
 */
public class LevelResults {
    private final org.andengine.opengl.d.e vbo;

    public LevelResults(org.andengine.opengl.d.e vbo) {
        this.vbo = vbo;
    }

    public void show(final GameLevel level, final org.andengine.b.a.a_2 camera, final int levelNumber, int score, int timeBonus,
            int coins, int stars, int gems, int blocksHit) {
        final GameManager game = GameManager.getInstance();
        org.andengine.c.c.e results = new org.andengine.c.c.e() {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent) {
                if (pSceneTouchEvent.g()) {
                    level.cleanUp();
                    camera.a(600, 352);
                    // Twenty stages a world: level 20 gives 19 / 20 = 0, level 21 gives 1, and
                    // level 80 gives 3.
                    game.worldIndex = (levelNumber - 1) / 20;
                    game.prepareLevelSelect();
                    SceneManager.getInstance().loadMenuScene(game.engine);
                }
                return true;
            }
        };
        results.c(new org.andengine.c.f.b_2(camera.n(), camera.o(), game.pauseFont, "Level " + levelNumber + "\nScore " + score
                + "\nTime bonus " + timeBonus + "\nCoins " + coins + "\nStars " + stars + "\nGems " + gems
                + "\nBlocks " + blocksHit, vbo));
        level.a(results, false, true, true);
    }
}
