package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Scaling;

/**
 * Scales the world as large as fits on screen while keeping its aspect ratio.
 */
public class FitViewport extends ScalingViewport {
	public FitViewport (float worldWidth, float worldHeight, Camera camera) {
		super(Scaling.fit, worldWidth, worldHeight, camera);
	}

	// The short names the game's callers use for update, the world and screen sizes and unproject.
	public void a (int screenWidth, int screenHeight) { update(screenWidth, screenHeight); }
	public void a (int screenWidth, int screenHeight, boolean centerCamera) { update(screenWidth, screenHeight, centerCamera); }
	public float b () { return getWorldWidth(); }
	public float c () { return getWorldHeight(); }
	public int f () { return getScreenWidth(); }
	public int g () { return getScreenHeight(); }

	/** Works in place: screen coordinates (y down) become world coordinates. */
	public Vector3 a (Vector3 screenCoords) {
		getCamera().unproject(screenCoords, getScreenX(), getScreenY(), getScreenWidth(), getScreenHeight());
		return screenCoords;
	}
}
