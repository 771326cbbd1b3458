// Stand-in for the engine (AndEngine, obfuscated names): AnimatedSprite; steps its frames by their durations.
package org.andengine.c.e;

public class a_2 extends f {
    public interface a_3 {
        void a(a_2 pAnimatedSprite, int pInitialLoopCount);

        void a(a_2 pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

        void b(a_2 pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

        void a(a_2 pAnimatedSprite);
    }

    long[] frames;
    boolean loop, running;
    a_3 listener;
    float millis;

    public a_2(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public void a(long[] pFrameDurations, boolean pLoop, a_3 pListener) {
        frames = pFrameDurations;
        loop = pLoop;
        listener = pListener;
        running = true;
        millis = 0;
        k(0);
        if (listener != null) listener.a(this, pLoop ? -1 : 1);
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        if (running) millis += pSecondsElapsed * 1000;
        while (running && millis >= frames[tile]) {
            millis -= frames[tile];
            int old = tile;
            if (tile + 1 < frames.length) {
                k(tile + 1);
            } else if (loop) {
                k(0);
                if (listener != null) listener.b(this, -1, -1);
            } else {
                running = false;
                if (listener != null) listener.a(this);
                break;
            }
            if (listener != null) listener.a(this, old, tile);
        }
    }
}
