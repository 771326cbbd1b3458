/*
 * Pickup spawned from a BlockHitBody, through which it reaches the level. checkPickup() runs every
 * frame, and the reward is given once.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.pickup.PickupSprite;

/**
 * Star from a block, collected once by a live player.
 */
class StarPickup extends PickupSprite {
    final BlockHitBody blockHit;
    boolean collected = false;

    StarPickup(BlockHitBody blockHit, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion,
            org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixture) {
        super(pX, pY, pTextureRegion, vbo, physicsWorld, fixture);
        this.blockHit = blockHit;
    }

    @Override
    public void checkPickup() {
        // collected is checked first and set before collect(), so the reward is given only once. A
        // dead player touching the star collects nothing, and the star stays.
        if (!collected && blockHit.level.player.a(this) && !blockHit.level.player.dead) {
            hide();
            collected = true;
            collect(blockHit.level);
        }
    }

    /**
     * DiamondPickup overrides this to count gems instead.
     */
    void collect(GameLevel level) {
        level.stars++;
        level.addScore(100);
    }
}
