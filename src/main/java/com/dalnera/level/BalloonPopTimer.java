/*
 * Per-update check attached to the balloon by BalloonMoveListener. It fires once, when a live
 * player touches the balloon and player.I() is above the balloon's I() minus half its L(). It then
 * gives the balloon an l modifier ending at 900 and bounces the player off it.
 */
package com.dalnera.level;

import android.util.Log;

import org.andengine.c.a.l;

class BalloonPopTimer implements org.andengine.b.b.c {
  final BalloonMoveListener listener;
  boolean popped;

  BalloonPopTimer(BalloonMoveListener listener) {
    this.listener = listener;
    popped = false;
  }

  @Override
  public
      void
      j_() {
  }

  @Override
  public
      void
      a_(float secondsElapsed) {
    if (!popped && 
        listener.balloon.a(listener.blockHit.level.player)
        && listener.blockHit.level.player.I() > listener.balloon.I() - listener.balloon.L() / 2 &&
        !listener.blockHit.level.player.dead) {
      // Set first, so later calls skip the whole test and the bounce happens at most once.
      popped = true;
      Log.e("aa", "balon");
      listener.balloon.a(new l(2, listener.balloon.I(), 900));
      listener.blockHit.level.player.bounce(listener.balloon, 2, listener.blockHit.level.bounceForce, 500, listener.blockHit.level.bounceOffsetX, listener.blockHit.level.bounceOffsetY);
    }
  }
}
