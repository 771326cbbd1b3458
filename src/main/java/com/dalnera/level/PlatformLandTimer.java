/*
 * Timer callback that recomputes handler.onPlatform on each call. It sets onPlatform to true and
 * lands the player only when the player touches the platform, player.I() exceeds platform.I() +
 * platform.L(), and their H() values differ by less than 50.
 */
package com.dalnera.level;

import com.dalnera.entity.Platform;

class PlatformLandTimer implements org.andengine.b.b.b.a_2 {
  final PlatformHandler handler;
  final Platform platform;

  PlatformLandTimer(PlatformHandler handler, Platform platform) {
    this.handler = handler;
    this.platform = platform;
  }

  @Override
  public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
    if (handler.level.player.a(platform) && handler.level.player.I() > platform.I() + platform.L()
        && Math.abs(handler.level.player.H() - platform.H()) < 50) {
      handler.onPlatform = true;
      handler.land(handler.level.player);
    }
    else {
      handler.onPlatform = false;
    }
  }
}
