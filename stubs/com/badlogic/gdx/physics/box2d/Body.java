// Stand-in for Box2D (libgdx): Body; keeps its type, fixture and linear velocity, simulates nothing.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class Body {
    public final BodyDef.BodyType type;
    public final FixtureDef fixture;
    final Vector2 velocity = new Vector2();

    /**
     * This constructor is public here; libgdx makes bodies only through World.createBody.
     */
    public Body(BodyDef.BodyType pType, FixtureDef pFixture) {
        type = pType;
        fixture = pFixture;
    }

    public Vector2 getLinearVelocity() { return velocity; }

    public void setLinearVelocity(float pX, float pY) {
        velocity.a = pX;
        velocity.b = pY;
    }
}
