// Stand-in for the engine (AndEngine, obfuscated names): ButtonSprite.
package org.andengine.c.e;

public class c extends e {
    public c(float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Keeps no pressed state, fires no click.
        return true;
    }
}
