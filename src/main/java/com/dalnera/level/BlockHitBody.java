/*
 * Block that reacts once when the player meets it under the conditions in checkBlockHit. On a hit
 * it blocks further hits through the shared level.canHit and registers itself in the level's block
 * grid, except in hidden mode. It then reads the first property of its tile to award a coin or to
 * spawn a star, diamond, mushroom, power pickup or balloon. Every hit also adds to level.blocksHit
 * and may unlock the one-time hidden-block achievement.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.dalnera.entity.BlockSprite;
import com.dalnera.entity.pickup.CoinPopup;
import com.dalnera.manager.GameManager;
import com.princesssofia.world.run.free.R;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

class BlockHitBody extends BlockSprite {
  final GameLevel level;
  final int row, col;
  final org.andengine.d.b.d tile;

  BlockHitBody(GameLevel level, float pX, float pY,
      org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject,
      org.andengine.d.a.a.e physicsWorld,
      FixtureDef fixture, int row, int col, org.andengine.d.b.d tile) {
    super(pX, pY, pTextureRegion, pSpriteVertexBufferObject, physicsWorld,
        fixture);
    this.level = level;
    this.row = row;
    this.col = col;
    this.tile = tile;
  }

  /**
   * Guards checkBlockHit so each block instance fires at most once; nothing here resets it.
   */
  private boolean hit = false;

  @Override
  public void checkBlockHit() {
    // The player must touch the block with velocity .b of at least 0, and player.H() must be
    // within 16 of H(). The third test shifts player.I() by -L()/2 + L()/3 * facing: with
    // player.L() 48 and facing 1 that gives player.I() - 8, which must be below I() - 32.
    if (!a(level.camera) && level.canHit && !hit && level.player.a(this)
        && level.player.getBody().getLinearVelocity().b >= 0
        
        && level.player.I() -
        level.player.L() / 2
        + level.player.L() / 3 * level.player.getFacing()  < I() - 32
        && Math.abs(level.player.H() - H()) <= 16
        && !level.player.dead) {
      hit = true;
      // Every BlockHitBody checks this level-wide flag, so no other block can fire until something
      // sets it again.
      level.canHit = false;
      if (!level.hiddenMode) {
      // Fills a 2x2 square of cells starting at row, col, so row + 1 and col + 1 must be inside
      // blockGrid or these writes throw.
      level.blockGrid[row][col] = this;
      level.blockGrid[row][col + 1] = this;
      level.blockGrid[row + 1][col] = this;
      level.blockGrid[row + 1][col + 1] = this;
      level.registerBlock(this, true);
      }
      stopMovement();
      setHits(getHits() - 1);
      setUsed(true);

      // Only the first property decides the reward. A tile with no properties gives nothing, but
      // the hit is still counted below.
      org.andengine.d.b.i<org.andengine.d.b.g> properties = tile.e();
      if (properties.size() != 0) {
        if (properties.get(0).a().equals("coin")) {
          level.coins++;
          level.updateHud();
          if (level.resources.coinSound != null)
            level.resources.coinSound.d();
          // Schedules SoundTimerListener to play timerSound 0.1 seconds after the coin sound.
          org.andengine.b.b.b.b_2 coinSoundTimer = new org.andengine.b.b.b.b_2(.1f,
              new SoundTimerListener(this));

          a(coinSoundTimer);
          level.addEntity(new CoinPopup(H(), I() + L() / 2 + 20 + level.resources.coinTexture.c() / 2,
              level.resources.coinTexture, level.vbo));
          level.addScore(50);
        }
        else {
          // Any property other than coin, even one not matched below, plays coinSound before its
          // own sound.
          if (level.resources.coinSound != null)
            level.resources.coinSound.d();
          if (properties.get(0).a().equals("star")) {
            if (level.resources.starSound != null)
              level.resources.starSound.d();
            StarPickup pickup =
                new StarPickup(this, H(), I() + 11, level.resources.starTexture, level.vbo,
                    level.world, org.andengine.d.a.a.d.a(0.0F, 1.0F, 0.0F, false, (short) 4, (short) 129, (short) 0));
            level.pickupLayer.c(pickup);

          }
          else if (properties.get(0).a().equals("diamond")) {
            if (level.resources.starSound != null)
              level.resources.starSound.d();
            DiamondPickup pickup =
                new DiamondPickup(this, H() + 1, I() + L() / 2 + 20, level.resources.diamondTexture,
                    level.vbo, level.world,
                    org.andengine.d.a.a.d.a(0.0F, 0.6F, 0.0F, false, (short) 4, (short) 129, (short) 0));
            level.addEntity(pickup);
          }
          else if (properties.get(0).a().equals("mush")) {
            if (level.resources.mushroomSound != null)
              level.resources.mushroomSound.d();
            // A player at power level 0 gets the mushroom; any other power level gets the power
            // pickup instead.
            if (level.player.powerLevel == 0) {
              MushroomPickup pickup =
                  new MushroomPickup(this, H(), I() + 10, level.resources.mushroomTexture, level.vbo,
                      level.world, org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 4, (short) 129, (short) 0));
              level.pickupLayer.c(pickup);
            }
            else {
              PowerPickup pickup =
                  new PowerPickup(this, H(), I() + 11, level.resources.powerTexture, level.vbo);
              level.pickupLayer.c(pickup);
            }
          }
          else if (properties.get(0).a().equals("baloon")) {
            // The balloon starts at this block's H() and 800. BalloonMoveListener goes into the l
            // modifier built from I() + 160 and later attaches the pop check.
            org.andengine.c.e.e balloon =
                new org.andengine.c.e.e(H(), 800, level.resources.balloonTexture, level.vbo);
            balloon.j(0);
            if (level.resources.balloonSound != null)
              level.resources.balloonSound.d();
            balloon.a(new l(2, balloon.I(), I() + 160,
                new BalloonMoveListener(this, balloon)));
            balloon.a(new org.andengine.c.a.i(new p(
                new o(1, .95f, 1.05f), new o(1, 1.05f, .95f))));
            level.addEntity(balloon);
          }
        }
      }
      level.blocksHit++;
      hiddenSprite.setActive(true);
      // The flag is written only after an unlock, so while the client is disconnected the unlock
      // is tried again on later block hits.
      if (!level.prefs.getBoolean("hiddenFound", false)) {
      if (level.resources.googleClient.isConnected()) {
        Games.Achievements.unlock(GameManager.getInstance().googleClient, GameManager.getInstance().activity
          .getString(R.string.achievement_first_hidden_block_found));
        level.prefs.edit().putBoolean("hiddenFound", true).commit();
      }
      }
      if (level.hiddenMode) {
        a();
      }
    }
  }

}
