/*
 * Runs one level: it advances the GameWorld, accrues score, turns boost and brake requests into
 * actions on a cooldown, detects the end of the run, and draws the world and the HUD. Setup
 * happens once in show, behind the initialized flag, and the HUD type follows
 * levelConfig.alternateSpawn. Touch input is routed to the world's hook methods and to the HUD's
 * stage. On game over, render disposes its batches and hands the rounded score and end reason to
 * EndGameScreen. Camera, viewport, score and scrollSpeed are static, so the last-created
 * instance's values are the ones every reader sees.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.GameHud;
import com.teldelin.owlcoaster.GameHud2;
import com.teldelin.owlcoaster.GameWorld;
import com.teldelin.owlcoaster.LevelSettings;
import com.teldelin.owlcoaster.OwlCoasterGame;
import com.teldelin.owlcoaster.ParticlePools;
import com.teldelin.owlcoaster.Renderer;
import com.teldelin.owlcoaster.ResultCallback;
import com.teldelin.owlcoaster.Settings;
import com.teldelin.owlcoaster.Tuning;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.MusicId;

import java.util.List;

public class GameScreen extends InputAdapter implements Screen, ResultCallback {

	public static int currentLevel;
	public static float score;

	public final OwlCoasterGame game;
	public SpriteBatch batch;
	public ShapeRenderer shapeRenderer;

	public static FitViewport viewport;
	public static OrthographicCamera camera;

	public static ParticlePools hud;

	public static float scrollSpeed;

	public float boostTimer;
	public float brakeTimer;
	boolean gameOver;
	String endReason;
	public Music music;

	public boolean boostPending;
	public boolean brakePending;
	public boolean endAchievementSent;

	private GameHud classicMode;
	private GameHud2 endlessMode;

	private SpriteBatch overlayBatch;
	private GameWorld world;

	private float elapsedTime;
	private float bonusAccumulator;

	private boolean initialized = false;
	public boolean levelSelectPending = false;

	public LevelSettings levelConfig;

	/**
	 * Gameplay updates and touch handling run only once this is 1 or less.
	 */
	public float introCountdown = 4f;

	private Vector3 tmpVector = new Vector3();
	private com.badlogic.gdx.math.al dragStart;
	private com.badlogic.gdx.math.al dragEnd;
	private com.badlogic.gdx.math.al touchWorld = new com.badlogic.gdx.math.al();
	private com.badlogic.gdx.math.al touchScreen = new com.badlogic.gdx.math.al();
	private float idleTime;
	private boolean longRunAchieved;

	public GameScreen(OwlCoasterGame ownerGame, int level, LevelSettings settings) {
		this.game = ownerGame;
		currentLevel = level;
		levelConfig = settings;
	}

	// Score gained this frame; the bonus is held back while airTime is positive and paid out once it ends.
	private float accumulateScore(float delta) {
		float total = 0f;

		// Normal mode: per-frame points are the owl count × scrollSpeed × (1 + elapsedTime/120) ×
		// delta × 0.1. For example, 5 owls, scrollSpeed 100, 60 s elapsed and delta 0.016 give 5 ×
		// 100 × 1.5 × 0.016 × 0.1 = 1.2.
		if (!levelConfig.alternateSpawn) {
			float speed = world.stage.countOwls();
			// scrollSpeed is the chassis body's d().d scaled by 80 × 0.66 = 52.8, and it is stored
			// statically for other readers.
			scrollSpeed = world.stage.root.chassisBody.d().d * 80f * .66f;
			total += speed * scrollSpeed * (1f + elapsedTime / 120f) * delta * 0.1f;

			if (world.stage.root.timer > 0f) {
				// The bonus accrues at 1000 per second of positive timer, so 2 s of timer pays
				// 2000 in one lump on the first frame after it ends.
				bonusAccumulator += 1000f * delta;
			} else if (bonusAccumulator > 0f) {
				total += bonusAccumulator;
				bonusAccumulator = 0f;
			}
		} else {
			// Alternate mode has no distance score, only the bonus.
			float speed = world.stage.countOwls();
			if (world.stage.root.timer > 0f) {
				// The multiplier is 1 − 1/(n+1) for n owls: 0 owls give 0, 1 owl gives 0.5 and 3
				// owls give 0.75, so the bonus accrues at 0, 1000 or 1500 per second.
				float multiplier = 1f - 1f / (speed + 1f);
				bonusAccumulator += 2000f * multiplier * delta;
			} else if (bonusAccumulator > 0f) {
				total += bonusAccumulator;
				bonusAccumulator = 0f;
			}
		}

		return total;
	}

	@Override
	public void hide() {
		music.b();
	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {
		// show can run again on the same instance, and this guard keeps the world, the HUD and the
		// score from being rebuilt.
		if (!initialized) {
			music = AssetLibrary.getMusic(MusicId.BlackBird);

			camera = new OrthographicCamera();
			camera.a(false, 1280.0f, 720.0f);

			viewport = new FitViewport(1280f, 720f, camera);
			viewport.a(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			camera.a();

			levelConfig.spawnPosition = new com.badlogic.gdx.math.al(viewport.b() * 0.1f, 0f);
			levelConfig.cameraSpeed = 10f;

			batch = new SpriteBatch();
			overlayBatch = new SpriteBatch();
			shapeRenderer = new ShapeRenderer();
			hud = new ParticlePools();
			hud.init();

			world = new GameWorld(levelConfig);

			// Exactly one of the two HUD fields is set; later code null-checks both to dispatch.
			if (levelConfig.alternateSpawn)
				endlessMode = new GameHud2(world, this);
			else
				classicMode = new GameHud(world, this);

			score = 0f;
			initialized = true;
		}
		// Unlike the setup above, the music calls run on every show.
		if (music != null) {
			float musicVolume = Settings.getEffectiveMusicVolume();
			music.a(musicVolume);
			music.b(0f);
			music.a(true);
			music.a();
		}
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void render(float delta) {
		// Frames with a delta of 0.5 s or more are dropped entirely, both update and drawing.
		if (delta < 0.5f) {
			if (introCountdown <= 1f) {
				elapsedTime += delta;
				score += accumulateScore(delta);

				world.update(delta);
				if (classicMode != null)
					classicMode.darkMatterBar.setStretch(world.stage.brakeTime, 5);

				// The first second after the countdown only accrues score and advances the world;
				// the checks below wait.
				if (elapsedTime > 1f) {
					if (!longRunAchieved) {
						// idleTime counts continuous time with the player offset's e above 0.3 ×
						// viewport.c(), and it resets as soon as it drops below. 15 s in a row
						// reports the achievement once, through longRunAchieved.
						if (world.player.offset.e > viewport.c() * 0.3f) {
							idleTime += delta;
						} else {
							idleTime = 0f;
						}
						if (idleTime > 15f) {
							if (game.services.isSignedIn()) {
								game.services.getAchievements().onValue("YOUR_ACHIEVEMENT_ID_STAY_HIGH", this);
							}
							longRunAchieved = true;
						}
					}

					// The timers stop just below zero, and "ready" means below zero. Both start at
					// 0, so each becomes ready on its first decrement.
					if (boostTimer >= 0)
						boostTimer -= delta;
					if (brakeTimer >= 0)
						brakeTimer -= delta;

					// The checks run in order and only the first match sets the reason. An empty
					// train with no hazards gives "owlsfried" if world.alive, else "owlsgone".
					if (world.stage.countOwls() == 0 && world.hazards.size() == 0) {
						gameOver = true;
						if (world.alive)
							endReason = "owlsfried";
						else
							endReason = "owlsgone";
					} else if (world.stage.root.frontSprite.getX() < camera.a.a - viewport.b() / 2f) {
						gameOver = true;
						endReason = "traingone";
					} else if (world.player.step.d > 400000) {
						gameOver = true;
						endReason = "reachedend";
					}

					// The brake fires only when ready; it then restarts its own cooldown with the
					// jet recharge time.
					if (brakePending) {
						if (brakeTimer < 0) {
							world.stage.start();
							brakeTimer = Tuning.getJetRechargeTime();

							// The spring recharge time minus boostTimer is the time since the last
							// launch. For example, 5 − 4.3 = 0.7 < 1 means the brake came within a
							// second of a boost.
							if (Tuning.getSpringRechargeTime() - boostTimer < 1f && game.services.isSignedIn()) {
								game.services.getAchievements().onValue("YOUR_ACHIEVEMENT_ID_QUICK_RECHARGE", this);
							}
						}
						// The pending flags clear whether or not the action fired, so presses made
						// during a cooldown are dropped rather than queued.
						brakePending = false;
					}
					if (boostPending) {
						if (boostTimer < 0f) {
							world.stage.launch();
							boostTimer = Tuning.getSpringRechargeTime();

						}
						boostPending = false;
					}
					// endAchievementSent limits this report to once per run, and only while signed
					// in.
					if (!endAchievementSent && world.stage.overheated && game.services.isSignedIn()) {
						game.services.getAchievements().onValue("YOUR_ACHIEVEMENT_ID_MILESTONE", this);
						endAchievementSent = true;
					}
				}
			}
			// Drawing runs every accepted frame, including during the countdown.
			Gdx.gl.glClearColor(0f, 0f, 0f, 1.0f);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			batch.a(camera.f);
			shapeRenderer.a(camera.f);

			batch.a();
			world.render(batch, shapeRenderer);
			Renderer.draw(batch);
			batch.b();

			if (classicMode != null)
				classicMode.update(delta, elapsedTime, score, bonusAccumulator);
			if (endlessMode != null)
				endlessMode.update(delta, elapsedTime, score, bonusAccumulator);

			// Elapsed play time is added to the global total, and the rendering resources are
			// disposed before handing off, so this instance cannot render again. The score is
			// rounded before EndGameScreen takes it.
			if (gameOver) {
				GameHolder.game.elapsed += elapsedTime;
				batch.dispose();
				overlayBatch.dispose();
				shapeRenderer.dispose();
				game.a(new EndGameScreen(game, currentLevel, (int) (Math.round(score)), endReason, levelConfig.alternateSpawn));
			} else if (levelSelectPending) {
				levelSelectPending = false;
				dragStart = null;
				dragEnd = null;
				world.anchor = null;
				world.hookedId = -1;
				world.player.ready = false;
				game.a(new PauseScreen(game, this));
			}
		}
	}

	@Override
	public void onResult(String statusCode, List data) {
		if (!statusCode.equals("Success")) {
			Gdx.app.log("ShopScreen", "Failed unlocking achievement");
		}
	}

	/**
	 * The drag handler scales raw screen coordinates by viewport.b()/viewport.f() and
	 * viewport.c()/viewport.g() into touchWorld. It passes them to dragHook together with the
	 * unprojected point and the drag anchors set on touch down.
	 */
	@Override
	public boolean a(int screenX, int screenY, int pointer) {
		if (introCountdown <= 1f) {
			tmpVector.a = screenX;
			tmpVector.b = screenY;
			tmpVector = viewport.a(tmpVector);

			touchWorld.d = screenX / (float) viewport.f() * viewport.b();
			touchWorld.e = screenY / (float) viewport.g() * viewport.c();
			touchScreen.d = tmpVector.a;
			touchScreen.e = tmpVector.b;

			world.dragHook(dragStart, touchWorld, dragEnd, touchScreen, pointer);
		}
		return true;
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer, int button) {
		if (introCountdown <= 1f) {
			tmpVector.a = screenX;
			tmpVector.b = screenY;
			tmpVector = viewport.a(tmpVector);

			touchWorld.d = screenX;
			touchWorld.e = viewport.g() - screenY;

			dragStart = new com.badlogic.gdx.math.al(screenX, viewport.g() - screenY);
			dragEnd = new com.badlogic.gdx.math.al(tmpVector.a, tmpVector.b);

			world.tryHook(dragStart, dragEnd, pointer);

			if (classicMode != null)
				classicMode.stage.a(screenX, screenY, pointer, button);
			if (endlessMode != null)
				endlessMode.stage.a(screenX, screenY, pointer, button);
		}
		return true;
	}

	@Override
	public void resize(int width, int height) {
		// Only the HUD stage's viewport gets true as its last argument; the game viewport gets
		// false.
		viewport.a(width, height, false);

		if (classicMode != null)
			classicMode.stage.h().a(width, height, true);
		if (endlessMode != null)
			endlessMode.stage.h().a(width, height, true);
	}

	@Override
	public void pause() {
		// This only raises a flag; the next accepted render frame switches to PauseScreen.
		levelSelectPending = true;
	}

	@Override
	public boolean b(int screenX, int screenY, int pointer, int button) {
		if (introCountdown <= 1f) {
			dragStart = null;
			dragEnd = null;

			Vector3 touch = new Vector3(screenX, screenY, 0f);
			Vector3 unprojected = viewport.a(touch);

			touchWorld.d = screenX;
			touchWorld.e = viewport.g() - screenY;
			touchScreen.d = unprojected.a;
			touchScreen.e = unprojected.b;

			world.releaseHook(touchWorld, touchScreen, pointer);

			if (classicMode != null)
				classicMode.stage.b(screenX, screenY, pointer, button);
			if (endlessMode != null)
				endlessMode.stage.b(screenX, screenY, pointer, button);
		}
		return true;
	}
}
