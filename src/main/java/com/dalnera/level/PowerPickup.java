/*
 * Pickup spawned from a mush block when the player's power level is not 0. Collected once by a
 * live player, it upgrades the player, enables fire and adds 10 bonus and 100 score.
 */
package com.dalnera.level;

import com.dalnera.entity.pickup.PowerUpSprite;

class PowerPickup extends PowerUpSprite {
  final BlockHitBody blockHit;
  boolean collected = false;

  PowerPickup(BlockHitBody blockHit, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
      org.andengine.opengl.d.e vbo) {
    super(pX, pY, pTextureRegion, vbo);
    this.blockHit = blockHit;
  }

  @Override
  public void checkPickup() {
    // Besides touching, player.H() must be within J()/2 + 10 of H(), exclusive: with H() 100 and
    // J() 32 that is strictly between 74 and 126.
    if (!collected && blockHit.level.player.a(this) && !blockHit.level.player.dead &&
        blockHit.level.player.I() >= I() &&
        blockHit.level.player.H() + 10 > H() - J() / 2
        && blockHit.level.player.H() - 10 < H() + J() / 2) {
      hide();
      collected = true;
      // A negative power level gets no upgrade, but fire is still enabled.
      if (blockHit.level.player.powerLevel == 0)
        blockHit.level.player.upgrade(1);
      else if (blockHit.level.player.powerLevel > 0)
        blockHit.level.player.upgrade(2);
      blockHit.level.player.enableFire();
      
      blockHit.level.addBonus(10);
      blockHit.level.addScore(100);
    }
  }
}
