// Stand-in for the engine (AndEngine, obfuscated names): ScaleModifier.
package org.andengine.c.a;

public class o extends b {
    public o(float pDuration, float pFrom, float pTo) { this(pDuration, pFrom, pTo, null); }

    public o(float pDuration, float pFrom, float pTo, org.andengine.g.g.a.c pEase) { super(pDuration, pFrom, pTo, null, pEase); }

    @Override
    void c(org.andengine.c.a_2 pEntity, float pValue) { pEntity.i(pValue); }
}
