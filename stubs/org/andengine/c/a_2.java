// Stand-in for the engine (AndEngine, obfuscated names): Entity, a scene-graph node anchored at its centre.
// Children are placed from their parent's lower-left corner; nothing is drawn.
package org.andengine.c;

import java.util.ArrayList;

public class a_2 implements b_2 {
    public float x, y, w, h, scale = 1, alpha = 1, rotation;
    public boolean visible = true, disposed;
    public org.andengine.g.a.c.a_2 color;
    public a_2 parent;
    public final ArrayList<a_2> children = new ArrayList<>();
    final ArrayList<org.andengine.b.b.c> handlers = new ArrayList<>();
    final ArrayList<org.andengine.c.a.h> modifiers = new ArrayList<>();

    public a_2() {
    }

    public a_2(float pX, float pY) {
        x = pX;
        y = pY;
    }

    public float H() { return x; }

    public float I() { return y; }

    public float J() { return w; }

    public float L() { return h; }

    /** Scene x of the centre. */
    public float ab() { return parent == null ? x : parent.ab() - parent.w / 2 + x; }

    /** Scene y of the centre. */
    public float ac() { return parent == null ? y : parent.ac() - parent.h / 2 + y; }

    public void b(float pX, float pY) {
        x = pX;
        y = pY;
    }

    public void c(float pX) { x = pX; }

    public void d(float pY) { y = pY; }

    public void i(float pScale) { scale = pScale; }

    public void j(float pRotation) { rotation = pRotation; }

    public void k(float pAlpha) { alpha = pAlpha; }

    public void a(org.andengine.g.a.c.a_2 pColor) { color = pColor; }

    /** Attaches a child. */
    public void c(b_2 pEntity) {
        a_2 child = (a_2) pEntity;
        // Detaches from any old parent first, where AndEngine's attachChild throws on an entity
        // that already has a parent.
        child.R();
        child.parent = this;
        children.add(child);
    }

    /** Detaches from the parent. */
    public boolean R() {
        if (parent == null) return false;
        parent.children.remove(this);
        parent = null;
        return true;
    }

    public void ae() { disposed = true; }

    public void a(org.andengine.b.b.c pUpdateHandler) { handlers.add(pUpdateHandler); }

    public boolean b(org.andengine.b.b.c pUpdateHandler) { return handlers.remove(pUpdateHandler); }

    public void a(org.andengine.c.a.h pModifier) { modifiers.add(pModifier); }

    /** Clears the entity modifiers. */
    public void a() { modifiers.clear(); }

    /** Outside the camera's view. */
    public boolean a(org.andengine.b.a.b_2 pCamera) {
        // Ignores rotation and parent scale, and culls plain entities; AndEngine never culls a
        // plain Entity.
        return Math.abs(ab() - pCamera.n()) > (w * scale + pCamera.w) / 2
                || Math.abs(ac() - pCamera.o()) > (h * scale + pCamera.h) / 2;
    }

    /** Shown and under the scene point. */
    public boolean ad(float pX, float pY) {
        for (a_2 e = this; e != null; e = e.parent)
            if (!e.visible) return false;
        // Own scale counts, rotation and parent scale do not; AndEngine's contains tests the fully
        // transformed box.
        return Math.abs(pX - ab()) <= w * scale / 2 && Math.abs(pY - ac()) <= h * scale / 2;
    }

    /** One update: handlers, modifiers, then children. */
    public void a_(float pSecondsElapsed) {
        for (org.andengine.b.b.c u : new ArrayList<>(handlers)) u.a_(pSecondsElapsed);
        for (org.andengine.c.a.h m : new ArrayList<>(modifiers))
            if (m.a(pSecondsElapsed, this)) modifiers.remove(m);
        for (a_2 e : new ArrayList<>(children)) e.a_(pSecondsElapsed);
    }

    protected void b(org.andengine.opengl.util.c pGLState, org.andengine.b.a.b_2 pCamera) {
    }
}
