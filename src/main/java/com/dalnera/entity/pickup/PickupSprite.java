/*
 * PowerUpSprite that also gets a dynamic body from physicsWorld.a(), so the physics world moves it
 * while checkPickup() still runs on each update.
 */
package com.dalnera.entity.pickup;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A pickup with a physics body.
 */
public class PickupSprite extends PowerUpSprite {
    public PickupSprite(float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo,
            org.andengine.d.a.a.e physicsWorld, FixtureDef fixture) {
        super(pX, pY, pTextureRegion, vbo);
        physicsWorld.a(this, BodyDef.BodyType.DynamicBody, fixture);
    }
}
