// Stand-in for the engine (AndEngine, obfuscated names): PhysicsFactory.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.FixtureDef;

public class d {
    public static FixtureDef a(float pDensity, float pElasticity, float pFriction, boolean pSensor, short pCategoryBits, short pMaskBits, short pGroupIndex) {
        FixtureDef f = new FixtureDef();
        f.density = pDensity;
        f.restitution = pElasticity;
        f.friction = pFriction;
        f.isSensor = pSensor;
        f.categoryBits = pCategoryBits;
        f.maskBits = pMaskBits;
        f.groupIndex = pGroupIndex;
        return f;
    }
}
