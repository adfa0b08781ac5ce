/*
 * Builds the game's loading screen. It creates a new AssetManager in AssetLibrary, loads seven
 * menu sprites and blocks on them, builds the Theme fonts, and places two title images, a progress
 * bar and a start button on a 1280 by 720 stage. It then queues every registered asset path, loads
 * Settings and the save data into GameHolder, and routes input to the stage. Each frame draws the
 * background and stage and updates either the progress bar or the start button, possibly starting
 * a game-services sign-in. Once StartGameListener has set startRequested and no connection is in
 * progress, it hands a new MainMenuScreen to game.a.
 */
package com.teldelin.owlcoaster.levelselect;

import java.util.Iterator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.SaveData;
import com.teldelin.owlcoaster.Settings;
import com.teldelin.owlcoaster.Theme;
import com.teldelin.owlcoaster.assets.AssetId;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.MenuSprite;

public class LoadingScreen implements Screen {

	com.teldelin.owlcoaster.OwlCoasterGame game;

	OrthographicCamera camera;
	Stage stage;
	
	TextureRegion background;
	
	ProgressBar progressBar;
	TextButton startButton;
	
	boolean startRequested;
	
	public LoadingScreen(com.teldelin.owlcoaster.OwlCoasterGame game) {
		
		this.game = game;
		
		// This manager is stored in the static AssetLibrary field before any loading call, and
		// render reads that same field every frame to choose its branch.
		AssetLibrary.assetManager = new AssetManager();
		
		AssetLibrary.loadSprite(MenuSprite.MenuBack);
		AssetLibrary.loadSprite(MenuSprite.GalacticGamesTitle);
		AssetLibrary.loadSprite(MenuSprite.MainTitle);
		AssetLibrary.loadSprite(MenuSprite.ButtonUp);
		AssetLibrary.loadSprite(MenuSprite.ButtonDown);
		AssetLibrary.loadSprite(MenuSprite.ProgressBack);
		AssetLibrary.loadSprite(MenuSprite.ProgressBeforeKnob);
		
		// Only the seven sprites queued above are needed by this constructor's getSprite calls;
		// the rest of the asset set is queued afterwards in clearCaches.
		AssetLibrary.finishLoading();
		
		// Must come before the button style below, which reads Theme.smallFont; run later, the
		// style would take whatever that static field held before.
		loadFonts();

		// The camera and the FitViewport share the 1280 by 720 virtual size, so the fixed layout
		// is scaled to any window with its aspect ratio kept.
		camera = new OrthographicCamera(1280f, 720f);

		stage = new Stage(new FitViewport(1280f, 720f, camera));
		stage.h().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
	
		Texture menuBack = AssetLibrary.getSprite(MenuSprite.MenuBack);
		background = new TextureRegion(menuBack, 0, 0, menuBack.b(), menuBack.c());
		
		Texture mainTitle = AssetLibrary.getSprite(MenuSprite.MainTitle);
		Image mainTitleImage = new Image(new TextureRegionDrawable(new TextureRegion(mainTitle)));
		
		// With stage.i() 1280 and stage.j() 720, the title is 1024 by 144 and the call gets x 128
		// and y 540: centred horizontally, with its middle at 85% of stage.j(), which is 612.
		float titleImageWidth = stage.i() * 0.8f;
		float titleImageHeight = stage.j() * 0.2f;
		mainTitleImage.a(stage.i() / 2 - titleImageWidth / 2, stage.j() * 0.85f - titleImageHeight / 2, titleImageWidth, titleImageHeight);
		stage.b(mainTitleImage);
		
		Texture galacticTitle = AssetLibrary.getSprite(MenuSprite.GalacticGamesTitle);
		Image galacticTitleImage = new Image(new TextureRegionDrawable(new TextureRegion(galacticTitle)));
		
		// Same centring scheme: for a 1280 by 720 stage it is 768 by 115.2 at x 256 and y 50.4,
		// with its middle at 15% of stage.j().
		float galacticTitleImageWidth = stage.i() * 0.6f;
		float galacticTitleImageHeight = stage.j() * 0.16f;
		galacticTitleImage.a(stage.i() / 2 - galacticTitleImageWidth / 2, stage.j() * 0.15f - galacticTitleImageHeight / 2, galacticTitleImageWidth, galacticTitleImageHeight);
		stage.b(galacticTitleImage);

		Texture progressBarBack = AssetLibrary.getSprite(MenuSprite.ProgressBack);
		Texture progressKnobBefore = AssetLibrary.getSprite(MenuSprite.ProgressBeforeKnob);
		
		ProgressBar.ProgressBarStyle progressBarStyle = new ProgressBar.ProgressBarStyle();
		progressBarStyle.a = new TextureRegionDrawable(new TextureRegion(progressBarBack));
		progressBarStyle.e = new TextureRegionDrawable(new TextureRegion(progressKnobBefore));

		// Range 0 to 1 in steps of 0.01, horizontal because the vertical flag is false.
		progressBar = new ProgressBar(0, 1f, 0.01f, false, progressBarStyle);
		
		// For a 1280 by 720 stage this gives 512 by 72 at x 384 and y 252, centred on the point
		// (640, 288).
		float progressBarWidth = stage.i() * 0.4f;
		float progressBarHeight = stage.j() * 0.1f;
		progressBar.a(stage.i() / 2f - progressBarWidth / 2, stage.j() / 2.5f - progressBarHeight / 2, progressBarWidth, progressBarHeight);
		stage.b(progressBar);
		
		Texture buttonUp = AssetLibrary.getSprite(MenuSprite.ButtonUp);
		Texture buttonDown = AssetLibrary.getSprite(MenuSprite.ButtonDown);

		TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
		buttonStyle.k = Theme.smallFont;
		buttonStyle.l = Theme.deepBlueColor;
		buttonStyle.a = new TextureRegionDrawable(new TextureRegion(buttonUp));
		buttonStyle.b = new TextureRegionDrawable(new TextureRegion(buttonDown));
		
		startButton = new TextButton("Start Game", buttonStyle);
		startButton.a(false);
		// Both sizes are fractions of stage.i(), giving 512 by 128 on a 1280-wide stage at x 384
		// and y 224, centred on the same point (640, 288) as the progress bar.
		float startButtonWidth = stage.i() * 0.4f;
		float startButtonHeight = stage.i() * 0.1f;
		startButton.a(stage.i() / 2f - startButtonWidth / 2, stage.j() / 2.5f - startButtonHeight / 2, startButtonWidth, startButtonHeight);
		startButton.a(new StartGameListener(this));
		stage.b(startButton);

		clearCaches();
		
		// render reads GameHolder.game.signedOut, so the save data must be loaded here in the
		// constructor, before the first frame.
		Settings.load();
		loadPlayer();

		Gdx.input.setInputProcessor(stage);
	}
	
