// Stand-in for the engine (AndEngine, obfuscated names): ITouchArea.
package org.andengine.c.c;

public interface d {
    /** Under the scene point. */
    boolean ad(float pX, float pY);

    boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
