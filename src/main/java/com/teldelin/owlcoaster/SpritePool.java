/*
 * Keeps one free list per track object type, so the sprites for walls, gap walls, dark matter,
 * both coin kinds, zappers and speed boosts are reused rather than rebuilt. obtain() dispatches on
 * the track object's type to a per-type method. That method takes the first free sprite and points
 * it at the new entity, or builds one with that type's texture when the list is empty. recycle()
 * returns a sprite to the list chosen by its entity's type. Callers must not recycle a sprite
 * twice, or it sits in a list twice and can be handed to two entities.
 */
package com.teldelin.owlcoaster;

import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;

import java.util.ArrayList;
import java.util.List;

public class SpritePool {

	/**
	 * These are raw Lists holding PooledSprite, so each entry is cast back when it is removed.
	 */
	private List wallPool = new ArrayList();
	private List gapWallPool = new ArrayList();
	private List darkMatterPool = new ArrayList();
	private List whiteGowldCoinPool = new ArrayList();
	private List gowldCoinPool = new ArrayList();
	private List speedIncreasePool = new ArrayList();
	private List zapperPool = new ArrayList();

	public PooledSprite obtainGapWall(GapWall entity) {
		PooledSprite sprite;
		// remove(0) takes from the front and recycle appends to the back, so sprites are reused in
		// the order they were returned.
		if (gapWallPool.size() > 0) {
			sprite = (PooledSprite) gapWallPool.remove(0);
			sprite.entity = entity;
		} else {
			// A new gap wall sprite is a GapWallMarker with the UpGapSymbol texture, one frame at
			// fps 1; walls instead get WallSigns with GapSymbol.
			sprite = new GapWallMarker(entity,
					AssetLibrary.getSprite(GameSprite.UpGapSymbol), 1, 1);
		}
		return sprite;
	}

	public PooledSprite obtainWall(Wall entity) {
		PooledSprite sprite;
		if (wallPool.size() > 0) {
			sprite = (PooledSprite) wallPool.remove(0);
			sprite.entity = entity;
		} else {
			sprite = new WallSigns(entity, AssetLibrary.getSprite(GameSprite.GapSymbol), 1, 1);
		}
		return sprite;
	}

	// Picks the pool for the track object's type; null for any other type
	public PooledSprite obtain(TrackSprite trackSprite) {
		// The casts to Wall and GapWall depend on the type field matching the object's class. A
		// type not listed here returns null, which the caller must handle.
		return (TrackObjectType.WALL == trackSprite.type) ? obtainWall((Wall) trackSprite)
				: (TrackObjectType.GAPWALL == trackSprite.type) ? obtainGapWall((GapWall) trackSprite)
						: (TrackObjectType.DARKMATTER == trackSprite.type) ? obtainDarkMatter(trackSprite)
								: (TrackObjectType.GOWLD == trackSprite.type) ? obtainGowldCoin(trackSprite)
										: (TrackObjectType.WHITEGOWLD == trackSprite.type) ? obtainWhiteGowldCoin(trackSprite)
												: (TrackObjectType.ZAPPER == trackSprite.type) ? obtainZapper(trackSprite)
														: (TrackObjectType.SPEEDINCREASE == trackSprite.type) ? obtainSpeedIncrease(trackSprite)
																: null;
	}

	// Returns a sprite to the pool matching its entity's type
	public void recycle(PooledSprite sprite) {
		// Uses the type of the entity that obtain assigned, so a sprite goes back to the list it
		// came from; a sprite of an unlisted type is not kept by the pool.
		if (sprite.entity.type == TrackObjectType.WALL) {
			wallPool.add(sprite);
		} else if (sprite.entity.type == TrackObjectType.GAPWALL) {
			gapWallPool.add(sprite);
		} else if (sprite.entity.type ==  TrackObjectType.DARKMATTER) {
			darkMatterPool.add(sprite);
		} else if (sprite.entity.type == TrackObjectType.GOWLD) {
			gowldCoinPool.add(sprite);
		} else if (sprite.entity.type == TrackObjectType.WHITEGOWLD) {
			whiteGowldCoinPool.add(sprite);
		} else if (sprite.entity.type == TrackObjectType.ZAPPER) {
			zapperPool.add(sprite);
		} else if (sprite.entity.type == TrackObjectType.SPEEDINCREASE) {
			speedIncreasePool.add(sprite);
		}
	}

	public PooledSprite obtainDarkMatter(TrackSprite entity) {
		PooledSprite sprite;
		if (darkMatterPool.size() > 0) {
			sprite = (PooledSprite) darkMatterPool.remove(0);
			sprite.entity = entity;
		} else {
			// Dark matter, both coins, zappers and speed boosts all use a plain PooledSprite with
			// one frame at fps 1, differing only in texture.
			sprite = new PooledSprite(entity, AssetLibrary.getSprite(GameSprite.DarkMatter), 1, 1);
		}
		return sprite;
	}

	public PooledSprite obtainWhiteGowldCoin(TrackSprite entity) {
		PooledSprite sprite;
		if (whiteGowldCoinPool.size() > 0) {
			sprite = (PooledSprite) whiteGowldCoinPool.remove(0);
			sprite.entity = entity;
		} else {
			sprite = new PooledSprite(entity, AssetLibrary.getSprite(GameSprite.WhiteGowldCoin), 1, 1);
		}
		return sprite;
	}

	public PooledSprite obtainGowldCoin(TrackSprite entity) {
		PooledSprite sprite;
		if (gowldCoinPool.size() > 0) {
			sprite = (PooledSprite) gowldCoinPool.remove(0);
			sprite.entity = entity;
		} else {
			sprite = new PooledSprite(entity, AssetLibrary.getSprite(GameSprite.GowldCoin), 1, 1);
		}
		return sprite;
	}
	
	public PooledSprite obtainZapper(TrackSprite entity) {
		PooledSprite sprite;
		if (zapperPool.size() > 0) {
			sprite = (PooledSprite) zapperPool.remove(0);
			sprite.entity = entity;
		} else {
			sprite = new PooledSprite(entity, AssetLibrary.getSprite(GameSprite.Zapper), 1, 1);
		}
		return sprite;
	}

	public PooledSprite obtainSpeedIncrease(TrackSprite entity) {
		PooledSprite sprite;
		if (speedIncreasePool.size() > 0) {
			sprite = (PooledSprite) speedIncreasePool.remove(0);
			sprite.entity = entity;
		} else {
			sprite = new PooledSprite(entity, AssetLibrary.getSprite(GameSprite.SpeedIncrease), 1, 1);
		}
		return sprite;
	}
	
}
