/*
 * Shape entity with one child ActiveSprite placed at half of J() and half of L(). kill() only
 * deactivates that child, so the Monster itself stays in its parent and in GameLevel.monsters.
 */
package com.dalnera.entity.enemy;

import com.dalnera.entity.ActiveSprite;

/**
 * A monster: its shape, and the sprite that stays active while it lives.
 */
public class Monster extends org.andengine.c.b.b_2 {
    public final ActiveSprite sprite;

    public Monster(float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo) {
        super(pX, pY, pTextureRegion.b(), pTextureRegion.c(), vbo);
        sprite = new ActiveSprite(J() / 2, L() / 2, pTextureRegion, vbo);
        c(sprite);
    }

    public void kill() {
        sprite.setActive(false);
    }
}
