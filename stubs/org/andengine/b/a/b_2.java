// Stand-in for the engine (AndEngine, obfuscated names): Camera, with centre, size, HUD and chase entity.
package org.andengine.b.a;

public class b_2 {
    public float x, y, w, h;
    org.andengine.b.a.a.a_2 hud;
    org.andengine.c.a_2 chase;

    public b_2(float pX, float pY, float pWidth, float pHeight) {
        x = pX + pWidth / 2;
        y = pY + pHeight / 2;
        w = pWidth;
        h = pHeight;
    }

    public float n() { return x; }

    public float o() { return y; }

    public void a(float pCenterX, float pCenterY) {
        x = pCenterX;
        y = pCenterY;
    }

    public org.andengine.b.a.a.a_2 p() { return hud; }

    public void a(org.andengine.b.a.a.a_2 pHUD) { hud = pHUD; }

    public void a(org.andengine.c.b_2 pChaseEntity) { chase = (org.andengine.c.a_2) pChaseEntity; }

    /** Each frame: follows the chase entity. */
    public void a_(float pSecondsElapsed) {
        if (chase != null) a(chase.ab(), chase.ac());
    }
}
