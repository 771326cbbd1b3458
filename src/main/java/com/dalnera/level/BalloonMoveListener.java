/*
 * Listener that BlockHitBody passes to the balloon's l modifier; its a callback attaches a
 * BalloonPopTimer to the balloon, and b does nothing.
 */
package com.dalnera.level;

class BalloonMoveListener implements org.andengine.c.a.h.a_2 {
  final BlockHitBody blockHit;
  final org.andengine.c.e.e balloon;

  BalloonMoveListener(BlockHitBody blockHit, org.andengine.c.e.e balloon) {
    this.blockHit = blockHit;
    this.balloon = balloon;
  }

  @Override
  public void a(org.andengine.g.g.g<org.andengine.c.b_2> modifier, org.andengine.c.b_2 item) {
    balloon.a(new BalloonPopTimer(this));
  }

  @Override
  public void b(org.andengine.g.g.g<org.andengine.c.b_2> modifier, org.andengine.c.b_2 item) {
  }
}
