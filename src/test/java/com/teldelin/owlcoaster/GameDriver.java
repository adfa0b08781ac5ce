package com.teldelin.owlcoaster;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.teldelin.owlcoaster.androidgame.AndroidLauncher;
import com.teldelin.owlcoaster.levelselect.GameScreen;
import com.teldelin.owlcoaster.levelselect.LevelSelectScreen;
import com.teldelin.owlcoaster.levelselect.MainMenuScreen;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the game in Robolectric as the device would: AndroidLauncher starts through its own
 * onCreate, frames run on Robolectric's clock, and taps are touches on the activity's view.
 * Shared by the tests and the start host (Play).
 */
public class GameDriver {
	public final ActivityController<AndroidLauncher> controller;
	public final AndroidLauncher activity;
	/** When set, the texts on screen are printed whenever the screen or its texts change. */
	public boolean print;
	private Screen printedScreen;
	private List<String> printedTexts;

	public GameDriver() {
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
	}

	/** Starts the game and taps Start Game. */
	public static GameDriver atMainMenu() {
		GameDriver driver = new GameDriver();
		driver.tap("Start Game");
		driver.runUntil(MainMenuScreen.class, 2);
		return driver;
	}

	/** From the main menu: New Game, the mode and the level; returns the run once its countdown is over. */
	public GameScreen startRun(String mode, int level) {
		tap("New Game");
		tap(mode);
		LevelSelectScreen select = runUntil(LevelSelectScreen.class, 2);
		tap((Actor) field(select, level == 1 ? "firstLevelButton" : "secondLevelButton"));
		GameScreen run = runUntil(GameScreen.class, 2);
		run(3.1f);
		return run;
	}

	/** Closes this activity, as leaving the game does. */
	public void close() {
		controller.pause().stop().destroy();
	}

	/** A field of a game object, whatever its access. */
	public static Object field(Object owner, String name) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) if (field.getName().equals(name)) return get(field, owner);
		}
		throw new IllegalArgumentException(name);
	}

	/** Empties the stand-in's leaderboards and achievements, which live as long as the process. */
	public static void clearServices() {
		for (Class<?> c : new Class<?>[] {com.google.android.gms.games.leaderboard.Leaderboards.class, com.google.android.gms.games.achievement.Achievements.class}) {
			for (Field field : c.getDeclaredFields()) {
				Object value = Modifier.isStatic(field.getModifiers()) ? get(field, null) : null;
				if (value instanceof java.util.Map) ((java.util.Map<?, ?>) value).clear();
				if (value instanceof java.util.Collection) ((java.util.Collection<?>) value).clear();
			}
		}
	}

	public OwlCoasterGame game() {
		return (OwlCoasterGame) activity.getApplicationListener();
	}

	public Screen screen() {
		return game().getScreen();
	}

	/** Lets the game run for this long on Robolectric's clock, a frame at a time. */
	public void run(float seconds) {
		for (long end = SystemClock.uptimeMillis() + (long) (seconds * 1000); SystemClock.uptimeMillis() < end; ) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000 / 60));
			printIfChanged();
		}
	}

	/** Runs until the screen is of this type, for at most the given seconds. */
	@SuppressWarnings("unchecked")
	public <T extends Screen> T runUntil(Class<T> type, float seconds) {
		for (int i = 0; i < seconds * 60 && !type.isInstance(screen()); i++) run(1 / 60f);
		if (!type.isInstance(screen())) throw new AssertionError("no " + type.getSimpleName() + ", on " + describe());
		return (T) screen();
	}

	/** The stages of the current screen: its own and those of its HUD. */
	public List<Stage> stages() {
		List<Stage> stages = new ArrayList<>();
		if (screen() != null) collect(screen(), stages);
		return stages;
	}

	private static void collect(Object owner, List<Stage> stages) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) continue;
				Object value = get(field, owner);
				if (value instanceof Stage) stages.add((Stage) value);
				else if (value instanceof GameHud || value instanceof GameHud2) collect(value, stages);
			}
		}
	}

	static Object get(Field field, Object owner) {
		try {
			field.setAccessible(true);
			return field.get(owner);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The texts of the visible labels and text buttons, in the order they are on the stage. */
	public List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (Actor actor : visibleActors()) {
			String text = textOf(actor);
			if (text != null && !text.trim().isEmpty()) texts.add(text);
		}
		return texts;
	}

	private static String textOf(Actor actor) {
		if (actor instanceof Label) return ((Label) actor).getText();
		if (actor instanceof TextButton) return ((TextButton) actor).getText();
		return null;
	}

	public List<Actor> visibleActors() {
		List<Actor> actors = new ArrayList<>();
		for (Stage stage : stages()) addVisible(stage.getActors(), actors);
		return actors;
	}

	private static void addVisible(List<Actor> from, List<Actor> to) {
		for (Actor actor : from) {
			if (!actor.isVisible()) continue;
			to.add(actor);
			if (actor instanceof Group) addVisible(((Group) actor).getChildren(), to);
		}
	}

	/** The visible actor showing this text, waiting up to five seconds for it to show. */
	public Actor find(String text) {
		for (int frame = 0; frame < 5 * 60; frame++) {
			for (Actor actor : visibleActors()) if (text.equals(textOf(actor))) return actor;
			run(1 / 60f);
		}
		throw new AssertionError("no \"" + text + "\" on " + describe());
	}

	public String describe() {
		return (screen() == null ? "no screen" : screen().getClass().getSimpleName()) + " " + texts();
	}

	/** Taps the visible actor showing this text. */
	public void tap(String text) {
		tap(find(text));
	}

	/** Taps the middle of an actor. */
	public void tap(Actor actor) {
		float x = actor.getWidth() / 2, y = actor.getHeight() / 2;
		for (Actor a = actor; a != null; a = a.getParent()) {
			x += a.getX();
			y += a.getY();
		}
		Stage stage = stageOf(actor);
		tap(stage, x, y);
	}

	private Stage stageOf(Actor actor) {
		Actor top = actor;
		while (top.getParent() != null && top.getParent().getParent() != null) top = top.getParent();
		for (Stage stage : stages()) if (stage.getActors().contains(top)) return stage;
		throw new AssertionError("actor not on " + describe());
	}

	/** Taps a point of a stage, in its own coordinates. */
	public void tap(Stage stage, float stageX, float stageY) {
		float[] touch = toView(stage.getViewport(), stageX, stageY);
		touch(MotionEvent.ACTION_DOWN, touch[0], touch[1]);
		run(2 / 60f);
		touch(MotionEvent.ACTION_UP, touch[0], touch[1]);
		run(2 / 60f);
	}

	/** Where a point of this viewport's world is on the activity's view (y down). */
	public float[] toView(Viewport viewport, float worldX, float worldY) {
		Vector2 screen = viewport.project(new Vector2(worldX, worldY));
		return new float[] {screen.d, view().getHeight() - screen.e};
	}

	public void touch(int action, float viewX, float viewY) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, viewX, viewY, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}

	public View view() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private void printIfChanged() {
		if (!print || screen() == null) return;
		boolean newScreen = screen() != printedScreen;
		if (!newScreen && (screen() instanceof GameScreen)) return;
		List<String> texts = texts();
		if (newScreen || !texts.equals(printedTexts)) {
			System.out.println("== " + screen().getClass().getSimpleName() + ": " + String.join(" | ", texts).replaceAll("\\R", " "));
			printedScreen = screen();
			printedTexts = texts;
		}
	}
}
