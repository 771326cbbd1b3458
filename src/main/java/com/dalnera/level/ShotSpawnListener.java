/*
 * Sprite listener for a ShotSpawner. Its one-argument a callback fires a ProjectileBody; the other
 * three callbacks do nothing.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dalnera.entity.enemy.PhysicsProjectile;

class ShotSpawnListener implements org.andengine.c.e.a_2.a_3 {
  final ShotSpawner spawner;

  ShotSpawnListener(ShotSpawner spawner) {
    this.spawner = spawner;
  }

  @Override
  public void a(org.andengine.c.e.a_2 pAnimatedSprite, int pInitialLoopCount) {
  }

  @Override
  public void a(org.andengine.c.e.a_2 pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
  }

  @Override
  public void b(org.andengine.c.e.a_2 pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
  }

  @Override
  public void a(org.andengine.c.e.a_2 pAnimatedSprite) {
    // The shot sound plays only when spawner.a(camera) is false and level.shooting is set, but the
    // shot below is spawned either way.
    if (!spawner.a(spawner.level.camera) && spawner.level.shooting) {
      if (spawner.level.resources.shotSound != null)
      spawner.level.resources.shotSound.d();
    }
    // The x position is spawner.H() minus half of spawner.J() and a quarter of the shot texture's
    // b(); the y position is spawner.I(). The shot is a kinematic body with speed 0.7.
    PhysicsProjectile shot = new ProjectileBody(this, spawner.H() - spawner.J() / 2 - spawner.level.resources.shotTexture.b() / 4,
        spawner.I(), spawner.level.resources.shotTexture, spawner.level.vbo, 1, spawner.level.world, BodyDef.BodyType.KinematicBody,
        GameLevel.projectileFixture, spawner.level.camera);
      shot.setSpeed(0.7f);
    spawner.level.addEntity(shot);
    spawner.j(0);
  }
  
}
