// Stand-in for the engine (AndEngine, obfuscated names): TimerHandler, once or repeating.
package org.andengine.b.b.b;

/**
 * One callback per update at most; AndEngine's auto-reset timer calls once per period passed.
 */
public class b_2 implements org.andengine.b.b.c {
    final float seconds;
    final boolean repeat;
    final a_2 callback;
    float elapsed;
    boolean done;

    public b_2(float pTimerSeconds, a_2 pCallback) {
        this(pTimerSeconds, false, pCallback);
    }

    public b_2(float pTimerSeconds, boolean pAutoReset, a_2 pCallback) {
        seconds = pTimerSeconds;
        repeat = pAutoReset;
        callback = pCallback;
    }

    @Override
    public void a_(float pSecondsElapsed) {
        if (done) return;
        elapsed += pSecondsElapsed;
        if (elapsed >= seconds) {
            elapsed -= seconds;
            done = !repeat;
            callback.a(this);
        }
    }

    @Override
    public void j_() {
        elapsed = 0;
        done = false;
    }
}
