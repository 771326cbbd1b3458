// Stand-in for the engine (AndEngine, obfuscated names): Sprite, sized from its texture region.
package org.andengine.c.e;

import org.andengine.c.b_2;

public class e extends org.andengine.c.a_2 implements org.andengine.c.c.d {
    public e(float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        this(pX, pY, pTextureRegion.b(), pTextureRegion.c(), pTextureRegion, pVertexBufferObjectManager);
    }

    public e(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY);
        w = pWidth;
        h = pHeight;
    }

    /** Box overlap in scene coordinates. */
    public boolean a(b_2 pOther) {
        // Ignores rotation; AndEngine's collidesWith tests the transformed boxes.
        org.andengine.c.a_2 o = (org.andengine.c.a_2) pOther;
        return Math.abs(ab() - o.ab()) < (w * scale + o.w * o.scale) / 2
                && Math.abs(ac() - o.ac()) < (h * scale + o.h * o.scale) / 2;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
