/*
 * Keeps one static SceneManager made by createSplashScene, so getInstance returns null before that
 * call. Every switch goes through setScene, which hands the new scene to the engine before
 * disposing the one it leaves. createSplashScene also registers a 2-second engine handler that has
 * GameManager prepare the level select and then loads the menu. loadGameScene records the stage in
 * GameManager before the GameLevel is constructed, so the value is in place when that constructor
 * runs.
 */
package com.dalnera.manager;

import com.dalnera.base.BaseScene;
import com.dalnera.level.GameLevel;
import com.dalnera.level.MenuScene;
import com.dalnera.level.SplashScene;

/**
 * Switches the engine's scene and disposes the one it leaves. The splash shows first, the level
 * select (menu) two seconds later.
 */
public class SceneManager {
    public enum SceneType {
        SCENE_SPLASH, SCENE_MENU, SCENE_GAME
    }

    private static SceneManager INSTANCE;

    public BaseScene currentScene;
    private org.andengine.b.a_2 engine;

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public static void createSplashScene(final org.andengine.b.a_2 engine) {
        INSTANCE = new SceneManager();
        INSTANCE.engine = engine;
        INSTANCE.setScene(new SplashScene());
        engine.a(new org.andengine.b.b.b.b_2(2, pTimerHandler -> {
            GameManager.getInstance().prepareLevelSelect();
            INSTANCE.loadMenuScene(engine);
        }));
    }

    public void loadMenuScene(org.andengine.b.a_2 engine) {
        setScene(new MenuScene());
    }

    public void loadGameScene(org.andengine.b.a_2 engine, int stage) {
        GameManager.getInstance().stage = stage;
        setScene(new GameLevel());
    }

    private void setScene(BaseScene scene) {
        // The leaving scene is disposed only after the engine holds its successor; on the first
        // call, for the splash, there is none.
        BaseScene left = currentScene;
        currentScene = scene;
        engine.a(scene);
        if (left != null)
            left.disposeScene();
    }
}
