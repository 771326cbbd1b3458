/*
 * Plays stage 1 and the boss stages 10 and 80 through GameTest. The player and other entities are
 * placed with b() and set velocities rather than touched, and short idles let the level's handlers
 * run. block picks a reward block, hit drives the player into it and stomp does the same to a
 * boss. Assertions read the level's counters, block grid, HUD and result texts, sound play counts,
 * preferences and the static list of unlocked achievements.
 */
package com.dalnera.level;

import static org.junit.Assert.*;

import android.content.Context;

import com.dalnera.entity.Platform;
import com.dalnera.entity.Player;
import com.dalnera.entity.enemy.Monster;
import com.dalnera.entity.pickup.CoinPopup;
import com.google.android.gms.games.Games;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** Block rewards, the balloon, pickups, platforms, shooters and the boss, played in stage 1 and the boss stages. */
public class LevelTest extends GameTest {
    /**
     * Only the level's direct children are searched. A block matches when kind equals a() of the
     * first element of its tile's e(), with an empty e() counting as "". The first match wins, and
     * null comes back when none matches.
     */
    static BlockHitBody block(GameLevel level, String kind) {
        for (org.andengine.c.a_2 e : level.children)
            if (e instanceof BlockHitBody && kind.equals(((BlockHitBody) e).tile.e().isEmpty() ? "" : ((BlockHitBody) e).tile.e().get(0).a()))
                return (BlockHitBody) e;
        return null;
    }

    /** Jumps into the block from below, after falling so that a block can be hit again. */
    void hit(GameLevel level, BlockHitBody block) {
        level.player.getBody().setLinearVelocity(0, -1);
        idle(20);
        level.player.getBody().setLinearVelocity(0, 1);
        level.player.b(block.H(), block.I() - 60);
        idle(40);
    }

    @Test
    public void coinBlockGivesItsRewardOnceWhenHitFromBelow() {
        start();
        GameLevel level = openStage(1);
        int coinSounds = game().coinSound.plays, timerSounds = game().timerSound.plays;
        BlockHitBody coin = block(level, "coin");
        hit(level, coin);
        assertEquals(1, level.coins);
        assertEquals(50, level.score);
        assertEquals(1, level.blocksHit);
        assertEquals(coinSounds + 1, game().coinSound.plays);
        assertNotNull(find(level, CoinPopup.class));
        assertTrue(StartTest.texts(game().camera.p()).contains("[Coins 1][Score 50]"));
        // The grid is indexed one past the block's row and column here.
        assertSame(coin, level.blockGrid[coin.row + 1][coin.col + 1]);
        assertEquals(Collections.singletonList(coin), level.registeredBlocks);
        assertTrue(coin.used && coin.hiddenSprite.isActive());
        // 600 ms covers the coin popup's life: after it the popup is gone and the timer sound has
        // played once.
        idle(600);
        assertEquals(timerSounds + 1, game().timerSound.plays);
        assertNull(find(level, CoinPopup.class));
        // A second hit, with the fall that hit() puts in between, changes nothing, so a block
        // rewards once.
        hit(level, coin);
        assertEquals(1, level.coins);
        assertEquals(1, level.blocksHit);
    }

    @Test
    public void eachTilePropertyGivesItsOwnReward() {
        start();
        GameLevel level = openStage(1);
        // With the coin sound null, a hit that played it would throw, so none of the five rewards
        // below uses it.
        game().coinSound = null;
        hit(level, block(level, "star"));
        assertTrue(find(level.pickupLayer, StarPickup.class).getClass() == StarPickup.class);
        hit(level, block(level, "diamond"));
        assertNotNull(find(level, DiamondPickup.class));
        hit(level, block(level, "mush"));
        assertNotNull(find(level.pickupLayer, MushroomPickup.class));
        int balloonSounds = game().balloonSound.plays;
        hit(level, block(level, "baloon"));
        assertEquals(balloonSounds + 1, game().balloonSound.plays);
        hit(level, block(level, ""));
        assertEquals(5, level.blocksHit);
        // These five hits add neither score nor coins at the moment of the hit; only blocksHit
        // counts them.
        assertEquals(0, level.score + level.coins);
    }

