// Stand-in for the engine (AndEngine, obfuscated names): a modifier that moves one value over its duration.
package org.andengine.c.a;

import org.andengine.c.b_2;

/**
 * Keeps applying and calling the finish listener on updates after completion; AndEngine's finished
 * modifier ignores them.
 */
public abstract class b implements h {
    final float duration, from, to;
    final h.a_2 listener;
    final org.andengine.g.g.a.c ease;
    float elapsed;

    b(float pDuration, float pFrom, float pTo, h.a_2 pListener, org.andengine.g.g.a.c pEase) {
        duration = pDuration;
        from = pFrom;
        to = pTo;
        listener = pListener;
        ease = pEase;
    }

    @Override
    public boolean a(float pSecondsElapsed, b_2 pItem) {
        if (elapsed == 0 && listener != null) listener.a(this, pItem);
        elapsed += pSecondsElapsed;
        float p = Math.min(1, elapsed / duration);
        c((org.andengine.c.a_2) pItem, from + (to - from) * (ease == null ? p : ease.a(p)));
        if (p < 1) return false;
        if (listener != null) listener.b(this, pItem);
        return true;
    }

    @Override
    public void b() { elapsed = 0; }

    abstract void c(org.andengine.c.a_2 pEntity, float pValue);
}
