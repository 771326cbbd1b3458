/*
 * Holds the player's changing state in public fields that GameLevel changes directly, such as
 * lives and dead in resolveCollision, or lives from a bought "star" item. The body is created once
 * in the constructor as a dynamic body, and getBody() gives callers access to it for velocity
 * changes.
 */
package com.dalnera.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

/**
 * The player: lives, power level and a physics body.
 */
public class Player extends org.andengine.c.e.a_2 {
    public boolean dead, fire, controlsEnabled = true;
    /**
     * lives starts at 3, so owning the store's star item gives 4.
     */
    public int powerLevel, lives = 3, facing = 1;
    private final Body body;

    public Player(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vbo,
            org.andengine.d.a.a.e physicsWorld) {
        super(pX, pY, pTextureRegion, vbo);
        body = physicsWorld.a(this, BodyDef.BodyType.DynamicBody,
                org.andengine.d.a.a.d.a(1, 0, 0, false, (short) 1, (short) -1, (short) 0));
    }

    public int getFacing() {
        return facing;
    }

    public int getLives() {
        return lives;
    }

    public Body getBody() {
        return body;
    }

    /** Takes the player to the given power level. */
    public void upgrade(int level) {
        powerLevel = level;
    }

    public void enableFire() {
        fire = true;
    }

    /** Bounces up off an entity: times x force, at most max, plus the offsets. */
    public void bounce(org.andengine.c.b_2 entity, float times, float force, float max, float offsetX, float offsetY) {
        // Horizontal velocity is offsetX, and vertical velocity is the capped product plus
        // offsetY. For example, times 1, force 10, max 500 and zero offsets give (0, 10).
        body.setLinearVelocity(offsetX, Math.min(times * force, max) + offsetY);
    }

    public void stop() {
        body.setLinearVelocity(0, 0);
    }

    public void setControlsEnabled(boolean enabled) {
        controlsEnabled = enabled;
    }
}