	private void loadFonts() {
		Theme.smallFont = new BitmapFont(Gdx.files.b("fonts/interface.fnt"), Gdx.files.b("fonts/interface.png"), false);
		Theme.captionFont = new BitmapFont(Gdx.files.b("fonts/info.fnt"), Gdx.files.b("fonts/info.png"), false);
		Theme.buttonFont = new BitmapFont(Gdx.files.b("fonts/shop.fnt"), Gdx.files.b("fonts/shop.png"), false);
		Theme.titleFont = new BitmapFont(Gdx.files.b("fonts/attribution.fnt"));
		Theme.labelFont = new BitmapFont(Gdx.files.b("fonts/highscore.fnt"));
		
		Theme.hudFont = Theme.captionFont;
		Theme.bodyFont = Theme.captionFont;
		Theme.scoreFont = Theme.captionFont;
	}
	
	// Queues every registered sprite, sound, music and effect asset for loading
	private void clearCaches() {
		Iterator<AssetId> iterator = AssetLibrary.spritePaths.keySet().iterator();

    	while (iterator.hasNext()) {
    		AssetId key = iterator.next();
    		
    		AssetLibrary.loadSprite(key);
    	}
		
    	iterator = AssetLibrary.soundPaths.keySet().iterator();
    	while (iterator.hasNext()) {
    		AssetId key = iterator.next();
    		
    		AssetLibrary.loadSound(key);
    	}
		
    	iterator = AssetLibrary.musicPaths.keySet().iterator();
    	while (iterator.hasNext()) {
    		AssetId key = iterator.next();
    		
    		AssetLibrary.loadMusic(key);
    	}
    	
    	iterator = AssetLibrary.effectPaths.keySet().iterator();
    	while (iterator.hasNext()) {
    		AssetId key = iterator.next();
    		
    		AssetLibrary.loadEffect(key);
    	}
	}
	
	private void loadPlayer() {
		
		// The field is set before load, so GameHolder.game exists during loading; any exception
		// swaps in a fresh SaveData, so a partly loaded object is never kept.
		GameHolder.game = new SaveData();
		
		try {
			GameHolder.game.load();
		}
		catch(Exception ex) {
			Gdx.app.log("LoadingScreen.loadPlayer", ex.getMessage());
			GameHolder.game = new SaveData();
		}
	}
	
	@Override
	public void show() {

	}

	@Override
	public void render(float delta) {

		// Clears to opaque black each frame before the background and the stage are drawn.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.a();
		stage.g().a();
		if (background != null) 
			stage.g().draw(background, 0, 0, 0, 0, stage.i(), stage.j(), 1, 1, 0);
		stage.g().b();
		
		stage.act(delta);
		stage.a();
		
		// Once all assets are loaded, swap the progress bar for the start button and try to sign in
		if (!startButton.h() && AssetLibrary.assetManager.a()) {
			progressBar.a(false);
			startButton.a(true);
			
			// Connects only when there is no connection, none is under way, and the save's
			// signedOut flag is false, so a save marked signed out is not reconnected from here.
			if (!game.services.isConnected() && !game.services.isConnecting() && !GameHolder.game.signedOut) {
				game.services.connect();
				
				Label.LabelStyle style = new Label.LabelStyle();
				style.a = Theme.captionFont;
				style.b = Theme.cornsilkColor;
				startButton.a("Signing in...");
			}
		}
		else if (startButton.h() && (!game.services.isConnecting() || game.services.isConnected()))
		{
			startButton.a("Start Game");
		}
		else {
			// Reached whenever both conditions above fail, so the bar gets a fresh value from the
			// asset manager on each such frame.
			progressBar.d(AssetLibrary.assetManager.c());
		}
		
		// Only leave the loading screen once no sign-in is pending
		if (startRequested && !game.services.isConnecting()) {
			// startRequested is set only by StartGameListener. Waiting for isConnecting() to be
			// false lets a sign-in started above settle before MainMenuScreen is built, since its
			// constructor reads isSignedIn for the sign-in button text.
			game.services.loadInterstitial();
			
			game.a(new MainMenuScreen(game));
		}
	}

	@Override
	public void resize(int width, int height) {
		// Repeats the constructor's viewport update with the new window size.
		stage.h().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}
	
}
