// Stand-in for the engine (AndEngine, obfuscated names): Text.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.a_2 {
    CharSequence text;

    public b_2(float pX, float pY, org.andengine.opengl.b.c pFont, CharSequence pText, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, null, pVertexBufferObjectManager);
    }

    public b_2(float pX, float pY, org.andengine.opengl.b.c pFont, CharSequence pText, c pTextOptions, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY);
        // Size stays zero; AndEngine measures Text with its font.
        text = pText;
    }

    public void a(CharSequence pText) { text = pText; }

    public CharSequence f() { return text; }
}
