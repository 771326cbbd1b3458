/*
 * Boss body whose defeat ends the level. update resolves its collision with the player and lets
 * touching monsters damage it. onDefeatStart stops it and passes an eight-value array together
 * with a BossDefeatListener. onBossDefeated records the world unlock, unlocks Play Games
 * achievements when connected, adds the end bonuses, shows results, saves the bullet count and
 * finishes. Boss 8 uses a new LevelResults and the game-finished achievement; other bosses use
 * level.resultScreen.
 */
package com.dalnera.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.dalnera.entity.LevelContext;
import com.dalnera.entity.enemy.PhysicsEntity;
import com.dalnera.manager.GameManager;
import com.dalnera.ui.LevelResults;
import com.princesssofia.world.run.free.R;

class BossKillBody extends PhysicsEntity {
  final GameLevel level;
  final int bossNumber;
  /**
   * Owned by this boss alone, unlike ProjectileBody, which shares its spawner's flag.
   */
  boolean collided = false;

  BossKillBody(GameLevel level, float pX, float pY,
      org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject,
      int number, org.andengine.d.a.a.e physicsWorld,
      BodyDef.BodyType bodyType, FixtureDef fixture, org.andengine.b.a.a_2 camera, int maxHit,
      LevelContext context, GameLevel parent, boolean flag, int bossNumber) {
    super(pX, pY, pTextureRegion, pSpriteVertexBufferObject, number, physicsWorld,
        bodyType, fixture, camera, maxHit, context, parent, flag);
    this.level = level;
    this.bossNumber = bossNumber;
  }

  @Override
  public void onDefeatStart() {
    stopMovement();
    a(new long[] { 0, 0, 150, 150, 150, 150, 150, 150 }, false, new BossDefeatListener(this));
  }

  @Override
  public void update() {
    // The previous result is passed back in, so collided stays true only while contact keeps
    // resolving to a death; NO_COLLISION clears it.
    Collision collision = GameLevel.resolveCollision(level, level.player, this, 
      collided, true);
    switch (collision) {
      case NO_COLLISION:
        collided = false;
        break;
      case PLAYER_DIE:
        collided = true;
        break;
      case ENEMY_DIE:
        collided = true;
        break;
    }
    
    // Each active monster the boss touches costs the boss one takeDamage and is killed. Once
    // isDead() is true, the remaining monsters are left alone.
    for (int i = 0; i < level.monsters.size(); i++)
      if (!isDead() && level.monsters.get(i).sprite.isActive() && a(level.monsters.get(i))) {
        takeDamage();
        level.monsters.get(i).kill();
      }
  }

  @Override
  public void onBossDefeated() {
    level.bossKilled = true;
    int worldAchievement = 0;
    // Integer division groups levels in blocks of 21: levelNumber 25 gives 25 / 21 = 1, so
    // worldNumber is 2. That writes world_unlocked2 and picks the world-3 achievement.
    int worldNumber = (level.levelNumber / 21) + 1;
    SharedPreferences prefs = GameManager.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
    prefs.edit().putBoolean("world_unlocked" + worldNumber, true).commit();
    // Only worlds 1 to 3 map to an achievement; for worldNumber 4 or higher, worldAchievement
    // stays 0.
    if (worldNumber == 1)
      worldAchievement = R.string.achievement_world_2_unlocked;
    else if (worldNumber == 2)
      worldAchievement = R.string.achievement_world_3_unlocked;
    else if (worldNumber == 3)
      worldAchievement = R.string.achievement_world_4_unlocked;
    int bossAchievement = 0;
    
    switch(bossNumber) {
    case 1:
      bossAchievement = R.string.achievement_1st_boss_killed;
    break;
    case 2:
      bossAchievement = R.string.achievement_2nd_boss_killed;
    break;
    case 3:
      bossAchievement = R.string.achievement_3rd_boss_killed;
    break;
    case 4:
      bossAchievement = R.string.achievement_4th_boss_killed;
    break;
    case 5:
      bossAchievement = R.string.achievement_5th_boss_killed;
    break;
    case 6:
      bossAchievement = R.string.achievement_6th_boss_killed;
    break;
    case 7:
      bossAchievement = R.string.achievement_7th_boss_killed;
    break;
    case 8:
      bossAchievement = R.string.achievement_8th_boss_killed;
    break;
    }

    // Both unlocks depend on worldAchievement being nonzero, so a boss beaten in world 4 or later
    // unlocks neither achievement here.
    if (GameManager.getInstance().googleClient.isConnected() && worldAchievement != 0) {
      Games.Achievements.unlock(GameManager.getInstance().googleClient, GameManager.getInstance().activity
        .getString(worldAchievement));
      Games.Achievements.unlock(GameManager.getInstance().googleClient, GameManager.getInstance().activity
        .getString(bossAchievement));
    }
    level.levelEnding = true;
    // The two branches do the same scoring and cleanup; the boss 8 branch differs only in building
    // a new LevelResults and unlocking the game-finished achievement.
    if (bossNumber == 8) {
      LevelResults results = new LevelResults(level.vbo);
      if (GameManager.getInstance().googleClient.isConnected()) {
        Games.Achievements.unlock(GameManager.getInstance().googleClient, GameManager.getInstance().activity
          .getString(R.string.achievement_game_finished));
      }
      level.addScore(7 * 1000);
      level.player.stop();
      if (level.hud != null)
        level.hud.hide();
      if (level.resources.bossSound != null)
        level.resources.bossSound.d();
      level.player.setControlsEnabled(true);
      // Lives are added straight to score after addScore(7000); with 3 lives that adds another
      // 1500.
      level.score += level.player.getLives() * 500;
      level.resources.activity.setLevelFinished(true);

      results.show(level, level.camera, level.levelNumber, level.score, level.timeBonus, level.coins, level.stars, level.gems,
        level.blocksHit);
      // The bullet count goes to the same levels preferences as the world unlock written above.
      prefs.edit().putInt("bullets", level.bullets).commit();
      // This check only logs; the world unlock was already stored before the branch.
      if (level.levelNumber % 20 != 0) {
        Log.e("Boss", "Next world unlocked");
      }
      finish(true);
    }
    else {
      level.addScore(7 * 1000);
      level.player.stop();
      if (level.hud != null)
        level.hud.hide();
      if (level.resources.bossSound != null)
        level.resources.bossSound.d();
      level.player.setControlsEnabled(true);
      level.score += level.player.getLives() * 500;
      level.resources.activity.setLevelFinished(true);

      level.resultScreen.show(level, level.camera, level.levelNumber, level.score, level.timeBonus, level.coins,
        level.stars, level.gems, level.blocksHit);
      prefs.edit().putInt("bullets", level.bullets).commit();
      if (level.levelNumber % 20 != 0) {
        Log.e("Boss", "Next world unlocked");
      }
      finish(true);
    }
  }

}
