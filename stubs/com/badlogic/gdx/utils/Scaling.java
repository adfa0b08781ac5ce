/* Stand-in for libGDX (Scaling): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;

public enum Scaling {
    /** As large as fits in the target while keeping the source's aspect ratio. */
    fit;

    /** The source size scaled into the target size. */
    public Vector2 apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
        float targetRatio = targetHeight / targetWidth;
        float sourceRatio = sourceHeight / sourceWidth;
        float scale = targetRatio > sourceRatio ? targetWidth / sourceWidth : targetHeight / sourceHeight;
        return new Vector2(sourceWidth * scale, sourceHeight * scale);
    }
}
