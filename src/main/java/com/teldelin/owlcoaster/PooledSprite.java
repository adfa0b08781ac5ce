/*
 * An animated sprite that SpritePool reuses: entity is reassigned on each reuse, while the
 * position object is created once per sprite.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.Texture;

public class PooledSprite extends AnimatedSprite{

	protected TrackSprite entity;
	public com.badlogic.gdx.math.al position;
	
	public PooledSprite(TrackSprite entity, Texture texture, int frames, float fps) {
		super(texture, frames, fps);
		this.entity = entity;
		position = new com.badlogic.gdx.math.al();
	}
	
	
}
