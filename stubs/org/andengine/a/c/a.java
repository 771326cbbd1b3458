// Stand-in for the engine (AndEngine, obfuscated names): Sound; counts its plays.
package org.andengine.a.c;

public class a {
    public int plays;

    /** Plays the sound. */
    public void d() {
        // Plays no audio.
        plays++;
    }
}
