// Stand-in for the engine (AndEngine, obfuscated names): LoopEntityModifier, looping without end.
package org.andengine.c.a;

import org.andengine.c.b_2;

public class i implements h {
    final h modifier;

    public i(h pModifier) { modifier = pModifier; }

    @Override
    public boolean a(float pSecondsElapsed, b_2 pItem) {
        if (modifier.a(pSecondsElapsed, pItem)) modifier.b();
        return false;
    }

    @Override
    public void b() { modifier.b(); }
}
