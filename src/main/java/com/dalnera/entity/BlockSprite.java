/*
 * Block with a static body that carries one child ActiveSprite, which GameLevel then sets active
 * from hiddenMode. Each a_ call runs the base update first and then checkBlockHit(), the hook that
 * subclasses fill in.
 */
package com.dalnera.entity;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A block the player can hit; checkBlockHit() runs on each update. Its hidden look shows once it
 * is hit.
 */
public class BlockSprite extends org.andengine.c.e.e {
    public final ActiveSprite hiddenSprite;
    /**
     * Starts at 1; in this class only setHits changes it.
     */
    public int hits = 1;
    public boolean used;

    public BlockSprite(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vbo,
            org.andengine.d.a.a.e physicsWorld, FixtureDef fixture) {
        super(pX, pY, pTextureRegion, vbo);
        physicsWorld.a(this, BodyDef.BodyType.StaticBody, fixture);
        // The child sits at half of J() and half of L(), and stays inactive until GameLevel sets
        // it.
        hiddenSprite = new ActiveSprite(J() / 2, L() / 2, pTextureRegion, vbo);
        hiddenSprite.setActive(false);
        c(hiddenSprite);
    }

    public void checkBlockHit() {
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        checkBlockHit();
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void stopMovement() {
        a();
    }
}
