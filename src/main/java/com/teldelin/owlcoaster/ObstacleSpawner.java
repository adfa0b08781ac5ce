/*
 * Places collectibles and obstacles ahead of the camera, keeps them in spawned, and resolves their
 * overlap with the owl chain. GameWorld calls updateSpawning, which ages, removes and creates
 * objects, and then checkCollisions, which applies effects and refreshes the speed and brake
 * flags. As a result, creation always chooses using flags from the previous frame. Two counters
 * and lastSpawnX/lastType carry state between calls and shape what the next spawn is and where it
 * goes.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.assets.SoundId;
import com.teldelin.owlcoaster.levelselect.GameScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ObstacleSpawner {
	
	public ArrayList spawned;
	private World world;
	private Random random = new Random();
	private float spawnRate;
	/**
	 * Set only in checkCollisions: doubleSpawnEnabled mirrors overheated, coinsSuppressed means
	 * boostTime > 0, tooSlow means brakeTime > 4.5, and tooFast means brakeTime < 2.
	 */
	private boolean doubleSpawnEnabled, coinsSuppressed, tooFast, tooSlow;
 
	private float spawnTimer;
	private float speed;
	private float lastSpawnX;
	private float lastSpeedStepDistance;
	private TrackObjectType lastType;
	private int darkMatterCounter;
	private int speedCounter;
	
	public ObstacleSpawner(World world, GroundTrack player){
		this.world = world;
		spawned = new ArrayList<TrackSprite>();
		random = new Random();
		spawnRate = 1;
	}
	
	private void applyZapperToZone(Wagon wagon, TrackSprite zapper, OwlChain manager) {
		for (Owl owl : (List<Owl>) wagon.components) {
			// An owl counts as hit if its sprite's d().a passes for any of three points:
			// spawnPosition, a point midway between the two in the second value, or homePosition.
			if (owl.bodySprite.d().a(zapper.spawnPosition.d, zapper.spawnPosition.e)
					|| owl.bodySprite.d().a(zapper.spawnPosition.d, zapper.homePosition.e + (zapper.spawnPosition.e - zapper.homePosition.e)/2)
					|| owl.bodySprite.d().a(zapper.homePosition.d, zapper.homePosition.e)) {
				owl.dying = true;
				zapper.activatePending = true;
				break;
			}
		}
	}
	
	public TrackSprite createObstacle(Vector2 nearPoint){
		TrackSprite obstacle = null;
		float height = 0.1f, width = 0.1f;
		float x, y;
		darkMatterCounter++;
		speedCounter++;
		
		if(nearPoint == null){
			// Free spawns go further ahead at speed: at speed 30 the factor is 1.75, so the spawn
			// lands 3150 past the camera's a.
			x = GameScreen.camera.a.a + 1800 *(1 + (speed / 30) * 0.75f);
			y = GameScreen.camera.a.b - GameScreen.viewport.c() * 0.35f + random.nextFloat() * (GameScreen.viewport.c() * 0.7f);
		}
		else{
			x = nearPoint.d + GameScreen.viewport.b() * 0.1f + random.nextFloat() * (GameScreen.viewport.b() * 0.3f);
			// The second value lands in [-0.3, 0) or [0.3, 0.6) of viewport.c() from the near
			// point, never in the gap between.
			y =  nearPoint.e + (random.nextFloat() > 0.5f ? -1 : 1) * (GameScreen.viewport.c() * 0.3f) + random.nextFloat() * (GameScreen.viewport.c() * 0.3f);
		}
		
		double mod = random.nextDouble();
		
		Vector2 loc = new Vector2(x, y);
		
		// The speed-pickup branch binds to this outer if, so it is reached only when
		// darkMatterCounter is at most 1 or tooSlow holds. When dark matter is allowed but mod is
		// 0.2 or more, nothing is chosen here.
		if(darkMatterCounter > 1 && !tooSlow){
			if(tooFast || mod < 0.2f){
				height = GameScreen.viewport.c() * 0.15f;
				width = GameScreen.viewport.c() * 0.15f;
				Texture region = AssetLibrary.getSprite(GameSprite.DarkMatter);
				obstacle = new TrackSprite(region, SoundId.DarkMatter, TrackObjectType.DARKMATTER, 1, 1);
				darkMatterCounter = 0;
			}
		}
		else if(!doubleSpawnEnabled && speedCounter > 4){
			height = GameScreen.viewport.c() * 0.13f;
			width = GameScreen.viewport.c() * 0.13f;
			Texture region = AssetLibrary.getSprite(GameSprite.SpeedIncrease);
			obstacle = new TrackSprite(region, SoundId.SpeedIncrease, TrackObjectType.SPEEDINCREASE, 1, 1);
			speedCounter = 0;
		}
		
		// The rest splits on mod: above 0.9 gold (only when speed is above 15, else nothing), 0.7
		// to 0.9 white gold, 0.5 to 0.7 a wall, 0.4 to 0.5 a gap wall, and otherwise a zapper.
		// Walls need a free spawn, so a near-point spawn with mod 0.6 falls to the zapper.
		if(!coinsSuppressed && obstacle == null){
			if(mod > 0.9){
				if(speed / 30 > 0.5f){
					height = GameScreen.viewport.c() * 0.13f;
					width = GameScreen.viewport.c() * 0.13f;
					Texture region = AssetLibrary.getSprite(GameSprite.GowldCoin);
					obstacle = new PickupItem(region, SoundId.Coin, TrackObjectType.GOWLD, 1, 1);
				}
			}
			else if(mod > 0.7){
				height = GameScreen.viewport.c() * 0.13f;
				width = GameScreen.viewport.c() * 0.13f;
				Texture region = AssetLibrary.getSprite(GameSprite.WhiteGowldCoin);
				obstacle = new PickupItem(region, SoundId.Coin, TrackObjectType.WHITEGOWLD, 1, 1);
		
			}
			else if(nearPoint == null && mod > 0.5f){
				Texture region = AssetLibrary.getSprite(GameSprite.Wall);
				obstacle = new Wall(region, null, 1, 1);
				((Obstacle)obstacle).create(world, loc);
			}
			else if(nearPoint == null && mod > 0.4f){
				Texture region = AssetLibrary.getSprite(GameSprite.Wall);
				obstacle = new GapWall(region, null, 1, 1);
				((Obstacle)obstacle).create(world, loc);
			}
			else{
				height = GameScreen.viewport.c() * 0.22f;
				width = GameScreen.viewport.c() * 0.17f;
				Texture region = AssetLibrary.getSprite(GameSprite.Zapper);
				obstacle = new Pickup(region, SoundId.Shock, TrackObjectType.ZAPPER, 1, 1);
			}
		}
		
		if(obstacle != null){
			obstacle.a(width, height);
			obstacle.b(loc.d, loc.e);
			// Two test points, centered by width/2 off e() and placed at 0.8 and 0.2 of height
			// above f(); checkCollisions and the zapper test use them.
			obstacle.spawnPosition = new Vector2(obstacle.e() + width / 2, obstacle.f() + height * 0.8f);
			obstacle.homePosition = new Vector2(width / 2 + obstacle.e(), height * 0.2f + obstacle.f());
			lastSpawnX = loc.d;
			lastType = obstacle.type;
		}
		return obstacle;
	}
	
	public void updateSpawning(float delta, float distance, boolean isPoint){
		// Every 25000 units of distance spawnRate drops by 0.1, reaching the 0.2 floor after about
		// 8 steps.
		if(distance - lastSpeedStepDistance > 25000){
			lastSpeedStepDistance = distance;
			spawnRate -= 0.1f;
			if(spawnRate < 0.2f) spawnRate = 0.2f;
		}
		spawnTimer += delta;
		
		for(Iterator<TrackSprite> it = spawned.iterator(); it.hasNext();){
			TrackSprite sprite = it.next();
			sprite.update(delta);
			// Sprites more than 2560 behind the camera's a are marked collected and are cleared
			// below along with the collected ones.
			if(sprite.e() < GameScreen.camera.a.a - 1280 * 2) sprite.collected = true;
			if(sprite.collected){
				// Walls are passed the world for removal; dark matter and speed pickups need no
				// per-type cleanup.
				if(sprite.type == TrackObjectType.WALL || sprite.type == TrackObjectType.GAPWALL) ((Obstacle)sprite).destroy(world);
				else if(sprite.type == TrackObjectType.ZAPPER) ((Pickup)sprite).release();
				else if(sprite.type == TrackObjectType.GOWLD) ((PickupItem)sprite).dispose();	
				else if(sprite.type == TrackObjectType.WHITEGOWLD) ((PickupItem)sprite).dispose();	

				it.remove();
			}
		}
		
		float multiplier = 1f;
		// After a gap wall the next spawn needs twice the gap, 2880 instead of 1440.
		if(lastType == TrackObjectType.GAPWALL) multiplier = 2;
		
		float xDistance = GameScreen.camera.a.a + 1800 - lastSpawnX;
		// Both the distance and the timer must pass; the timer resets even when the coin flip then
		// spawns nothing.
		if(xDistance >= multiplier * 1440 && spawnTimer > spawnRate){
			spawnTimer = 0;
			if(random.nextFloat() < 0.5f){
				if(!isPoint){
					TrackSprite obstacle = createObstacle(null);
					if(obstacle != null) spawned.add(obstacle);
					// A second, non-wall object is added near the first only while
					// doubleSpawnEnabled holds, with a 60% chance.
					if(obstacle != null && obstacle.type != TrackObjectType.WALL 
							&& obstacle.type != TrackObjectType.GAPWALL  
							&& doubleSpawnEnabled && random.nextFloat() > 0.4f){
						TrackSprite obstacleTwo = createObstacle(new Vector2(obstacle.e(), obstacle.f()));			
						if(obstacleTwo != null) spawned.add(obstacleTwo);
					}
				}
				else{
					TrackSprite obstacle = createSpeedPickup(null);
					if(obstacle != null) spawned.add(obstacle);
				}
			}
		}
	}
	
	public void render(Batch batch){
		for(TrackSprite thisSprite : (ArrayList<TrackSprite>) spawned){
			if(thisSprite.e() < GameScreen.camera.a.a + 1280 * 1.5f){
				thisSprite.a(batch);
			}
		}
	}
	
	public void checkCollisions(GameWorld worldRef, OwlChain stageRef){
		speed = stageRef.root.speed;
		doubleSpawnEnabled = stageRef.overheated;
		coinsSuppressed = stageRef.boostTime > 0;
		tooFast = tooSlow = false;
		if(stageRef.brakeTime > 4.5f){
			tooSlow = true;
		}
		else if(stageRef.brakeTime < 2){
			tooFast = true;
		}
		for(TrackSprite obstacle : (ArrayList<TrackSprite>) spawned){
			if(obstacle.type == TrackObjectType.WALL || obstacle.type == TrackObjectType.GAPWALL) continue;
			boolean intersection = false;
			for(Polygon bounds : (Collection<Polygon>) stageRef.segmentPositions.values()){
				intersection = bounds.c(obstacle.spawnPosition.d, obstacle.spawnPosition.e) || 
						bounds.c(obstacle.homePosition.d, obstacle.homePosition.e);
				if(intersection) break;
			}
			// activatePending works as a once-only latch: after it is set, the object is not
			// handled again.
			if(intersection && !obstacle.activatePending){
				obstacle.activatePending =true;

				if(obstacle.type == TrackObjectType.ZAPPER){
					// A zapper is cleared first and set again only when an owl is hit, so a miss
					// leaves it to be tested again next frame.
					obstacle.activatePending = false;
					OwlChain managerRef = stageRef;
					applyZapperToZone(stageRef.root, obstacle, managerRef);
					// The root wagon is tried first. Other wagons are tried only when the root had
					// no hit, and then each of them may lose one owl.
					if(!obstacle.activatePending){
						for (Wagon wagon : (List<Wagon>) stageRef.segments) {
							applyZapperToZone(wagon, obstacle, managerRef);
						}
					}
				}
				else if(obstacle.type == TrackObjectType.DARKMATTER){
					stageRef.brakeTime += 1;
					if(stageRef.brakeTime > 5) stageRef.brakeTime = 5;
					obstacle.collected = true;
				}
				else if(obstacle.type == TrackObjectType.GOWLD) GameHolder.game.money += 8;
				else if(obstacle.type == TrackObjectType.WHITEGOWLD) GameHolder.game.money += 4;
				else if(obstacle.type == TrackObjectType.SPEEDINCREASE){
					stageRef.tryAdvance(2.5f);
					obstacle.collected = true;
				}
				// Coins set no collected flag, so they stay until they pass behind the camera. The
				// sound call's result is kept in spawnTime only when activatePending is still set.
				if(obstacle.activatePending) obstacle.spawnTime = AssetLibrary.getSound(obstacle.assetId).a(Settings.getEffectiveEffectsVolume());
			}
		}
	}

	public TrackSprite createSpeedPickup(Vector2 nearPoint) {
		TrackSprite obstacle = null;
		float height = GameScreen.viewport.c() * 0.13f, width = 0.13f * GameScreen.viewport.c(); 
		speedCounter++;
		float x, y;
		
		if(nearPoint == null){
			x = GameScreen.camera.a.a + 1800 *(1 + (speed / 30) * 0.75f);
			y = GameScreen.camera.a.b - GameScreen.viewport.c() * 0.35f + random.nextFloat() * (GameScreen.viewport.c() * 0.7f);
		}
		else{
			x = nearPoint.d + GameScreen.viewport.b() * 0.1f + random.nextFloat() * (GameScreen.viewport.b() * 0.3f);
			y =  nearPoint.e + (random.nextFloat() > 0.5f ? -1 : 1) * (GameScreen.viewport.c() * 0.3f) + random.nextFloat() * (GameScreen.viewport.c() * 0.3f);
		}
			
		Vector2 loc = new Vector2(x, y);
		
		// With doubleSpawnEnabled off this succeeds every third call: from a counter of 0 it gives
		// null, null, then a pickup and a reset.
		if(!doubleSpawnEnabled && speedCounter > 2){
			Texture region = AssetLibrary.getSprite(GameSprite.SpeedIncrease);
			obstacle = new TrackSprite(region, SoundId.SpeedIncrease, TrackObjectType.SPEEDINCREASE, 1, 1);
			speedCounter = 0;
		}
		if(obstacle != null){			
			obstacle.a(width, height);
			obstacle.b(loc.d, loc.e);
			obstacle.spawnPosition = new Vector2(obstacle.e() + width / 2, obstacle.f() + height * 0.8f);
			obstacle.homePosition = new Vector2(obstacle.e() + width / 2, obstacle.f() + height * 0.2f);
			lastSpawnX = loc.d;
			lastType = obstacle.type;
		}
		return obstacle;
	}
	
}
