// Stand-in for the engine (AndEngine, obfuscated names): Rectangle.
package org.andengine.c.b;

public class b_2 extends org.andengine.c.a_2 {
    public b_2(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY);
        w = pWidth;
        h = pHeight;
    }
}
