/*
 * Animation keys; Normal is the one AnimatedSprite's constructors add and play.
 */
package com.teldelin.owlcoaster;

public enum AnimationKind implements AnimationKey {
    Normal,
}
