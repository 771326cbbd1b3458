/*
 * Builds the activity itself, without GameTest's start, so the splash can be watched as the looper
 * advances, then checks the level select's texts and world paging. texts collects every text
 * entity's f() depth-first, each in brackets; LevelTest and MenuTest match their HUD, store and
 * result texts against it.
 */
package com.dalnera.level;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.KeyEvent;

import com.dalnera.GameActivity;
import com.dalnera.base.BaseScene;
import com.dalnera.manager.SceneManager.SceneType;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The splash, the level select and a stage from its map. */
public class StartTest extends GameTest {
    @Test
    public void splashScalesInIgnoresKeysAndGivesWayToTheMenu() {
        activity = Robolectric.setupActivity(GameActivity.class);
        BaseScene splash = scene();
        assertEquals(SceneType.SCENE_SPLASH, splash.getSceneType());
        org.andengine.c.e.e logo = find(splash, org.andengine.c.e.e.class);
        System.out.println("scene " + splash.getSceneType());
        idle(150);
        // At 150 ms the logo has not begun to grow. By 1150 ms it is partway, and by 2150 ms it is
        // at 1.1 and the 2-second timer has swapped in the menu.
        assertEquals(0, logo.scale, 0);
        idle(1000);
        assertTrue(logo.scale > 0.5f && logo.scale < 1.1f);
        // Back is consumed on the splash: onKeyDown returns true, while the activity keeps running
        // and the scene stays.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_MENU, null));
        assertFalse(activity.isFinishing());
        assertSame(splash, scene());
        idle(1000);
        assertEquals(1.1f, logo.scale, 0.001);
        assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
        // SceneManager.setScene disposes the splash as the scene it leaves, and its logo goes with
        // it.
        assertTrue(splash.disposed && logo.disposed);
        System.out.println("scene " + scene().getSceneType() + " shows " + texts(scene()));
    }

    @Test
    public void levelSelectOpensTheTappedStageOfAnOpenWorldFromItsMap() {
        start();
        assertTrue(texts(scene()).startsWith("[World 1][1][2]"));
        tap(1100, 652);
        assertTrue(texts(scene()).startsWith("[World 2 (locked)][21][22]"));
        // Stage 21 of the locked world: the tap leaves the level select in place.
        tap(200, 172);
        assertTrue(scene() instanceof MenuScene);
        activity.getSharedPreferences("levels", Context.MODE_PRIVATE).edit().putBoolean("world_unlocked1", true).commit();
        for (int i = 0; i < 4; i++)
            tap(1100, 652);
        // Stage 27 opens after the four taps, so they bring the map round to World 2 again;
        // openStage taps (400, 302) for it.
        GameLevel level = openStage(27);
        assertEquals(27, level.levelNumber);
        assertNotNull(LevelTest.block(level, "diamond"));
        assertEquals(1, level.monsters.size());
    }

    static String texts(org.andengine.c.a_2 root) {
        StringBuilder shown = new StringBuilder();
        for (org.andengine.c.a_2 e : root.children) {
            // The recursion runs for every child, text or not, so a text's own children come after
            // its bracket.
            if (e instanceof org.andengine.c.f.b_2)
                shown.append('[').append(((org.andengine.c.f.b_2) e).f()).append(']');
            shown.append(texts(e));
        }
        return shown.toString();
    }
}
