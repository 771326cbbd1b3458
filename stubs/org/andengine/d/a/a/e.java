// Stand-in for the engine (AndEngine, obfuscated names): PhysicsWorld; keeps the bodies, simulates nothing.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;

public class e {
    public final ArrayList<Body> bodies = new ArrayList<>();

    /** Creates a body for the shape. */
    public Body a(org.andengine.c.a_2 pShape, BodyDef.BodyType pType, FixtureDef pFixtureDef) {
        Body body = new Body(pType, pFixtureDef);
        bodies.add(body);
        return body;
    }
}
