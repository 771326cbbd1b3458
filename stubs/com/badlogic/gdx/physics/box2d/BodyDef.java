// Stand-in for Box2D (libgdx): BodyDef with its body types.
package com.badlogic.gdx.physics.box2d;

/**
 * Holds only the enum; libgdx's BodyDef also has fields such as type and position.
 */
public class BodyDef {
    public enum BodyType { StaticBody, KinematicBody, DynamicBody }
}
