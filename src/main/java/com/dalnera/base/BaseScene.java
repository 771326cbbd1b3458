/*
 * Gives every scene the engine, activity, manager, buffer object and camera from the GameManager
 * singleton, then has the subclass build itself.
 */
package com.dalnera.base;

import android.view.KeyEvent;

import com.dalnera.GameActivity;
import com.dalnera.manager.GameManager;
import com.dalnera.manager.SceneManager;

/**
 * Base of the game's scenes: the shared objects, then createScene().
 */
public abstract class BaseScene extends org.andengine.c.c.e {
    protected org.andengine.b.a_2 engine;
    protected GameActivity activity;
    protected GameManager resourcesManager;
    protected org.andengine.opengl.d.e vbom;
    public org.andengine.b.a.a_2 camera;

    public BaseScene() {
        resourcesManager = GameManager.getInstance();
        engine = resourcesManager.engine;
        activity = resourcesManager.activity;
        vbom = resourcesManager.vbom;
        camera = resourcesManager.camera;
        // createScene() runs inside this constructor, after the shared fields are copied but
        // before any subclass field initializer, so a subclass must set its own state in
        // createScene(). GameManager.prepare must have run first, or getInstance() is null and the
        // first line throws NullPointerException.
        createScene();
    }

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public abstract SceneManager.SceneType getSceneType();

    /** Detaches and disposes the scene. */
    public void disposeScene() {
        R();
        ae();
    }

    /**
     * Returning false lets GameActivity pass the key on to the Activity.
     */
    public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
        return false;
    }
}
