package com.dalnera.entity;

/**
 * What an enemy is handed of its level.
 */
public interface LevelContext {
}
