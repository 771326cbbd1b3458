// Stand-in for the engine (AndEngine, obfuscated names): MoveYModifier.
package org.andengine.c.a;

public class l extends b {
    public l(float pDuration, float pFromY, float pToY) { this(pDuration, pFromY, pToY, null); }

    public l(float pDuration, float pFromY, float pToY, h.a_2 pListener) { super(pDuration, pFromY, pToY, pListener, null); }

    @Override
    void c(org.andengine.c.a_2 pEntity, float pValue) { pEntity.d(pValue); }
}
