/*
 * Builds the level select for the world in resourcesManager.worldIndex. It shows a title, 20
 * numbered stage buttons in a 5 by 4 grid around the camera point from n() and o(), and a
 * next-world button. The world's open state is read once when the scene is built, so
 * GameManager.prepareLevelSelect must run before the scene is created.
 */
package com.dalnera.level;

import com.dalnera.base.BaseScene;
import com.dalnera.manager.SceneManager;

/**
 * The level select: the 20 stages of world worldIndex, which a tap starts while the world is open,
 * and a button to the next world.
 */
public class MenuScene extends BaseScene {
    @Override
    public void createScene() {
        final int world = resourcesManager.worldIndex;
        final boolean open = resourcesManager.worldUnlocked;
        float x = camera.n(), y = camera.o();
        c(new org.andengine.c.f.b_2(x, y + 300, resourcesManager.pauseFont, "World " + (world + 1) + (open ? "" : " (locked)"), vbom));
        for (int i = 0; i < 20; i++) {
            // Stages count from 1 across worlds, e.g. world 1 with i 0 gives stage 21. Button i 7
            // sits at x and y + 50, in column 2 of row 1.
            final int stage = world * 20 + i + 1;
            org.andengine.c.e.c button = new org.andengine.c.e.c(x - 400 + i % 5 * 200, y + 180 - i / 5 * 130, resourcesManager.stageTexture, vbom) {
                @Override
                public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // open and stage are captured per button, so a locked world still shows its
                    // buttons but taps on them do nothing.
                    if (pSceneTouchEvent.g() && open)
                        SceneManager.getInstance().loadGameScene(engine, stage);
                    return true;
                }
            };
            button.c(new org.andengine.c.f.b_2(button.J() / 2, button.L() / 2, resourcesManager.pauseFont, String.valueOf(stage), vbom));
            c(button);
            a((org.andengine.c.c.d) button);
        }
        org.andengine.c.e.c next = new org.andengine.c.e.c(x + 500, y - 300, resourcesManager.nextTexture, vbom) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.g()) {
                    // Worlds wrap, so world 0 comes after world 3. prepareLevelSelect runs first
                    // so that the new menu reads the new world's open state.
                    resourcesManager.worldIndex = (world + 1) % 4;
                    resourcesManager.prepareLevelSelect();
                    SceneManager.getInstance().loadMenuScene(engine);
                }
                return true;
            }
        };
        c(next);
        a((org.andengine.c.c.d) next);
    }

    @Override
    public void onBackKeyPressed() {
        // Back from the menu ends the activity.
        activity.finish();
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }
}
