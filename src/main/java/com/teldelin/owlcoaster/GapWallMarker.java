/*
 * Marks an upcoming gap wall: the pooled parent sprite is drawn, and then two animated wall
 * symbols are drawn at the same spot, one shifted by +Wall.symbolOffset and one by
 * −Wall.symbolOffset. update advances both symbol animations along with the parent.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;

public class GapWallMarker extends PooledSprite {
	
	AnimatedSprite leftSymbol, rightSymbol;
	Vector2 leftOffset, rightOffset;

	public GapWallMarker(GapWall gapWall, Texture texture, int prefabId, float difficulty) {
		
		super(gapWall, texture, prefabId, difficulty);
				
		leftSymbol = new AnimatedSprite(AssetLibrary.getSprite(GameSprite.WallSymbol), prefabId, difficulty);
		
		rightSymbol = new AnimatedSprite(AssetLibrary.getSprite(GameSprite.WallSymbol), prefabId, difficulty);
		// The offsets are mirror images, so the two symbols sit equally far on either side of the
		// marker.
		leftOffset = new Vector2(0, Wall.symbolOffset);
		rightOffset = new Vector2(0, -Wall.symbolOffset);
		
		position.e = -Wall.symbolOffset*0.775f;
	}
	
	@Override
	public void a(Batch batch) {
		//We call the parent which draws the pooled sprite, then add the other symbols
		super.a(batch);
		// Each symbol reuses the marker's own getters for position, origin, size and scale, with
		// rotation 0, so it follows the marker and differs only by its offset.
		batch.a(leftSymbol, e(),f()+leftOffset.e,
				g()/2, h()/2, g(), h(), k(), l(), 0);
		batch.a(rightSymbol, e(),f()+rightOffset.e,
				g()/2, h()/2, g(), h(), k(), l(), 0);
	}
	
	@Override
	public void update(float delta) {
		super.update(delta);
		leftSymbol.update(delta);
		rightSymbol.update(delta);
	}

}
