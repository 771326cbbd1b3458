// Stand-in for the engine (AndEngine, obfuscated names): SequenceEntityModifier.
package org.andengine.c.a;

import org.andengine.c.b_2;

public class p implements h {
    final h[] modifiers;
    int current;

    public p(h... pModifiers) { modifiers = pModifiers; }

    @Override
    public boolean a(float pSecondsElapsed, b_2 pItem) {
        // Throws if stepped after finishing; AndEngine just returns.
        if (modifiers[current].a(pSecondsElapsed, pItem)) current++;
        return current == modifiers.length;
    }

    @Override
    public void b() {
        for (h m : modifiers) m.b();
        current = 0;
    }
}
