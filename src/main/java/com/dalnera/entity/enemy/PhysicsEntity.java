/*
 * Counts hits up to maxHit. The hit that reaches it marks the entity dead and calls
 * onDefeatStart(), which by default ends the entity through finish(true). Each a_ call runs the
 * base update and then update() until finished is set. Subclasses therefore put per-frame behavior
 * in update() and defeat behavior in onDefeatStart() or onBossDefeated().
 */
package com.dalnera.entity.enemy;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.LevelContext;
import com.dalnera.level.GameLevel;

/**
 * An enemy with a physics body: update() runs each frame until it is finished, and maxHit hits
 * defeat it.
 */
public class PhysicsEntity extends org.andengine.c.e.a_2 {
    private final int maxHit;
    private int hits;
    private boolean dead, finished;
    private final Body body;

    public PhysicsEntity(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vbo,
            int number, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixture,
            org.andengine.b.a.a_2 camera, int maxHit, LevelContext context, GameLevel level, boolean flag) {
        super(pX, pY, pTextureRegion, vbo);
        this.maxHit = maxHit;
        body = physicsWorld.a(this, bodyType, fixture);
    }

    public boolean isDead() {
        return dead;
    }

    public void takeDamage() {
        // The dead check stops later hits from counting or starting the defeat twice. With maxHit
        // 3 the third call sets dead; with maxHit 0 or less the first call does.
        if (!dead && ++hits >= maxHit) {
            dead = true;
            onDefeatStart();
        }
    }

    public void onDefeatStart() {
        finish(true);
    }

    public void onBossDefeated() {
    }

    public void update() {
    }

    public void stopMovement() {
        body.setLinearVelocity(0, 0);
    }

    /** Ends the entity's updates; remove takes it out of the level. */
    public void finish(boolean remove) {
        finished = true;
        if (remove)
            R();
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        if (!finished)
            update();
    }
}
