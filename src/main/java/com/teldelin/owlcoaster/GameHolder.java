package com.teldelin.owlcoaster;

/**
 * Static holder for a shared SaveData instance.
 */
public class GameHolder {
    /**
     * Stays null until assigned, so readers must know it has been set.
     */
    public static SaveData game;
}
