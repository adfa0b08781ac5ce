/*
 * Sizes the viewport from the world size with a Scaling rule, then centres the result on the
 * screen and applies it to the camera; it must run on every resize before the screen bounds are
 * used.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

public class ScalingViewport extends Viewport {
	private Scaling scaling;

	public ScalingViewport (Scaling scaling, float worldWidth, float worldHeight, final Camera camera) {
		this.scaling = scaling;
		setWorldSize(worldWidth, worldHeight);
		setCamera(camera);
	}

	@Override
	public void update (int screenWidth, int screenHeight, boolean centerCamera) {
		Vector2 scaledSize = scaling.apply(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);
		// Each rounded size is centred with integer division, so an odd leftover loses half a
		// pixel: a rounded 899 on a 1000-wide screen leaves 101, giving an offset of 50.
		int viewportWidth = Math.round(scaledSize.d);
		int viewportHeight = Math.round(scaledSize.e);
		// Center the scaled viewport on the screen
		setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);

		apply(centerCamera);
	}
}
