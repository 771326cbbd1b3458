/*
 * Projectile fired by a ShotSpawner through ShotSpawnListener. Each update resolves its collision
 * with the player and kills any active monster it touches. Its collision flag is stored on the
 * spawner, so every shot from one spawner reads and writes the same collided value.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.enemy.PhysicsProjectile;

class ProjectileBody extends PhysicsProjectile {
  final ShotSpawnListener listener;

  ProjectileBody(ShotSpawnListener listener, float pX, float pY,
      org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject,
      int number, org.andengine.d.a.a.e physicsWorld,
      BodyDef.BodyType bodyType, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
    super(pX, pY, pTextureRegion, pSpriteVertexBufferObject, number, physicsWorld,
        bodyType, fixture, camera);
    this.listener = listener;
  }

  @Override
  public void update() {
    Collision collision = GameLevel.resolveCollision(listener.spawner.level, listener.spawner.level.player, this, 
      listener.spawner.collided, true);
    switch (collision) {
      case NO_COLLISION:
        listener.spawner.collided = false;
        break;
      case PLAYER_DIE:
        listener.spawner.collided = true;
        break;
      case ENEMY_DIE:
        listener.spawner.collided = true;
        break;
    }
        
    // On touching an active monster, the shot calls setDirection(-1), takes damage and kills the
    // monster; once isDead() is true, no more monsters are hit.
    for (int i = 0; i < listener.spawner.level.monsters.size(); i++)
      if (!isDead() && listener.spawner.level.monsters.get(i).sprite.isActive() && a(listener.spawner.level.monsters.get(i))) {
        setDirection(-1);
        takeDamage();
        listener.spawner.level.monsters.get(i).kill();
      }
  }
  

}
