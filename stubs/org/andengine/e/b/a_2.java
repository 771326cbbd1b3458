// Stand-in for the engine (AndEngine, obfuscated names): TouchEvent, in scene coordinates.
package org.andengine.e.b;

import android.view.MotionEvent;

public class a_2 {
    final int action;
    final float x, y;

    public a_2(int pAction, float pX, float pY) {
        action = pAction;
        x = pX;
        y = pY;
    }

    public boolean f() { return action == MotionEvent.ACTION_DOWN; }

    public boolean g() { return action == MotionEvent.ACTION_UP; }

    public boolean h() { return action == MotionEvent.ACTION_MOVE; }

    public boolean i() { return action == MotionEvent.ACTION_CANCEL; }

    public boolean j() { return action == MotionEvent.ACTION_OUTSIDE; }

    public float b() { return x; }

    public float c() { return y; }
}
