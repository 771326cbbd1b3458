// Stand-in for the engine (AndEngine, obfuscated names): Color.
package org.andengine.g.a.c;

public class a_2 {
    /** Black. */
    public static final a_2 b = new a_2();
}
