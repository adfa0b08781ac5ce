/*
 * Play modes for FrameAnimation, which checks only for SINGLE.
 */
package com.teldelin.owlcoaster;

public enum PlayMode {
    SINGLE,
    REVERSED,
    LOOPING,
}
