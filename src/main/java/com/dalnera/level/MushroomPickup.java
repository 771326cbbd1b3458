/*
 * Pickup spawned from a mush block when the player's power level is 0. The first touch by a live
 * player hides it, upgrades the player by 1 and adds 10 bonus and 100 score.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.pickup.PickupSprite;

class MushroomPickup extends PickupSprite {
  final BlockHitBody blockHit;
  boolean collected = false;

  MushroomPickup(BlockHitBody blockHit, float pX, float pY,
      org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject,
      org.andengine.d.a.a.e physicsWorld,
      FixtureDef fixture) {
    super(pX, pY, pTextureRegion, pSpriteVertexBufferObject, physicsWorld,
        fixture);
    this.blockHit = blockHit;
  }

  @Override
  public void checkPickup() {
    if (!collected && blockHit.level.player.a(this) && !blockHit.level.player.dead) {
      hide();
      // Keeps the reward from repeating on later checks.
      collected = true;
      blockHit.level.player.upgrade(1);
      
      blockHit.level.addBonus(10);
      blockHit.level.addScore(100);
    }
  }
}
