/*
 * Runs one level of play. It owns a Box2D World that is fed in fixed 1/60 s slices, and each frame
 * it advances the owl chain, the loose owls, the track, the spawner and the HUD before easing the
 * shared GameScreen camera. Loose owls in hazards are tested against the chain's wagon polygons,
 * and one that finds none for over 3 seconds is destroyed and clears alive. The filled-in contact
 * callbacks set timers on the chain's root wagon. tryHook, dragHook and releaseHook share hookedId
 * and anchor so that one pointer moves the track offset.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.levelselect.GameScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GameWorld implements ContactListener{

	/*
	 * Container for all simulation objects.
	 * Holds the box2D physics world, the player track, the owl chain,
	 * the loose owls and the obstacle spawner.
	 */
	public World world;
	/**
	 * Cleared when a loose owl stays unattached for over 3 seconds; no code here sets it back to
	 * true.
	 */
	public boolean alive = true;
	private double accumulator;
	private ObstacleSpawner spawner;
	private SymbolManager hud;
	private float unitScale;
	private LevelSettings settings;
	/**
	 * Seconds each loose owl has stayed unattached. Keys are added on the first unattached frame
	 * and removed when the owl attaches to a wagon or is lost.
	 */
	private Map contactTimers = new HashMap<Owl, Float>();
	
	private TextureRegion backgroundRegion;
	private TextureRegion dawnRegion;
	
	public GroundTrack player;
	public OwlChain stage;
	public List hazards;

	public Sprite pointGuide;
	
	public Vector2 anchor;
	/**
	 * Kept between frames, since updateCamera replaces it only when the height gap passes its
	 * threshold.
	 */
	float slope;
	float snapDistance = 64;
	Vector2 hookOffset = new Vector2();
	public int hookedId = -1;
	
	public GameWorld(LevelSettings levelSettings){			
		settings = levelSettings;
		unitScale = GameScreen.viewport.b() * settings.spawnScale;
		
		backgroundRegion = new TextureRegion(AssetLibrary.getSprite(GameSprite.Background));
		dawnRegion = new TextureRegion(AssetLibrary.getSprite(GameSprite.Dawn));
		
		//Set up the physics world
		world = new World(new Vector2(0, -9.81f), true);
		world.a(this);
		
		//Create the player object
		player = new GroundTrack(world, settings.spawnPosition, unitScale);
				
		hazards = new ArrayList<Owl>();
		
		stage = new OwlChain(world, player.step.b().c(350, 50), settings);
		// Starting at 5 makes ObstacleSpawner see brakeTime above 4.5 and treat the chain as too
		// slow at first.
		stage.brakeTime = 5;
		
		spawner = new ObstacleSpawner(world, player);
		backgroundRegion = new TextureRegion(AssetLibrary.getSprite(GameSprite.Background));
		hud = new SymbolManager(spawner);
		
		GameScreen.camera.a.a = player.step.d + settings.spawnPosition.d;
		GameScreen.camera.a.b = player.step.e + settings.spawnPosition.e;
		GameScreen.camera.a();
		
		pointGuide = new Sprite(AssetLibrary.getSprite(GameSprite.PointGuide));
		pointGuide.a(unitScale, unitScale * 1.75f);
		positionPointGuide();
	}
	
	private void positionPointGuide(){
		pointGuide.b(GameScreen.camera.a.a + player.offset.d - pointGuide.g()/2, GameScreen.camera.a.b + player.offset.e - pointGuide.h() * 0.8f);

	}
	
	private void stepHazards(float delta, double interpolation){
		stage.cull(delta, world, hazards);
		updateHazardContacts(delta, interpolation);
	}

	private boolean tryAttachToZone(Owl owl){
		boolean foundZone = false;
		for(Wagon wagon : (Set<Wagon>) stage.segmentPositions.keySet()){
			// The first wagon whose polygon passes c for the owl sprite's e() and f() takes the
			// owl, and the break keeps the owl from joining a second wagon.
			if(((Polygon) stage.segmentPositions.get(wagon)).c(owl.bodySprite.e(), owl.bodySprite.f())){
				wagon.components.add(owl);
				foundZone = true;
				break;
			}
		}
		return foundZone;
	}
	
	private void updateCamera(float delta){
		float totalHeight = 0;
		int numberPoints = 0;
		for(int i = 0; i < player.points.size(); i++){
			if(((Vector2) player.points.get(i)).d > player.step.d - GameScreen.viewport.b()/2){
				totalHeight+=((Vector2) player.points.get(i)).e;
				numberPoints++;
			}
		}
		
		float xOffset = (player.step.d + settings.spawnPosition.d) - GameScreen.camera.a.a;
		float yOffset = (totalHeight / numberPoints) - GameScreen.camera.a.b + settings.spawnPosition.e;
		
		double angle = Math.toRadians(player.offset.f());
		if(angle > Math.PI) angle = Math.PI * 2 - angle; 
		// After the fold into 0..PI (300 degrees becomes 60), beta grows by 1 per 45 degrees: at
		// 90 it is 2, so slope changes only when the gap exceeds 10.
		double beta = angle / (Math.PI / 4);
		
		if(Math.abs(yOffset) > beta * 5) slope = yOffset;
		
		// Each frame closes cameraSpeed * delta of the remaining gap, so the camera slows as it
		// nears its target.
		GameScreen.camera.a.a += settings.cameraSpeed * delta * xOffset;
		GameScreen.camera.a.b += settings.cameraSpeed * delta * slope;
		GameScreen.camera.a();
	}
	
	private void updateHazardContacts(float delta, double interpolation){
		for(int i = 0; i < hazards.size(); i++){
			((Owl) hazards.get(i)).update(delta);
			((Owl) hazards.get(i)).interpolate(interpolation);
			// i-- makes the loop revisit the index that the next owl shifted into after the
			// removal.
			if(tryAttachToZone((Owl) hazards.get(i))){
				contactTimers.remove(hazards.get(i));
				hazards.remove(i);
				i--;
			}
			else{
				//An owl that stays unattached for more than 3 seconds is lost
				if(contactTimers.containsKey(hazards.get(i))){
					// The first unattached frame stores 0 and each later frame adds delta; at 1/60
					// s per frame the total passes 3 after about 181 frames.
					contactTimers.put(hazards.get(i), (Float)contactTimers.get(hazards.get(i)) +  delta);
					if((Float)contactTimers.get(hazards.get(i)) > 3){
						alive = false;
						((Owl) hazards.get(i)).destroy(world);
						contactTimers.remove(hazards.get(i));
						hazards.remove(i);
						i--;
					}
				}
				else contactTimers.put(hazards.get(i), 0f);
			}
		}
	}
	
	public void update(float delta) {				//Update and step all objects in the world
		// The cap limits a long frame to at most 15 fixed slices (0.25 * 60).
		float clampedDelta = Math.min(delta, 0.25f);	
		accumulator += clampedDelta;
		//Fixed physics step of 1/60 s
		while (accumulator >= 1 / 60f) {
			stage.reset();
			for(Owl hazard : (List<Owl>) hazards){
				hazard.syncPositions();
			}
			world.a(1 / 60f, 8, 4);
			accumulator -= 1 / 60f;
		}
		
		// This is the leftover fraction of a slice, from 0 up to below 1; for example, 0.008 s
		// left gives 0.48.
		stage.step((double)accumulator/(double)(1 / 60f));
		stage.update(delta, this, settings.alternateSpawn);
		stepHazards(delta, (double)accumulator/(double)(1 / 60f));
		
		player.update(delta);
		
		spawner.updateSpawning(delta, player.step.d, settings.alternateSpawn);
		spawner.checkCollisions(this, stage);
		
		//Set player speed
		float speedAudioOffset = 80f * stage.root.chassisBody.d().d;
		float offset = -(GameScreen.camera.a.a - stage.root.frontSprite.e());
		// The lag is how far the front sprite's e() lies past the camera's a. At 10 or less it is
		// dropped, and above 10 it is scaled, so a lag of 20 with the default factor of 10 adds
		// 200.
		if(offset > 10) offset *= settings.cameraFollowFactor;
		else offset = 0;
		player.setSpeed(speedAudioOffset + offset);
		
		updateCamera(delta);
		positionPointGuide();
		hud.update(delta);

	}
	
	@Override
	public void a(Contact contact) {
			// Fixture b is tested only when fixture a does not match. A match needs a() true and a
			// c() value that is an Integer equal to stage.root.seed. coastTimer is set only when
			// it is not already positive.
			if(contact.a().a() && contact.a().c() != null 
					&& contact.a().c() instanceof Integer
					&& (Integer)contact.a().c() == stage.root.seed){
				if(stage.root.coastTimer <= 0) stage.root.coastTimer = 0.2f;
				stage.root.flightTimer = 0;
			}
			else if(contact.b().a() && contact.b().c() != null && contact.b().c() instanceof Integer
					&& (Integer)contact.b().c() == stage.root.seed){
				if(stage.root.coastTimer <= 0) stage.root.coastTimer = 0.2f;
				stage.root.flightTimer = 0;
			}
	}
	
	@Override
	public void b(Contact contact) {
			// Same match test as the other callback; a match sets flightTimer to 0.4.
			if(contact.a().a() && contact.a().c() != null 
					&& contact.a().c() instanceof Integer
					&& (Integer)contact.a().c() == stage.root.seed){
				stage.root.flightTimer = 0.4f;
			}
			else if(contact.b().a() && contact.b().c() != null && contact.b().c() instanceof Integer
					&& (Integer)contact.b().c() == stage.root.seed){
				stage.root.flightTimer = 0.4f;
			}
	}

	@Override
	public void a(Contact contact, Manifold arg1) {
		
	}

	@Override
	public void a(Contact contact, ContactImpulse arg1) {
		
	}

	public void render(Batch batch, ShapeRenderer shape) {								//Render all objects in the world
		batch.a(backgroundRegion, GameScreen.camera.a.a  - GameScreen.viewport.b()/2, GameScreen.camera.a.b - GameScreen.viewport.c()/2, 0, 0, GameScreen.viewport.b(), GameScreen.viewport.c(), 1, 1, 0);
		player.draw(batch, shape);
		float dawnProgress = GameScreen.viewport.b() * 0.1f;
		float xPos = GameScreen.camera.a.a - GameScreen.viewport.b()/2;
		float distAway = 400000 - player.step.d;
		// Within 25000 of distance 400000 the strip shifts left by distAway/25000 of its width, so
		// at 12500 away it moves half a strip; at exactly 400000 the shift is zero.
		if(distAway < 25000) xPos -= (distAway/25000) * dawnProgress;
		batch.a(dawnRegion, xPos, GameScreen.camera.a.b - GameScreen.viewport.c()/2, 0, 0, dawnProgress, GameScreen.viewport.c(), 1, 1, 0);
		for(Owl hazard : (List<Owl>) hazards){
			hazard.draw(batch);
		}
		stage.draw(batch);
		spawner.render(batch);	
		hud.draw(batch);
		pointGuide.a(batch);
	}
	
	public void dragHook(Vector2 origin, Vector2 current, Vector2 last, Vector2 delta, int pointer){		//Handle dragging of the point guide
		// Drags from any pointer other than the hooked one, or outside 0..viewport.c(), are
		// ignored.
		if(hookedId != pointer) return;
		if(current.e < 0 || current.e > GameScreen.viewport.c()) return;
		
		hookOffset.d =  current.d - GameScreen.viewport.b()/2 - player.offset.d;
		// player.offset.e + hookOffset.e does not depend on player.offset.e. The update below
		// therefore sets the offset from the pointer and the anchor alone, instead of piling up
		// across events.
		hookOffset.e =  -(current.e - (settings.spawnPosition.e + GameScreen.viewport.c()/2) + player.offset.e - pointGuide.h()/2);
		
		// Before an anchor exists, a drag takes hold only when hookOffset.c() is below
		// snapDistance.
		if(anchor == null && !(hookOffset.c() < snapDistance)) return;
		
		if(anchor == null){	
			anchor = new Vector2(hookOffset.d, hookOffset.e);
		}

		player.ready =  true;
		// A move that would put the offset beyond 40% of viewport.c() in either direction is
		// dropped, not clamped.
		if(player.offset.e + hookOffset.e - anchor.e < GameScreen.viewport.c() * 0.4f && player.offset.e + hookOffset.e - anchor.e > -GameScreen.viewport.c() * 0.4f)
			player.offset.e += hookOffset.e - anchor.e;
	}
	
	public void tryHook(Vector2 origin, Vector2 down, int pointer){
		if(hookedId != -1) return;
		if(pointGuide.d().a(down.d, down.e - settings.spawnPosition.e)){
			hookedId = pointer;
		}
	}
	
	public void releaseHook(Vector2 origin, Vector2 down, int pointer){					//Handle release of the point guide
		// Any pointer's release clears ready and the anchor, but only the hooked pointer frees
		// hookedId.
		player.ready = false;
		anchor = null;
		if(hookedId == pointer) hookedId = -1;
	}
	
}