    @Test
    public void hiddenModeLeavesTheGridAndTheAchievementIsSentOnceSignedIn() {
        // The unlocked list is static and outlives a test, so each test that checks it clears it
        // first.
        Games.Achievements.unlocked.clear();
        start();
        // This is written after start but before the stage opens, so the level built next runs in
        // hidden mode.
        activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE).edit().putBoolean("hidden_block", true).commit();
        GameLevel level = openStage(1);
        BlockHitBody star = block(level, "star");
        assertTrue(level.hiddenMode && star.hiddenSprite.isActive());
        hit(level, star);
        assertNull(level.blockGrid[star.row][star.col]);
        assertTrue(level.registeredBlocks.isEmpty());
        // The first find is made signed out and sends nothing. After connect, two more finds yield
        // the achievement exactly once.
        assertTrue(Games.Achievements.unlocked.isEmpty());
        game().googleClient.connect();
        hit(level, block(level, "diamond"));
        hit(level, block(level, ""));
        assertEquals(Collections.singletonList("first_hidden_block_found"), Games.Achievements.unlocked);
    }

    @Test
    public void balloonPopsOnceUnderThePlayerAndBouncesHim() {
        start();
        GameLevel level = openStage(1);
        BlockHitBody block = block(level, "baloon");
        hit(level, block);
        // The balloon is taken as the level's last child, so it must be the newest entity the hit
        // attaches.
        org.andengine.c.a_2 balloon = level.children.get(level.children.size() - 1);
        idle(2100);
        assertEquals(block.I() + 160, balloon.I(), 0.1);
        level.player.b(balloon.H(), balloon.I() + 20);
        idle(40);
        assertEquals(20, level.player.getBody().getLinearVelocity().b, 0);
        // After stop, 500 ms more bring no second bounce (vertical velocity 0), while the
        // balloon's I() goes beyond the block's plus 200.
        level.player.stop();
        idle(500);
        assertEquals(0, level.player.getBody().getLinearVelocity().b, 0);
        assertTrue(balloon.I() > block.I() + 200);
    }

    @Test
    public void powerUpIsCollectedOnceAndRaisesAPoweredPlayerTwoSteps() {
        start();
        GameLevel level = openStage(1);
        // At power level 1 the mush block yields a PowerPickup instead of the MushroomPickup of
        // the next test.
        level.player.powerLevel = 1;
        hit(level, block(level, "mush"));
        PowerPickup power = find(level.pickupLayer, PowerPickup.class);
        // An H() offset of 35 leaves the pickup in place and 33 collects it, so the reach lies
        // between the two.
        level.player.b(power.H() + 35, power.I());
        idle(40);
        assertTrue(power.visible);
        level.player.b(power.H() + 33, power.I());
        idle(80);
        assertEquals(2, level.player.powerLevel);
        assertTrue(level.player.fire && !power.visible);
        assertEquals(10, level.timeBonus);
        assertEquals(100, level.score);
    }

    @Test
    public void mushroomGoesOnlyToALivePlayerAndRaisesHimOneStep() {
        start();
        GameLevel level = openStage(1);
        hit(level, block(level, "mush"));
        MushroomPickup mushroom = find(level.pickupLayer, MushroomPickup.class);
        level.player.dead = true;
        level.player.b(mushroom.H(), mushroom.I());
        idle(40);
        assertTrue(mushroom.visible);
        // The player is not moved again. Once dead is false, the mushroom is collected on a later
        // tick, so the pickup is checked again and not only when he first reaches it.
        level.player.dead = false;
        idle(80);
        assertEquals(1, level.player.powerLevel);
        assertFalse(level.player.fire);
        assertEquals(100, level.score);
    }

    @Test
    public void platformCarriesAPlayerLandingWithin50() {
        start();
        GameLevel level = openStage(1);
        Platform platform = find(level, Platform.class);
        // At 55 from the platform's H() the player is not caught, and his I() stays exactly as
        // set, since the stub bodies simulate nothing.
        level.player.b(platform.H() + 55, platform.I() + 40);
        idle(100);
        assertEquals(platform.I() + 40, level.player.I(), 0);
        level.player.b(platform.H() + 45, platform.I() + 40);
        level.player.getBody().setLinearVelocity(0, -5);
        idle(100);
        // At 45 he is caught: I() becomes the platform's I() plus half its L() plus half his L()
        // less 1. With L() 20 and 60 that is +10 +30 -1, or 39 above the platform's, and his
        // vertical velocity is zeroed.
        assertEquals(platform.I() + platform.L() / 2 + level.player.L() / 2 - 1, level.player.I(), 0);
        assertEquals(0, level.player.getBody().getLinearVelocity().b, 0);
    }

    @Test
    public void shotsFlyLeftKillAMonsterAndHurtThePlayerOnce() {
        start();
        // This is read before the stage opens, so the comparison covers every shot sound this
        // level plays.
        int shotSounds = game().shotSound.plays;
        GameLevel level = openStage(1);
        ShotSpawner spawner = find(level, ShotSpawner.class);
        Monster monster = level.monsters.get(0);
        idle(2700);
        ProjectileBody shot = find(level, ProjectileBody.class);
        assertTrue(shot.H() < spawner.H() && shot.I() == spawner.I());
        assertEquals(shotSounds + 1, game().shotSound.plays);
        idle(1000);
        // Within 1000 ms more, monster 0's sprite is inactive and the shot has no parent, so a
        // shot that kills is also removed.
        assertFalse(monster.sprite.isActive());
        assertNull(shot.parent);
        level.player.b(700, spawner.I());
        idle(2700);
        // Lives start at 3, as the boss test keeps, so 2 after 2700 ms at the spawner's I() means
        // one life lost.
        assertEquals(2, level.player.lives);
    }

    /**
     * Moves the player away to 96, 96 after the contact, so the next stomp counts as a new
     * contact.
     */
    void stomp(GameLevel level, BossKillBody boss) {
        level.player.b(boss.H(), boss.I() + 80);
        idle(40);
        level.player.b(96, 96);
        idle(40);
    }

    @Test
    public void bossHurtByMonstersAndStompsUnlocksTheNextWorldAndShowsResults() {
        Games.Achievements.unlocked.clear();
        start();
        game().googleClient.connect();
        // Stage 10: i = 9, so openStage taps (1000, 302).
        GameLevel level = openStage(10);
        BossKillBody boss = find(level, BossKillBody.class);
        Monster monster = level.monsters.get(0);
        // Moving monster 0 onto the boss kills the monster and counts as one damage, so two stomps
        // rather than three kill the boss.
        monster.b(boss.H(), boss.I());
        idle(40);
        assertFalse(monster.sprite.isActive());
        stomp(level, boss);
        assertFalse(boss.isDead());
        stomp(level, boss);
        assertTrue(boss.isDead());
        idle(1000);
        assertTrue(level.bossKilled && activity.levelFinished);
        assertNull(boss.parent);
        assertEquals(3, level.player.lives);
        assertEquals(8500, level.score);
        // Index 1 names the second world, shown as World 2 on the map. The world-1 boss unlocks
        // it, and bullets is stored as 0.
        assertTrue(activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getBoolean("world_unlocked1", false));
        assertEquals(0, activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getInt("bullets", -1));
        assertEquals(Arrays.asList("world_2_unlocked", "boss_1_killed"), Games.Achievements.unlocked);
        assertTrue(StartTest.texts(level.child).contains("Score 8500"));
        // This taps the results, whose handler loads the menu at world (10 - 1) / 20 = 0.
        tap(600, 352);
        assertTrue(scene() instanceof MenuScene);
    }

    @Test
    public void contactStompsHurtsOrMissesAndActsOncePerContact() {
        start();
        GameLevel level = openStage(10);
        BossKillBody boss = find(level, BossKillBody.class);
        boss.R();
        Player player = level.player;
        assertEquals(Collision.NO_COLLISION, GameLevel.resolveCollision(level, player, boss, false, true));
        player.b(boss.H() + 80, boss.I());
        assertEquals(Collision.PLAYER_DIE, GameLevel.resolveCollision(level, player, boss, false, true));
        // A fourth argument of true repeats the same contact: the call still reports PLAYER_DIE
        // but takes no second life, so lives go from 3 to 2 only once.
        assertEquals(Collision.PLAYER_DIE, GameLevel.resolveCollision(level, player, boss, true, true));
        assertEquals(2, player.lives);
        player.b(boss.H(), boss.I() + 80);
        assertEquals(Collision.ENEMY_DIE, GameLevel.resolveCollision(level, player, boss, false, true));
        assertEquals(10, player.getBody().getLinearVelocity().b, 0);
        assertEquals(Collision.ENEMY_DIE, GameLevel.resolveCollision(level, player, boss, true, true));
        // Damage count: the first stomp gives 1 and its true repeat none; these two calls give 2
        // and 3, and at 3 the boss dies. Once it is dead the call yields NO_COLLISION.
        GameLevel.resolveCollision(level, player, boss, false, true);
        assertFalse(boss.isDead());
        GameLevel.resolveCollision(level, player, boss, false, true);
        assertTrue(boss.isDead());
        assertEquals(Collision.NO_COLLISION, GameLevel.resolveCollision(level, player, boss, false, true));
    }

    @Test
    public void signedOutBossStoresItsWorldAndTheLastBossFinishesTheGame() {
        Games.Achievements.unlocked.clear();
        start();
        // The world-4 flag lets stage 80 open. After the results the menu is at world 0, and three
        // taps of the next-world button bring world index 3.
        activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE).edit().putBoolean("unlock_world_4", true).commit();
        GameLevel level = openStage(10);
        for (int i = 0; i < 3; i++)
            find(level, BossKillBody.class).takeDamage();
        idle(1000);
        assertTrue(activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getBoolean("world_unlocked1", false));
        // Signed out, the kill still stores world_unlocked1 but sends nothing, and the later
        // sign-in does not send these either: only game_finished follows.
        assertTrue(Games.Achievements.unlocked.isEmpty());
        tap(600, 352);
        for (int i = 0; i < 3; i++)
            tap(1100, 652);
        game().googleClient.connect();
        // Stage 80: i = 79 % 20 = 19, so openStage taps (1000, 562), the last of the 20 buttons.
        level = openStage(80);
        for (int i = 0; i < 3; i++)
            find(level, BossKillBody.class).takeDamage();
        idle(1000);
        assertEquals(Collections.singletonList("game_finished"), Games.Achievements.unlocked);
        // For the last boss, the level's child is a screen other than resultScreen, yet it too
        // shows Level 80.
        assertNotSame(level.resultScreen, level.child);
        assertTrue(StartTest.texts(level.child).contains("Level 80"));
    }
}
