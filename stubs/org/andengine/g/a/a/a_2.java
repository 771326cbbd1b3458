// Stand-in for the engine (AndEngine, obfuscated names): HorizontalAlign.
package org.andengine.g.a.a;

public enum a_2 {
    /**
     * Lacks LEFT, RIGHT.
     */
    CENTER
}
