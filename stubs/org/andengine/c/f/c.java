// Stand-in for the engine (AndEngine, obfuscated names): TextOptions.
package org.andengine.c.f;

public class c {
    public c(org.andengine.g.a.a.a_2 pHorizontalAlign) {
    }
}
