// Stand-in for the engine (AndEngine, obfuscated names): GLState.
package org.andengine.opengl.util;

public class c {
    /** Dithering: nothing is drawn. */
    public void d() {
    }
}
