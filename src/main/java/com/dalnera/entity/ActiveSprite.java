/*
 * Ties a sprite's active state directly to its visible field, so deactivating it and hiding it are
 * the same thing.
 */
package com.dalnera.entity;

/**
 * A sprite that shows while it is active: a block's hidden look, a monster's body.
 */
public class ActiveSprite extends org.andengine.c.e.e {
    public ActiveSprite(float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo) {
        super(pX, pY, pTextureRegion, vbo);
    }

    public void setActive(boolean active) {
        visible = active;
    }

    public boolean isActive() {
        return visible;
    }
}
