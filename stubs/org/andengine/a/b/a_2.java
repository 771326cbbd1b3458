// Stand-in for the engine (AndEngine, obfuscated names): Music; counts its resumes.
package org.andengine.a.b;

public class a_2 {
    public int plays;

    /** Resumes the music. */
    public void f() {
        // Plays no audio.
        plays++;
    }
}
