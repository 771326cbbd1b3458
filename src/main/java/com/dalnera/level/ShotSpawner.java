/*
 * Animated sprite on a repeating 2 s timer. Each tick passes a() the values 200, 200, 200, one per
 * tile of the three-tile shooter texture. One ShotSpawnListener is built once and reused for every
 * cycle.
 */
package com.dalnera.level;

/**
 * A shooter: every two seconds it plays its animation, and ShotSpawnListener fires a shot at the
 * end of it.
 */
class ShotSpawner extends org.andengine.c.e.a_2 {
    final GameLevel level;
    boolean collided;

    ShotSpawner(GameLevel level, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vbo) {
        super(pX, pY, pTextureRegion, vbo);
        this.level = level;
        final ShotSpawnListener listener = new ShotSpawnListener(this);
        a(new org.andengine.b.b.b.b_2(2, true, pTimerHandler -> a(new long[] { 200, 200, 200 }, false, listener)));
    }
}
