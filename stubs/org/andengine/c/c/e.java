// Stand-in for the engine (AndEngine, obfuscated names): Scene, with a child scene and touch areas. A touch goes to
// the child scene if there is one, else to the topmost touch area under it.
package org.andengine.c.c;

import java.util.ArrayList;

public class e extends org.andengine.c.a_2 {
    public e child;
    boolean childModalUpdate;
    final ArrayList<d> areas = new ArrayList<>();

    public e() {
    }

    /** Background: nothing is drawn. */
    public void a(boolean pEnabled) {
    }

    /** Binding on action down: every touch is hit-tested anyway. */
    public void b(boolean pEnabled) {
    }

    public void a(d pTouchArea) { areas.add(pTouchArea); }

    public void a(e pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
        child = pChildScene;
        childModalUpdate = pModalUpdate;
    }

    public void p() { child = null; }

    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent) {
        // Touches always stop at the child scene, whatever pModalTouch says; AndEngine hands an
        // unhandled touch back to this scene when modal touch is off.
        if (child != null) return child.a(pSceneTouchEvent);
        float x = pSceneTouchEvent.b(), y = pSceneTouchEvent.c();
        for (int n = areas.size() - 1; n >= 0; n--) {
            d area = areas.get(n);
            org.andengine.c.a_2 entity = (org.andengine.c.a_2) area;
            if (area.ad(x, y) && area.a(pSceneTouchEvent, x - entity.ab() + entity.w / 2, y - entity.ac() + entity.h / 2))
                return true;
        }
        return false;
    }

    @Override
    public void a_(float pSecondsElapsed) {
        e current = child;
        if (current == null || !childModalUpdate) super.a_(pSecondsElapsed);
        if (current != null) current.a_(pSecondsElapsed);
    }
}
