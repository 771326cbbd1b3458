// Stand-in for the engine (AndEngine, obfuscated names): Engine. It ticks the current scene, the HUD and the camera
// from a main-looper Handler and hands touches on: the HUD first, then the scene.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;

public class a_2 implements Runnable {
    /**
     * Fixed step per tick, unlike AndEngine, which passes the measured elapsed time.
     */
    static final float STEP = 0.016f;
    final org.andengine.b.a.b_2 camera;
    final ArrayList<org.andengine.b.b.c> handlers = new ArrayList<>();
    final Handler loop = new Handler(Looper.getMainLooper());
    org.andengine.c.c.e scene;

    public a_2(org.andengine.b.a.b_2 pCamera) {
        camera = pCamera;
        // Ticks start here, on the main thread, not on AndEngine's update thread.
        loop.post(this);
    }

    @Override
    public void run() {
        for (org.andengine.b.b.c u : new ArrayList<>(handlers)) u.a_(STEP);
        if (scene != null) scene.a_(STEP);
        if (camera.p() != null) camera.p().a_(STEP);
        camera.a_(STEP);
        loop.postDelayed(this, (long) (STEP * 1000));
    }

    /** Sets the scene. */
    public void a(org.andengine.c.c.e pScene) { scene = pScene; }

    public void a(org.andengine.b.b.c pUpdateHandler) { handlers.add(pUpdateHandler); }

    /** A touch in screen pixels, y down. */
    public boolean a(MotionEvent pEvent) {
        int action = pEvent.getActionMasked();
        float x = pEvent.getX(), y = camera.h - pEvent.getY();
        if (camera.p() != null && camera.p().a(new org.andengine.e.b.a_2(action, x, y))) return true;
        return scene != null && scene.a(new org.andengine.e.b.a_2(action, camera.x - camera.w / 2 + x, camera.y - camera.h / 2 + y));
    }
}
