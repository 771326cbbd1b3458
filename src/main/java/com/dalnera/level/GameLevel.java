/*
 * Builds one playable level from a TMX map, places an entity for each tile according to its kind,
 * and applies store purchases to the player. Shared state lives in public fields that this
 * package's entities read and change, such as player, canHit, the bounce values and the counters.
 * Each frame, a_ updates shooting and canHit. Contacts go through resolveCollision, pickups call
 * addScore, and the back key opens at most one PauseScene overlay.
 */
package com.dalnera.level;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.base.BaseScene;
import com.dalnera.entity.BlockSprite;
import com.dalnera.entity.LevelContext;
import com.dalnera.entity.Platform;
import com.dalnera.entity.Player;
import com.dalnera.entity.enemy.Monster;
import com.dalnera.entity.enemy.PhysicsEntity;
import com.dalnera.manager.GameManager;
import com.dalnera.manager.SceneManager;
import com.dalnera.ui.Hud;
import com.dalnera.ui.LevelResults;

import org.andengine.d.b.d;

import java.util.ArrayList;

/**
 * A running level, built from its stage's map: every tenth stage is a boss stage. Fields are set in
 * createScene(), which runs before any field initializer would.
 */
public class GameLevel extends BaseScene implements LevelContext {
    /**
     * A single static fixture shared by every level instance.
     */
    public static FixtureDef projectileFixture = org.andengine.d.a.a.d.a(0, 0, 0, true, (short) 8, (short) 1, (short) 0);

    public GameManager resources;
    public SharedPreferences prefs;
    public org.andengine.opengl.d.e vbo;
    public org.andengine.d.a.a.e world;
    public org.andengine.c.a_2 pickupLayer;
    public Player player;
    public Hud hud;
    public LevelResults resultScreen;
    public ArrayList<Monster> monsters;
    public BlockSprite[][] blockGrid;
    public ArrayList<BlockSprite> registeredBlocks;
    public org.andengine.a.b.a_2 music;
    public boolean bossKilled, canHit, hiddenMode, levelEnding, shooting;
    public float bounceForce, bounceOffsetX, bounceOffsetY;
    public int levelNumber, score, coins, stars, gems, blocksHit, bullets, timeBonus;

    @Override
    public void createScene() {
        resources = resourcesManager;
        vbo = vbom;
        world = new org.andengine.d.a.a.e();
        levelNumber = resources.stage;
        monsters = new ArrayList<>();
        registeredBlocks = new ArrayList<>();
        canHit = true;
        bounceForce = 10;
        // The bullet count comes from the "levels" preferences, default 0. hiddenMode comes from
        // the "hidden_block" flag written by GameActivity's purchase listener.
        prefs = activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
        bullets = prefs.getInt("bullets", 0);
        SharedPreferences bought = activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);
        hiddenMode = bought.getBoolean("hidden_block", false);
        pickupLayer = new org.andengine.c.a_2();
        c(pickupLayer);

        org.andengine.d.b.h map;
        try {
            // Stage numbers divisible by 10 load boss.tmx and all others load stage.tmx, e.g.
            // stage 20 gives boss and stage 21 gives stage. Any load error is rethrown unchecked.
            map = org.andengine.d.b.h.a(activity.getAssets(), "levels/" + (levelNumber % 10 == 0 ? "boss" : "stage") + ".tmx");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // cols comes from the first row, so a map with no rows throws here. blockGrid is twice as
        // large in each direction because blocks receive tile.row × 2 and tile.col × 2; row 3,
        // column 5 gives 6 and 10.
        int rows = map.tiles.length, cols = map.tiles[0].length;
        blockGrid = new BlockSprite[rows * 2][cols * 2];
        for (d[] row : map.tiles)
            for (d tile : row) {
                if (tile == null)
                    continue;
                // Tile centers, with rows flipped. With 10 rows of height 64, row 0 gives y = 608
                // and row 9 gives 32; column 2 of width 64 gives x = 160.
                float x = tile.col * map.tileWidth + map.tileWidth / 2f, y = (rows - tile.row) * map.tileHeight - map.tileHeight / 2f;
                // A tile with no entries in e(), or with an unknown kind, falls to the last branch
                // and becomes a block.
                String kind = tile.e().isEmpty() ? "" : tile.e().get(0).a();
                if (kind.equals("platform")) {
                    Platform platform = new Platform(x, y, resources.platformTexture, vbo);
                    c(platform);
                    // The handler is not kept here; it registers its own timer on the platform.
                    new PlatformHandler(this, platform);
                } else if (kind.equals("shooter")) {
                    c(new ShotSpawner(this, x, y, resources.shooterTexture, vbo));
                } else if (kind.equals("monster")) {
                    Monster monster = new Monster(x, y, resources.monsterTexture, vbo);
                    monsters.add(monster);
                    c(monster);
                } else if (kind.equals("boss")) {
                    // The boss gets maxHit 3, this level as both context and level, and
                    // levelNumber / 10 as its last argument, e.g. 3 on stage 30.
                    c(new BossKillBody(this, x, y, resources.bossTexture, vbo, 0, world, BodyDef.BodyType.KinematicBody,
                            org.andengine.d.a.a.d.a(1, 0, 0, false, (short) 2, (short) 1, (short) 0), camera, 3, this, this,
                            false, levelNumber / 10));
                } else {
                    BlockHitBody block = new BlockHitBody(this, x, y, resources.blockTexture, vbo, world,
                            org.andengine.d.a.a.d.a(0, 0, 0.5f, false, (short) 2, (short) 1, (short) 0), tile.row * 2, tile.col * 2, tile);
                    block.hiddenSprite.setActive(hiddenMode);
                    c(block);
                }
            }

        player = new Player(96, 96, resources.playerTexture, vbo, world);
        // The coin items bought in the store.
        if (bought.getBoolean("mushroom", false))
            player.upgrade(1);
        // Order matters: flower runs after mushroom, so owning both leaves power level 2. Star
        // raises lives from 3 to 4.
        if (bought.getBoolean("flower", false)) {
            player.upgrade(2);
            player.enableFire();
        }
        if (bought.getBoolean("star", false))
            player.lives++;
        c(player);

        // camera.a() gets the map's full pixel size, e.g. 100 columns of width 64 give 6400.
        camera.a(0, 0, cols * map.tileWidth, rows * map.tileHeight);
        camera.a(player);
        org.andengine.b.a.a.a_2 cameraHud = new org.andengine.b.a.a.a_2();
        camera.a(cameraHud);
        hud = new Hud(this, cameraHud);
        // Must come after the Hud is built, since updateHud() calls hud.update().
        updateHud();
        resultScreen = new LevelResults(vbo);
        music = new org.andengine.a.b.a_2();
        music.f();
    }

