/*
 * Builds the main menu on BaseScreen's stage. A title comes from addTitle, then seven buttons
 * share one TextButtonStyle and each gets a listener from this package. Three large buttons stack
 * downward from a y taken from the title, at a fixed gap. The four smaller ones sit in two rows
 * near the bottom. Each frame, render passes the game services' signed-in state to the high-scores
 * button and rewrites the sign-in button's text.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teldelin.owlcoaster.OwlCoasterGame;
import com.teldelin.owlcoaster.Theme;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.MenuSprite;

/**
 * The main menu. Most listeners call back into this screen, which then switches screens through
 * game.a(screen).
 */
public class MainMenuScreen extends BaseScreen {

	Button newGameButton;
	Button upgradesButton;
	Button highScoresButton;
	Button optionsButton;
	TextButton signInButton;
	Button exitButton;
	Button aboutButton;

	public MainMenuScreen(OwlCoasterGame game) {
		super(game);
		
		// For a 1280 by 720 stage the title is 1024 by 144; the first button's y below is derived
		// from title.l().
		float mainTitleImageWidth = stage.i() * 0.8f;
		float mainTitleImageHeight = stage.j() * 0.2f;
		addTitle(MenuSprite.MainTitle, mainTitleImageWidth, mainTitleImageHeight);

		Texture buttonUp = AssetLibrary.getSprite(MenuSprite.ButtonUp);
		Texture buttonDown = AssetLibrary.getSprite(MenuSprite.ButtonDown);
	
		TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
		buttonStyle.k = Theme.smallFont;
		buttonStyle.l = Theme.deepBlueColor;
		buttonStyle.a = new TextureRegionDrawable(new TextureRegion(buttonUp));
		buttonStyle.b = new TextureRegionDrawable(new TextureRegion(buttonDown));

		// Width and height are both fractions of stage.i(): 448 by 76.8 on a 1280-wide stage.
		float buttonWidth = stage.i() * 0.35f;
		float buttonHeight = stage.i() * 0.06f;
		
		// Each stacked button's y is the previous button's j() minus this value, leaving a 10-unit
		// gap: steps of 86.8 for a button height of 76.8.
		float spacing = 10 + buttonHeight;

		newGameButton = new TextButton("New Game", buttonStyle);
		newGameButton.a(stage.i() / 2 - buttonWidth / 2, stage.j() * 0.90f - (title.l() + buttonHeight / 2), buttonWidth, buttonHeight);
		
		upgradesButton = new TextButton("Upgrades", buttonStyle);
		upgradesButton.a(stage.i() / 2 - buttonWidth / 2, newGameButton.j() - spacing, buttonWidth, buttonHeight);
		
		highScoresButton = new TextButton("High Scores", buttonStyle);
		highScoresButton.a(stage.i() / 2 - buttonWidth / 2, upgradesButton.j() - spacing, buttonWidth, buttonHeight);
		highScoresButton.a(false);

		// Options and sign-in use 75% of the width (336 on a 1280-wide stage), centred at 35% and
		// 65% of stage.i(); Exit and About below use 55% (246.4), centred at 62% and 38%.
		float smallButtonWidth = buttonWidth * 0.75f;

		optionsButton = new TextButton("Options", buttonStyle);
		optionsButton.a(stage.i() * 0.35f - smallButtonWidth / 2, stage.j() * 0.25f, smallButtonWidth, buttonHeight);

		// This is only the initial text; render rewrites it every frame from the same isSignedIn
		// check.
		signInButton = new TextButton(game.services.isSignedIn() ? "Sign Out" : "Sign In", buttonStyle);
		signInButton.a(stage.i() * 0.65f - smallButtonWidth / 2, optionsButton.j(), smallButtonWidth, buttonHeight);
		
		float smallButtonWidth2 = buttonWidth * 0.55f;

		exitButton = new TextButton("Exit", buttonStyle);
		exitButton.a(stage.i() * 0.62f - smallButtonWidth2 / 2, stage.j() * 0.10f, smallButtonWidth2, buttonHeight);

		aboutButton = new TextButton("About", buttonStyle);
		aboutButton.a(stage.i() * 0.38f - smallButtonWidth2 / 2, exitButton.j(), smallButtonWidth2, buttonHeight);

		newGameButton.a(new NewGameListener(this));
		upgradesButton.a(new UpgradesListener(this, game));
		optionsButton.a(new OptionsListener(this));
		highScoresButton.a(new HighScoresListener(this));
		exitButton.a(new ExitListener(this));
		signInButton.a(new SoundToggleListener(this, game));
		aboutButton.a(new BackListener(this));
		
		stage.b(newGameButton);
		stage.b(upgradesButton);
		stage.b(optionsButton);
		stage.b(highScoresButton);
		stage.b(signInButton);
		stage.b(exitButton);
		stage.b(aboutButton);
		
		backButton.a();
		
		// Routes input to this menu's stage so the listeners above receive touches.
		Gdx.input.setInputProcessor(stage);
	}
	
	/**
	 * Called from NewGameListener.touchUp.
	 */
	final void startNewGame() {
		game.a(new ModeSelectScreen(game));
	}


	@Override
	public void render(float delta) {
		super.render(delta);
		
		// High scores are only reachable while signed in
		highScoresButton.a(game.services.isSignedIn());
		signInButton.a(game.services.isSignedIn() ? "Sign Out" : "Sign In");
	}
	
	/**
	 * Called by OptionsListener; it builds an OptionsScreen and passes it to game.a.
	 */
	protected void addBackButton() {
		game.a(new OptionsScreen(game));
	}

	/**
	 * Called by HighScoresListener.
	 */
	protected void openHighScores() {
		game.a(new HighScoresScreen(game, false, 0));
	}

	/**
	 * game.services is disconnected before the asset manager and Gdx.app calls that follow.
	 */
	protected void exitGame() {
		game.services.disconnect(false);
		
		AssetLibrary.assetManager.e();
		Gdx.app.d();
	}

	protected void openAbout() {
		game.a(new CreditsScreen(game));
	}
}
