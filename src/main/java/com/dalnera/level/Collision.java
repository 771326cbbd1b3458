/*
 * Outcome values returned by GameLevel.resolveCollision for a contact between the player and an
 * enemy.
 */
package com.dalnera.level;

/**
 * What a contact between the player and an enemy comes to.
 */
enum Collision {
    NO_COLLISION, PLAYER_DIE, ENEMY_DIE
}