    /** Once the player falls again, a block can be hit again; shooting lasts until the level ends. */
    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        // shooting is recomputed every frame, so the false that cleanUp sets lasts only while
        // levelEnding is true.
        shooting = !levelEnding;
        // Nothing in this class sets canHit false. Here it goes back to true whenever b of the
        // body's velocity is below zero.
        if (player.getBody().getLinearVelocity().b < 0)
            canHit = true;
    }

    /**
     * A contact between the player and an enemy: a stomp from above hurts the enemy and bounces the
     * player, any other contact costs the player a life. While previous is set the same contact
     * keeps its outcome and acts no more.
     */
    public static Collision resolveCollision(GameLevel level, Player player, PhysicsEntity enemy, boolean previous, boolean stompable) {
        // Returns no outcome for a dead player, for a dead enemy, or when player.a(enemy) is
        // false.
        if (player.dead || enemy.isDead() || !player.a(enemy))
            return Collision.NO_COLLISION;
        // A stomp needs stompable, plus player.I() less half of player.L() above enemy.I(). I()
        // 200 and L() 40 give 180, which is a stomp over an enemy at 150 but not over one at 190.
        boolean stomp = stompable && player.I() - player.L() / 2 > enemy.I();
        // With previous set nothing changes, but the same outcome is returned, so an ongoing
        // contact takes effect only once.
        if (!previous) {
            if (stomp) {
                enemy.takeDamage();
                player.bounce(enemy, 1, level.bounceForce, 500, level.bounceOffsetX, level.bounceOffsetY);
            } else {
                player.lives--;
                // dead follows lives: losing the last of 1 life makes it 0 and sets dead.
                // PLAYER_DIE is still returned while lives remain.
                player.dead = player.lives <= 0;
            }
        }
        return stomp ? Collision.ENEMY_DIE : Collision.PLAYER_DIE;
    }

    public void openPause() {
        // The child check stops a second PauseScene from opening over the first.
        if (child == null)
            a(new PauseScene(camera, resources, vbo, this, engine, levelNumber, music), false, true, true);
    }

    public void updateHud() {
        hud.update(coins, score);
    }

    public void addScore(int points) {
        score += points;
        updateHud();
    }

    public void addBonus(int bonus) {
        // Unlike addScore, this does not refresh the HUD.
        timeBonus += bonus;
    }

    public void addEntity(org.andengine.c.b_2 entity) {
        c(entity);
    }

    public void registerBlock(BlockSprite block, boolean used) {
        block.setUsed(used);
        // There is no duplicate check, so registering a block twice lists it twice.
        registeredBlocks.add(block);
    }

    /** Stops the shooters and lets go of the camera. */
    public void cleanUp() {
        shooting = false;
        // The null casts choose between camera's two a() overloads.
        camera.a((org.andengine.b.a.a.a_2) null);
        camera.a((org.andengine.c.b_2) null);
    }

    @Override
    public void onBackKeyPressed() {
        openPause();
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_GAME;
    }
}
