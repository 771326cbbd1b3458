/*
 * Base for pickups: each a_ call runs the base update and then checkPickup(), which subclasses
 * such as StarPickup override. hide() only clears visible.
 */
package com.dalnera.entity.pickup;

/**
 * A pickup: checkPickup() runs on each update.
 */
public class PowerUpSprite extends org.andengine.c.e.e {
    public PowerUpSprite(float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo) {
        super(pX, pY, pTextureRegion, vbo);
    }

    public void checkPickup() {
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        checkPickup();
    }

    public void hide() {
        visible = false;
    }
}
