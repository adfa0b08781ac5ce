/*
 * Holds a single static draw entry point that takes a SpriteBatch.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Renderer {
	
	public static void draw(SpriteBatch batch) {
	}
}
