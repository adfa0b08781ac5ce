package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public abstract class Viewport {
	private Camera camera;
	private float worldWidth, worldHeight;
	private int screenX, screenY, screenWidth, screenHeight;
	/**
	 * Scratch vector reused by project(Vector2), so that call allocates nothing.
	 */
	private final Vector3 tempVector = new Vector3();

	/** The camera used to translate world coordinates to screen coordinates. */
	public Camera getCamera () {
		return camera;
	}

	/**
	 * Works in place: the argument is overwritten with screen coordinates and returned. z is fixed
	 * at 1.
	 */
	public Vector2 project (Vector2 worldCoords) {
		tempVector.set(worldCoords.d, worldCoords.e, 1);
		camera.project(tempVector, screenX, screenY, screenWidth, screenHeight);
		worldCoords.set(tempVector.a, tempVector.b);
		return worldCoords;
	}

	/**
	 * Works in place and returns the same vector.
	 */
	public Vector3 project (Vector3 worldCoords) {
		camera.project(worldCoords, screenX, screenY, screenWidth, screenHeight);
		return worldCoords;
	}

	/**
	 * Only stores the size; the camera picks it up on the next apply().
	 */
	public void setWorldSize (float worldWidth, float worldHeight) {
		this.worldWidth = worldWidth;
		this.worldHeight = worldHeight;
	}

	/** Updates the viewport for the specified screen size without centering the camera. */
	public final void update (int screenWidth, int screenHeight) {
		update(screenWidth, screenHeight, false);
	}

	/** Sets the viewport's bounds in screen coordinates. */
	public void setScreenBounds (int screenX, int screenY, int screenWidth, int screenHeight) {
		this.screenX = screenX;
		this.screenY = screenY;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
	}

	/** Updates the viewport for the specified screen size. The base implementation only applies the current screen bounds.
	 * @param centerCamera If true, the camera position is changed to be centered in the world. */
	public void update (int screenWidth, int screenHeight, boolean centerCamera) {
		// Screen bounds stay as they were, so glViewport gets whatever setScreenBounds last
		// stored.
		apply(centerCamera);
	}

	/**
	 * Must be set before apply, project or calculateScissors, which all dereference the camera.
	 */
	public void setCamera (Camera camera) {
		this.camera = camera;
	}

	/** Calculates scissor bounds using the camera and this viewport's screen bounds. */
	public void calculateScissors (Matrix4 batchTransform, Rectangle scissorStart, Rectangle scissorEnd) {
		ScissorStack.calculateScissors(camera, screenX, screenY, screenWidth, screenHeight, batchTransform, scissorStart, scissorEnd);
	}

	/** Applies the viewport to the camera and sets the glViewport.
	 * @param centerCamera If true, the camera position is changed to be centered in the world. */
	public void apply (boolean centerCamera) {
		// Uses the stored bounds, so setScreenBounds must run first, as ScalingViewport.update
		// does.
		Gdx.gl.glViewport(screenX, screenY, screenWidth, screenHeight);
		// The camera always spans exactly the world size; mapping it onto the pixel bounds is left
		// to glViewport.
		camera.viewportWidth = worldWidth;
		camera.viewportHeight = worldHeight;
		// Puts the world origin at the lower-left corner. For example, a 16x9 world puts the
		// camera at (8, 4.5).
		if (centerCamera) camera.a.set(worldWidth / 2, worldHeight / 2, 0);
		// Needed after the changes above, or the new size and position are not reflected in the
		// camera's matrices.
		camera.update();
	}

	public float getWorldWidth () {
		return worldWidth;
	}

	public float getWorldHeight () {
		return worldHeight;
	}

	/** Returns the x/y coordinate of the lower left corner of the viewport in screen coordinates. */
	public int getScreenX () {
		return screenX;
	}

	public int getScreenY () {
		return screenY;
	}

	/** Returns the width and height of the viewport in screen coordinates. */
	public int getScreenWidth () {
		return screenWidth;
	}

	public int getScreenHeight () {
		return screenHeight;
	}
}
