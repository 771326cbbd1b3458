/*
 * StarPickup that changes only the reward. It uses the same one-time collection check, but
 * collect() counts a gem instead of a star and adds the same 100 points through addScore, which
 * refreshes the HUD.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Diamond from a block: a gem instead of a star.
 */
class DiamondPickup extends StarPickup {
    DiamondPickup(BlockHitBody blockHit, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion,
            org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixture) {
        super(blockHit, pX, pY, pTextureRegion, vbo, physicsWorld, fixture);
    }

    @Override
    void collect(GameLevel level) {
        level.gems++;
        level.addScore(100);
    }
}
