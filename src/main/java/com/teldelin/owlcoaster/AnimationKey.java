/*
 * A marker type for keys that name animations in AnimatedSprite's map.
 */
package com.teldelin.owlcoaster;

public interface AnimationKey {

}
