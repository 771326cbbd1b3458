/*
 * Timer callback that plays timerSound if it is loaded; BlockHitBody schedules it 0.1 seconds
 * after a coin.
 */
package com.dalnera.level;

class SoundTimerListener implements org.andengine.b.b.b.a_2 {
  final BlockHitBody blockHit;

  SoundTimerListener(BlockHitBody blockHit) {
    this.blockHit = blockHit;
  }

  @Override
  public
      void
      a(org.andengine.b.b.b.b_2 pTimerHandler) {
    if (blockHit.level.resources.timerSound != null)
      blockHit.level.resources.timerSound.d();
  }
}
