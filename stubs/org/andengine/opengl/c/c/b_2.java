// Stand-in for the engine (AndEngine, obfuscated names): ITextureRegion.
package org.andengine.opengl.c.c;

public interface b_2 {
    float b();

    float c();
}
