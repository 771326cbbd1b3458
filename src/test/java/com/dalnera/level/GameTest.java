/*
 * Base for the Robolectric tests. start builds GameActivity through its lifecycle and advances the
 * paused main looper 2100 ms, past the 2-second splash timer, so the level select is showing. Each
 * touch goes to the activity and is followed by 20 ms of looper time for the engine's handlers;
 * tap is a down and then an up at one point. find and scene read what the engine holds.
 */
package com.dalnera.level;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.dalnera.GameActivity;
import com.dalnera.base.BaseScene;
import com.dalnera.manager.GameManager;
import com.dalnera.manager.SceneManager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the app as Android does and plays it through touches on the 1200x704 screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    GameActivity activity;

    void start() {
        activity = Robolectric.setupActivity(GameActivity.class);
        idle(2100);
    }

    GameManager game() {
        return GameManager.getInstance();
    }

    BaseScene scene() {
        return SceneManager.getInstance().currentScene;
    }

    void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    void touch(int action, float x, float y) {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle(20);
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Taps a stage of the world the level select shows. */
    GameLevel openStage(int stage) {
        // Five buttons a row, 200 apart from x 200 and 130 apart from y 172. Stage 27 gives i = 6,
        // so the tap lands at (400, 302). The stage's world must be the one showing.
        int i = (stage - 1) % 20;
        tap(200 + i % 5 * 200, 172 + i / 5 * 130);
        return (GameLevel) scene();
    }

    /** The first entity of the type under root. */
    static <T> T find(org.andengine.c.a_2 root, Class<T> type) {
        // Depth-first in child order: a child is tested before its own children, and null comes
        // back when nothing matches.
        for (org.andengine.c.a_2 e : root.children) {
            if (type.isInstance(e))
                return type.cast(e);
            T found = find(e, type);
            if (found != null)
                return found;
        }
        return null;
    }
}
