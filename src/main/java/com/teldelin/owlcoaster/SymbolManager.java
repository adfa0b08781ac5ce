/*
 * Shows symbols for spawned track objects that are approaching but not yet reached. update first
 * retires symbols whose object has passed the edge value (camera.a.a plus half the world width)
 * and returns them to the pool. It then adds symbols for spawned sprites up to three world widths
 * beyond that edge and inside the camera's vertical band. draw places each symbol at a fixed
 * column, scaled by distance. Both methods share activeSymbols and spawnRange, and draw relies on
 * the spawnRange set by the last update.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.levelselect.GameScreen;

import java.util.ArrayList;
import java.util.List;

public class SymbolManager {
	
	/**
	 * These are the bounds of the scale draw gives a symbol: maxScale is used when the object is
	 * at the edge, and minScale when it is spawnRange away.
	 */
	private float minScale = 0.4f;
	private float maxScale = 0.8f;
	private float spawnRange;
	private ObstacleSpawner level;
	private SpritePool symbolPool;
	private List activeSymbols;
	/**
	 * This is a staging list, so that symbols are removed after the loop over activeSymbols ends;
	 * removing them during that loop would throw ConcurrentModificationException.
	 */
	private List finishedSymbols;
	private float symbolOffsetX, symbolOffsetY;
	TextureRegion warningSprite, pickupSprite;
	
	
	public SymbolManager(ObstacleSpawner level) {
		this.level = level;
		symbolPool = new SpritePool();
		activeSymbols = new ArrayList();
		finishedSymbols = new ArrayList();
		symbolOffsetX = GameScreen.viewport.getWorldHeight() * 0.15f;
		symbolOffsetY = GameScreen.viewport.getWorldHeight() * 0.15f;
		warningSprite = new TextureRegion(AssetLibrary.getSprite(GameSprite.WarningSymbol));
		pickupSprite = new TextureRegion(AssetLibrary.getSprite(GameSprite.PickupSymbol));
	}
	
	/**
	 * Only these seven types get a symbol, and any other type is ignored. Each branch runs the
	 * same steps: obtain from the pool for the sprite, apply the offsets, call a(), then add to
	 * the list.
	 */
	private void addSymbol(TrackSprite sprite) {
		if (sprite.type == TrackObjectType.ZAPPER) {
			PooledSprite symbol = symbolPool.obtain(sprite);
			symbol.a(symbolOffsetX, symbolOffsetY);
			symbol.a();
			activeSymbols.add(symbol);
		} 
		else if (sprite.type == TrackObjectType.GOWLD) {
			PooledSprite symbol = symbolPool.obtain(sprite);
			symbol.a(symbolOffsetX, symbolOffsetY);
			symbol.a();
			activeSymbols.add(symbol);
		} 
		else if (sprite.type == TrackObjectType.WHITEGOWLD) {
			PooledSprite symbol = symbolPool.obtain(sprite);
			symbol.a(symbolOffsetX, symbolOffsetY);
			symbol.a();
			activeSymbols.add(symbol);
		}
		else if (sprite.type == TrackObjectType.DARKMATTER) {
			PooledSprite symbol = symbolPool.obtain(sprite);
			symbol.a(symbolOffsetX, symbolOffsetY);
			symbol.a();
			activeSymbols.add(symbol);
		}
		else if (sprite.type == TrackObjectType.WALL) {
			PooledSprite symbol = symbolPool.obtain(sprite);
			symbol.a(symbolOffsetX, symbolOffsetY);
			symbol.a();
			activeSymbols.add(symbol);
		}
		else if (sprite.type == TrackObjectType.GAPWALL) {
			PooledSprite symbol = symbolPool.obtain(sprite);
			symbol.a(symbolOffsetX, symbolOffsetY);
			symbol.a();
			activeSymbols.add(symbol);
		}
		else if (sprite.type == TrackObjectType.SPEEDINCREASE) {
			PooledSprite symbol = symbolPool.obtain(sprite);
			symbol.a(symbolOffsetX, symbolOffsetY);
			symbol.a();
			activeSymbols.add(symbol);
		}
	}
	
	public void update(float delta) {
		for (Object s : activeSymbols) {
			PooledSprite symbol = (PooledSprite) s; 
			symbol.update(delta);
			// A symbol is finished once its object's coordinate falls below the edge value.
			if (symbol.entity.e() < GameScreen.camera.a.a + GameScreen.viewport.getWorldWidth()/2) 
				finishedSymbols.add(symbol);
		}
		for (Object s : finishedSymbols) {
			activeSymbols.remove(s);
			symbolPool.recycle((PooledSprite) s);
		}
		finishedSymbols.clear();
		
	
		// The range is recomputed each frame from the current world width: a width of 20 gives 60.
		spawnRange = GameScreen.viewport.getWorldWidth() * 3;
		for (TrackSprite sprite : (ArrayList<TrackSprite>) level.spawned) {
			// The sprite must lie past the edge but less than spawnRange beyond it, and its second
			// coordinate must fall within half a world height either side of camera.a.b.
			if (sprite.e() - (GameScreen.camera.a.a + GameScreen.viewport.getWorldWidth()/2) < spawnRange && 
					sprite.e() > GameScreen.camera.a.a + GameScreen.viewport.getWorldWidth()/2 &&
					sprite.f() < GameScreen.camera.a.b + GameScreen.viewport.getWorldHeight()/2 &&
					sprite.f() > GameScreen.camera.a.b - GameScreen.viewport.getWorldHeight()/2) {
				boolean alreadyActive = false;
				for (Object s : activeSymbols) {
					PooledSprite symbol = (PooledSprite) s;
					// Matching by hashCode keeps one symbol per object across frames.
					if (symbol.entity.hashCode() == sprite.hashCode())
						alreadyActive = true;
				}
				if (!alreadyActive)
					addSymbol(sprite);
			}
		}
		
	}
	
	public void draw(Batch batch) {
		for (Object s : activeSymbols) {
			PooledSprite symbol = (PooledSprite) s;
			// temp is 1 at the edge and 0 at spawnRange, so scale runs from 0.8 down to 0.4. An
			// object halfway gives temp 0.5 and a scale of 0.6. Anything outside that range is
			// clamped.
			float temp = 1-(symbol.entity.e()-(GameScreen.camera.a.a 
					+ GameScreen.viewport.getWorldWidth()/2))/spawnRange;
			float scale = temp*(maxScale - minScale) + minScale;
			if (scale > maxScale) scale = maxScale;
			else if (scale < minScale) scale = minScale;
			// The column ignores the object's first coordinate: it is fixed at 0.4 world widths
			// from camera.a.a, pulled back by 1.75 × g(), while the row follows the object.
			float tempx = GameScreen.camera.a.a + GameScreen.viewport.getWorldWidth()*0.4f 
					- symbol.g()*1.75f + symbol.position.d;
			float tempy = symbol.entity.f() + symbol.position.e;
			
			TextureRegion tempSprite = warningSprite;
			// Pickup types get the pickup background, and everything else gets the warning one.
			if(symbol.entity.type == TrackObjectType.DARKMATTER || symbol.entity.type == TrackObjectType.GOWLD || symbol.entity.type == TrackObjectType.SPEEDINCREASE || symbol.entity.type == TrackObjectType.WHITEGOWLD){
				tempSprite = pickupSprite;
			}
			
			//Draw the warning or pickup symbol
			batch.a(tempSprite, tempx, tempy, warningSprite.w()/2, warningSprite.x()/2, 
						symbol.g()*2, symbol.h()*1.1f, 1, 1, 0);
		
			// The symbol sits just past the background's origin, by a tenth of g(), and takes its
			// distance-based scale before it is drawn.
			symbol.b(tempx + symbol.g()*0.1f, tempy);
			symbol.f(scale);
			symbol.a(batch);
		}
	}
}
