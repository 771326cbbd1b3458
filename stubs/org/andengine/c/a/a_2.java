// Stand-in for the engine (AndEngine, obfuscated names): AlphaModifier.
package org.andengine.c.a;

public class a_2 extends b {
    public a_2(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null, null); }

    @Override
    void c(org.andengine.c.a_2 pEntity, float pValue) { pEntity.k(pValue); }
}
