/*
 * Shows the splash logo. createScene builds one sprite at 600, 352 from
 * resourcesManager.splashRegion and calls i(0) on it, then after a 0.2-second timer applies an
 * o(1.8f, 0, 1.1f, ...) modifier; the back key and onKeyDown do nothing here.
 */
package com.dalnera.level;

import android.view.KeyEvent;

import com.dalnera.base.BaseScene;
import com.dalnera.manager.SceneManager;

import org.andengine.c.a.o;

public class SplashScene extends BaseScene {

    private org.andengine.c.e.e logoSprite;

    @Override
    public void createScene() {
        logoSprite = new org.andengine.c.e.e(600, 352, resourcesManager.splashRegion, vbom) {
            @Override
            protected void b(org.andengine.opengl.util.c pGLState, org.andengine.b.a.b_2 pCamera) {
                // pGLState.d() is called right after the normal draw, as the store backdrop does.
                super.b(pGLState, pCamera);

                pGLState.d();
            }
        };
        logoSprite.i(0);

        a(new org.andengine.b.b.b.b_2(0.2f, new org.andengine.b.b.b.a_2() {
            @Override
            public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
                logoSprite.a(new o(1.8f, 0, 1.1f, org.andengine.g.g.a.c.a()));
            }
        }));

        c(logoSprite);
    }

    @Override
    public void onBackKeyPressed() {

    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
        // The sprite is released before the scene itself, each with R() followed by ae().
        logoSprite.R();
        logoSprite.ae();

        R();
        ae();
    }

    @Override
    public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
        return false;
    }
}
