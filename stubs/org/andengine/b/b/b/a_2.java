// Stand-in for the engine (AndEngine, obfuscated names): ITimerCallback.
package org.andengine.b.b.b;

public interface a_2 {
    void a(b_2 pTimerHandler);
}
