/*
 * Sprite with no behavior of its own; PlatformHandler adds the timed landing check.
 */
package com.dalnera.entity;

/**
 * A platform the player can stand on.
 */
public class Platform extends org.andengine.c.e.e {
    public Platform(float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo) {
        super(pX, pY, pTextureRegion, vbo);
    }
}
