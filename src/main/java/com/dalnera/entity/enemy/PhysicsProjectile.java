/*
 * Shot built on PhysicsEntity with maxHit 1, so the first takeDamage() defeats it and removes it
 * through finish(true).
 */
package com.dalnera.entity.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A shot: it moves by its speed and direction (left by default), and one hit ends it.
 */
public class PhysicsProjectile extends PhysicsEntity {
    private float speed;
    private int direction = -1;

    public PhysicsProjectile(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vbo,
            int number, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixture,
            org.andengine.b.a.a_2 camera) {
        super(pX, pY, pTextureRegion, vbo, number, physicsWorld, bodyType, fixture, camera, 1, null, null, false);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        // The value passed to c() is H() plus direction × speed × 300 × elapsed seconds. Speed 2,
        // direction −1 and 0.05 s give H() − 30.
        c(H() + direction * speed * 300 * pSecondsElapsed);
    }
}
