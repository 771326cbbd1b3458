// Stand-in for Box2D (libgdx): FixtureDef, a plain holder.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
    public float density, restitution, friction;
    public boolean isSensor;
    /**
     * These are flat here; libgdx keeps them in FixtureDef.filter.
     */
    public short categoryBits, maskBits, groupIndex;
}
