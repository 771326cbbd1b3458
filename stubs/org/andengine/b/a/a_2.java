// Stand-in for the engine (AndEngine, obfuscated names): BoundCamera; a chase keeps the view inside the bounds.
package org.andengine.b.a;

public class a_2 extends b_2 {
    float minX, minY, maxX, maxY;

    public a_2(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY, pWidth, pHeight);
        a(pX, pY, pX + pWidth, pY + pHeight);
    }

    public void a(float pMinX, float pMinY, float pMaxX, float pMaxY) {
        minX = pMinX;
        minY = pMinY;
        maxX = pMaxX;
        maxY = pMaxY;
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        if (chase != null)
            a(Math.max(minX + w / 2, Math.min(x, maxX - w / 2)), Math.max(minY + h / 2, Math.min(y, maxY - h / 2)));
    }
}
