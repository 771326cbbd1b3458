/*
 * Sprite that gets one modifier at construction, built with 0.5f, pY and pY + 60 (a start of 300
 * gives 360). The modifier's b() callback calls R() on the popup, and its a() callback does
 * nothing.
 */
package com.dalnera.entity.pickup;

import org.andengine.c.b_2;
import org.andengine.g.g.g;

/**
 * A coin that rises from a block and goes.
 */
public class CoinPopup extends org.andengine.c.e.e {
    public CoinPopup(float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e vbo) {
        super(pX, pY, pTextureRegion, vbo);
        a(new org.andengine.c.a.l(0.5f, pY, pY + 60, new org.andengine.c.a.h.a_2() {
            @Override
            public void a(g<b_2> pModifier, b_2 pItem) {
            }

            @Override
            public void b(g<b_2> pModifier, b_2 pItem) {
                R();
            }
        }));
    }
}
