// Stand-in for Box2D (libgdx): Vector2 (a = x, b = y).
package com.badlogic.gdx.math;

public class Vector2 {
    public float a, b;
}
