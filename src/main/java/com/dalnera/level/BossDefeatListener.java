/*
 * Animation listener for a boss. Of its four callbacks, only the single-argument a() acts, passing
 * control to the boss's onBossDefeated(); the other three are empty.
 */
package com.dalnera.level;

/**
 * Hands the boss to onBossDefeated() once its defeat animation has played.
 */
class BossDefeatListener implements org.andengine.c.e.a_2.a_3 {
    final BossKillBody boss;

    BossDefeatListener(BossKillBody boss) {
        this.boss = boss;
    }

    @Override
    public void a(org.andengine.c.e.a_2 pAnimatedSprite, int pInitialLoopCount) {
    }

    @Override
    public void a(org.andengine.c.e.a_2 pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
    }

    @Override
    public void b(org.andengine.c.e.a_2 pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
    }

    @Override
    public void a(org.andengine.c.e.a_2 pAnimatedSprite) {
        boss.onBossDefeated();
    }
}
