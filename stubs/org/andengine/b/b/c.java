// Stand-in for the engine (AndEngine, obfuscated names): IUpdateHandler.
package org.andengine.b.b;

public interface c {
    void a_(float pSecondsElapsed);

    void j_();
}
