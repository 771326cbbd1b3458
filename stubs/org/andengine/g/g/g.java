// Stand-in for the engine (AndEngine, obfuscated names): IModifier.
package org.andengine.g.g;

public interface g<T> {
    /** Steps the modifier; true once it has finished. */
    boolean a(float pSecondsElapsed, T pItem);

    /** Starts it over. */
    void b();
}
