package com.teldelin.owlcoaster;

/**
 * Enum used to categorize objects placed on the race track.
 */
public enum TrackObjectType {
    ZAPPER,
    DARKMATTER,
    WALL,
    GOWLD,
    WHITEGOWLD,
    SPEEDINCREASE,
    GAPWALL
}
