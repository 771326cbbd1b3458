/*
 * Lands the player on one platform. The constructor registers a repeating 0.05 s timer on the
 * platform, built with a PlatformLandTimer that is given this handler and the platform.
 */
package com.dalnera.level;

import com.dalnera.entity.Platform;
import com.dalnera.entity.Player;

/**
 * Checks a platform every 0.05 s through PlatformLandTimer and carries the player who lands on it.
 */
class PlatformHandler {
    final GameLevel level;
    final Platform platform;
    boolean onPlatform;

    PlatformHandler(GameLevel level, Platform platform) {
        this.level = level;
        this.platform = platform;
        platform.a(new org.andengine.b.b.b.b_2(0.05f, true, new PlatformLandTimer(this, platform)));
    }

    /** Stands the player on the platform's top. */
    void land(Player player) {
        // The new value is the platform's I() plus half of both L() values, less 1: 100, 20 and 40
        // give 129.
        player.d(platform.I() + platform.L() / 2 + player.L() / 2 - 1);
        // Keeps component a of the velocity and zeroes the other.
        player.getBody().setLinearVelocity(player.getBody().getLinearVelocity().a, 0);
    }
}
