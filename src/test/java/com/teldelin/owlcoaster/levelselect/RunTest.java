/*
 * Drives whole runs of the game under Robolectric, from the main menu into a GameScreen, and
 * checks the countdown, scoring, ground shaping, track objects and freestyle mode. Each test
 * advances time in seconds with driver.run and reads private state by reflection through
 * GameDriver.field. GameScreen.score is a static field, so each test reads it from the class
 * rather than from its run. The meet helper places a track object at a chosen point and lists it
 * with the spawner, so the next frames handle the contact.
 */
package com.teldelin.owlcoaster.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.teldelin.owlcoaster.GameDriver;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.GameHud2;
import com.teldelin.owlcoaster.GameWorld;
import com.teldelin.owlcoaster.GapWall;
import com.teldelin.owlcoaster.ObstacleSpawner;
import com.teldelin.owlcoaster.Owl;
import com.teldelin.owlcoaster.Pickup;
import com.teldelin.owlcoaster.PickupItem;
import com.teldelin.owlcoaster.TrackObjectType;
import com.teldelin.owlcoaster.TrackSprite;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.assets.SoundId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunTest {
	/**
	 * Reads the screen's private world field by reflection, so the tests can inspect its stage,
	 * player and spawner.
	 */
	static GameWorld world(GameScreen run) {
		return (GameWorld) GameDriver.field(run, "world");
	}

	/**
	 * Walks the menus to the chosen level, then checks that nothing moves or scores during the
	 * countdown and that the train moves and scores once it ends.
	 */
	private void countsDownThenRuns(int level, int wagons, int owls) {
		GameDriver driver = GameDriver.atMainMenu();
		driver.tap("New Game");
		driver.tap("Normal");
		LevelSelectScreen select = driver.runUntil(LevelSelectScreen.class, 1);
		driver.tap(level == 1 ? select.firstLevelButton : select.secondLevelButton);
		GameScreen run = driver.runUntil(GameScreen.class, 1);
		GameWorld world = world(run);
		// Level one gives 1 segment and 6 owls and level two gives 2 and 12, as the two tests
		// below pass in.
		assertEquals(wagons, world.stage.segments.size());
		assertEquals(owls, world.stage.countOwls());
		assertTrue(driver.texts().contains("Shape Ground!"));
		assertTrue(((Actor) GameDriver.field(GameDriver.field(run, "classicMode"), "countdown3")).isVisible());
		float start = world.stage.root.chassisBody.a().d;
		driver.run(2);
		// Two seconds in, the chassis value has not changed by more than 1e-4 and the score is
		// still zero, so the countdown holds the train.
		assertEquals(start, world.stage.root.chassisBody.a().d, 1e-4f);
		assertEquals(0, GameScreen.score, 0);

		// At six seconds in total, the countdown text is gone, the chassis value has grown by more
		// than 5 and the score shown on screen matches GameScreen.score cut to an int.
		driver.run(4);
		assertFalse(driver.texts().contains("Shape Ground!"));
		assertTrue(world.stage.root.chassisBody.a().d > start + 5);
		assertTrue(GameScreen.score > 0);
		assertTrue(driver.texts().contains(String.valueOf((int) GameScreen.score)));
		// Each owl's head stays within its joint's limits of 45 degrees either way.
		for (Object owl : (java.util.List<?>) GameDriver.field(world.stage.root, "components")) {
			Owl o = (Owl) owl;
			// The 0.05 added to a quarter turn allows a little overshoot past the joint limit.
			assertTrue(Math.abs(o.wheel.b() - o.body.b()) < Math.PI / 4 + 0.05);
		}
	}

	@Test
	public void normalRunOnLevelOneCountsDownThenTheTrainRunsAndScores() {
		countsDownThenRuns(1, 1, 6);
	}

	@Test
	public void normalRunOnLevelTwoCountsDownThenTheLongerTrainRunsAndScores() {
		countsDownThenRuns(2, 2, 12);
	}

	@Test
	public void scoreGrowsWithOwlsSpeedAndTime() {
		GameDriver driver = GameDriver.atMainMenu();
		GameScreen run = driver.startRun("Normal", 1);
		GameWorld world = world(run);
		driver.run(1);
		// Owl count and speed are sampled one second in, after the countdown helper in startRun
		// has let the run begin.
		float owls = world.stage.countOwls(), speed = world.stage.root.chassisBody.d().d;
		float elapsed = (Float) GameDriver.field(run, "elapsedTime"), before = GameScreen.score;
		driver.run(1 / 60f);
		// Expected gain for one 1/60 s frame; for example 6 owls at speed 5 with elapsed 1 give 6
		// * 5 * 80 * 0.66 = 1584, times 1.0085 is about 1597.4, and / 60 * 0.1 is about 2.66. The
		// check allows 1% either way.
		float expected = owls * speed * 80 * .66f * (1 + (elapsed + 1 / 60f) / 120f) / 60f * 0.1f;
		assertEquals(expected, GameScreen.score - before, expected * 0.01f);
	}

	@Test
	public void draggingThePointGuideRaisesTheGroundAhead() {
		GameDriver driver = GameDriver.atMainMenu();
		GameScreen run = driver.startRun("Normal", 1);
		GameWorld world = world(run);
		Sprite guide = world.pointGuide;
		// The touch point comes from the guide sprite's getters and is turned into view
		// coordinates, so the down event lands on the guide.
		float[] at = driver.toView(GameScreen.viewport, guide.e() + guide.g() / 2, guide.f() + guide.h() / 2);
		driver.touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
		driver.run(2 / 60f);
		// Ten moves of 10 px each carry the finger 100 px up, one frame apart.
		for (int i = 1; i <= 10; i++) {
			driver.touch(MotionEvent.ACTION_MOVE, at[0], at[1] - 10 * i);
			driver.run(1 / 60f);
		}
		// The guide takes hold at the first move, 10 px up, and follows the finger from there.
		assertEquals(90, world.player.offset.e, 1);
		driver.touch(MotionEvent.ACTION_UP, at[0], at[1] - 100);
		driver.run(2);
		Vector2 newest = (Vector2) world.player.recentPoints.get(world.player.recentPoints.size() - 1);
		// After release and two seconds, the newest recorded point must sit more than 50 above the
		// camera's a.b value.
		assertTrue(newest.e > GameScreen.camera.a.b + 50);
	}

	/** Puts a track object where the locomotive's bounds will meet it on the next frame. */
	private void meet(GameWorld world, TrackSprite object, Vector2 at) {
		// Spawn and home positions share the same Vector2 instance, so a later change to one shows
		// in the other.
		object.b(at.d, at.e);
		object.spawnPosition = at;
		object.homePosition = at;
		((ObstacleSpawner) GameDriver.field(world, "spawner")).spawned.add(object);
	}

	private Vector2 onTheLocomotive(GameWorld world) {
		// Scales the chassis a() values by 80 and adds 20 to the second one, so that the object
		// lands within the locomotive's bounds.
		return new Vector2(world.stage.root.chassisBody.a().d * 80, world.stage.root.chassisBody.a().e * 80 + 20);
	}

	@Test
	public void coinsDarkMatterSpeedAndZappersActWhenTheTrainMeetsThem() {
		GameDriver driver = GameDriver.atMainMenu();
		GameScreen run = driver.startRun("Normal", 1);
		GameWorld world = world(run);
		int money = GameHolder.game.money;
		meet(world, new PickupItem(AssetLibrary.getSprite(GameSprite.GowldCoin), SoundId.Coin, TrackObjectType.GOWLD, 1, 1), onTheLocomotive(world));
		driver.run(2 / 60f);
		meet(world, new PickupItem(AssetLibrary.getSprite(GameSprite.WhiteGowldCoin), SoundId.Coin, TrackObjectType.WHITEGOWLD, 1, 1), onTheLocomotive(world));
		driver.run(2 / 60f);
		// The two coins together add 12 to the saved money.
		assertEquals(money + 12, GameHolder.game.money);

		// Setting brakeTime to 2 and then to 4.5 shows dark matter adds one second, and that the
		// second case stops at 5 instead of reaching 5.5.
		world.stage.brakeTime = 2;
		meet(world, new TrackSprite(AssetLibrary.getSprite(GameSprite.DarkMatter), SoundId.DarkMatter, TrackObjectType.DARKMATTER, 1, 1), onTheLocomotive(world));
		driver.run(2 / 60f);
		assertEquals(3, world.stage.brakeTime, 0.01f);
		world.stage.brakeTime = 4.5f;
		meet(world, new TrackSprite(AssetLibrary.getSprite(GameSprite.DarkMatter), SoundId.DarkMatter, TrackObjectType.DARKMATTER, 1, 1), onTheLocomotive(world));
		driver.run(2 / 60f);
		assertEquals(5, world.stage.brakeTime, 0.01f);

		float thrust = world.stage.root.getThrust();
		meet(world, new TrackSprite(AssetLibrary.getSprite(GameSprite.SpeedIncrease), SoundId.SpeedIncrease, TrackObjectType.SPEEDINCREASE, 1, 1), onTheLocomotive(world));
		driver.run(2 / 60f);
		// A speed pickup adds 2.5 to the root's thrust.
		assertEquals(thrust + 2.5f, world.stage.root.getThrust(), 1e-4f);

		Owl owl = (Owl) ((java.util.List<?>) GameDriver.field(world.stage.root, "components")).get(0);
		Sprite body = (Sprite) GameDriver.field(owl, "bodySprite");
		// The zapper is placed at the point computed from the first owl's body sprite, not on the
		// locomotive, so it strikes that owl alone.
		meet(world, new Pickup(AssetLibrary.getSprite(GameSprite.Zapper), SoundId.Shock, TrackObjectType.ZAPPER, 1, 1),
				new Vector2(body.e() + body.g() / 2, body.f() + body.h() / 2));
		driver.run(2 / 60f);
		// The owl first enters dying; 1.5 s later it is dead, removed from the components and its
		// body, wheel and joint are nulled.
		assertTrue(owl.dying);
		driver.run(1.5f);
		assertTrue(owl.dead);
		assertFalse(((java.util.List<?>) GameDriver.field(world.stage.root, "components")).contains(owl));
		assertTrue(owl.body == null && owl.wheel == null && owl.joint == null);
	}

	@Test
	public void aGapWallLeftBehindTheCameraLeavesThePhysicsWorld() {
		GameDriver driver = GameDriver.atMainMenu();
		GameScreen run = driver.startRun("Normal", 1);
		GameWorld world = world(run);
		// The point is 3000 back from the camera's a.a value, behind the camera as the test name
		// says.
		Vector2 behind = new Vector2(GameScreen.camera.a.a - 3000, GameScreen.camera.a.b);
		GapWall wall = new GapWall(AssetLibrary.getSprite(GameSprite.Wall), null, 1, 1);
		// The wall gets a physics body before it is listed with the spawner, so the test can check
		// both the list and the physics world afterwards.
		wall.create(world.world, behind);
		meet(world, wall, behind);
		Body body = (Body) GameDriver.field(wall, "body");
		driver.run(2 / 60f);
		assertFalse(((ObstacleSpawner) GameDriver.field(world, "spawner")).spawned.contains(wall));
		org.jbox2d.dynamics.World physics = (org.jbox2d.dynamics.World) GameDriver.field(world.world, "world");
		// Walks the jbox2d body list to confirm the wall's inner body was destroyed, not only
		// dropped from the spawner.
		for (org.jbox2d.dynamics.Body b = physics.getBodyList(); b != null; b = b.getNext()) {
			assertFalse(b == GameDriver.field(body, "body"));
		}
	}

	@Test
	public void freestyleScoresOnlyAirtimeAndSpawnsOnlySpeedPickups() {
		GameDriver driver = GameDriver.atMainMenu();
		GameScreen run = driver.startRun("Freestyle", 1);
		GameWorld world = world(run);
		assertTrue(GameDriver.field(run, "endlessMode") instanceof GameHud2);
		ObstacleSpawner spawner = (ObstacleSpawner) GameDriver.field(world, "spawner");
		int spawned = 0;
		// Over 20 seconds every spawned object must be a speed pickup; the count tallies
		// sightings, so an object seen in several seconds counts more than once, and only a
		// nonzero total is needed.
		for (int second = 0; second < 20; second++) {
			driver.run(1);
			for (Object object : spawner.spawned) {
				assertEquals(TrackObjectType.SPEEDINCREASE, ((TrackSprite) object).type);
				spawned++;
			}
		}
		assertTrue(spawned > 0);
		assertEquals(0, GameScreen.score, 0);

		world.stage.launch();
		float bonus = 0;
		// At most 180 frames (3 s); the loop ends once some bonus has been seen and the train is
		// grounded again. It keeps the largest bonusAccumulator value read in any frame.
		for (int frame = 0; frame < 180 && (bonus == 0 || !world.stage.root.grounded); frame++) {
			driver.run(1 / 60f);
			bonus = Math.max(bonus, (Float) GameDriver.field(run, "bonusAccumulator"));
		}
		driver.run(0.5f);
		assertTrue(bonus > 0);
		// Freestyle scores only airtime, so the final score must match the peak bonus within 40.
		assertEquals(bonus, GameScreen.score, 40);
	}
}
