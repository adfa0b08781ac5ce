/*
 * Builds a wall obstacle with an opening, as one static Box2D body with two box fixtures and two
 * sprites drawn at the matching spots. The static sizes are computed when the class first loads,
 * from GameScreen.viewport, so that viewport's world size must be set before any GapWall is
 * touched. create builds the body at a position; destroy removes it again. The constructor only
 * prepares sprites, so a wall has no body until create runs.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.teldelin.owlcoaster.assets.AssetId;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.levelselect.GameScreen;

public class GapWall extends Obstacle{
	
	//Wall dimensions derived from the viewport size
	public static float wallHeight = GameScreen.viewport.getWorldHeight() * 4;
	public static float wallThickness = GameScreen.viewport.getWorldWidth() * 0.1f;
	public static float gapHeight = GameScreen.viewport.getWorldHeight() * 0.2f;
	public static float gapOffset = GameScreen.viewport.getWorldWidth() * 0.5f;
	
	Sprite leftWallSprite;
	Sprite rightWallSprite;
	
	/**
	 * Both sprites get wallThickness and wallHeight/2, the same full extents as each physics box
	 * built in create (half-extents wallThickness/2 and wallHeight/4).
	 */
	public GapWall(Texture texture, AssetId id, int prefabId, float difficulty) {
		super(texture, id, TrackObjectType.GAPWALL, prefabId, difficulty);

		leftWallSprite = new Sprite(AssetLibrary.getSprite(GameSprite.Wall));
		leftWallSprite.a(wallThickness, wallHeight/2);
		
		rightWallSprite = new Sprite(AssetLibrary.getSprite(GameSprite.Wall));
		rightWallSprite.a(wallThickness, wallHeight/2);
	}
	
	@Override
	public void a(Batch batch) {
		
		leftWallSprite.a(batch);
		rightWallSprite.a(batch);
	
	}
	
	@Override
	public void destroy(World world) {
		//Take the body out of the world
		world.a(body);
		// The field is cleared once the body leaves the world, so the wall has no body until
		// create is called again.
		body = null;
	}
	
	@Override
	public void create(World world, Vector2 position) {
		// The physics position below is scaled by 0.0125, and the sprite positions at the end
		// multiply by 80, because 0.0125 × 80 = 1.
		b(position.d, position.e);
		//Define a static body
		BodyDef bodyDef = new BodyDef();
		bodyDef.a = BodyType.StaticBody;
		
		//box2d uses different scale that needs to be converted to
		bodyDef.b_3.d = position.d * 0.0125f;
		bodyDef.b_3.e = position.e * 0.0125f;
		body = world.a(bodyDef);
		
		//offset of the top wall from the body's position
		Vector2 topWallPos = new Vector2(0, gapHeight/2 + wallHeight/4);
		// The first component is zero, so only the second needs the physics scale.
		topWallPos.e = topWallPos.e * 0.0125f;
		//define fixture and shape
		FixtureDef topWallFixtureDef = new FixtureDef();
		PolygonShape wallShape = new PolygonShape();
		float wallWidth = wallThickness/2;
		wallShape.a(wallWidth*0.0125f, 
				wallHeight/4*0.0125f, topWallPos, 0);
		topWallFixtureDef.a = wallShape;
		topWallFixtureDef.d = 0.5f;
		topWallFixtureDef.b = 0.1f;
		topWallFixtureDef.c = 0f;
		body.a(topWallFixtureDef);
		
		//dispose of the shape
		wallShape.a();
		
		// The bottom box mirrors the top one across the body and is also shifted by gapOffset in
		// the first component, so the two boxes leave an opening gapHeight tall between their
		// inner edges.
		Vector2 bottomWallPos = new Vector2(gapOffset, -(gapHeight/2 + wallHeight/4));
		bottomWallPos.e = bottomWallPos.e * 0.0125f;
		bottomWallPos.d = bottomWallPos.d * 0.0125f;
		//define fixture and shape
		FixtureDef bottomWallFixtureDef = new FixtureDef();
		// A new shape is needed because the first one was disposed once its fixture existed.
		wallShape = new PolygonShape();
		wallWidth = wallThickness/2;
		wallShape.a(wallWidth*0.0125f, 
				wallHeight/4*0.0125f, bottomWallPos, 0);
		bottomWallFixtureDef.a = wallShape;
		bottomWallFixtureDef.d = 0.5f;
		bottomWallFixtureDef.b = 0.1f;
		bottomWallFixtureDef.c = 0f;
		body.a(bottomWallFixtureDef);
		
		//dispose of the shape
		wallShape.a();
		
		
		// Each physics offset is turned back to world units (×80), and half the box's extents are
		// subtracted to move from the box centre to its corner, so each sprite covers its fixture.
		leftWallSprite.b(position.d + topWallPos.d*80 - wallThickness/2, 
				position.e + topWallPos.e*80 - wallHeight/4);
		rightWallSprite.b(position.d + bottomWallPos.d*80 - wallThickness/2,
				position.e + bottomWallPos.e*80 - wallHeight/4);
	}
	
}
