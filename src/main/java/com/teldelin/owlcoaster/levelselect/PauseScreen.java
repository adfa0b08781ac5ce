/*
 * Builds the pause menu: a title, Continue and Restart buttons, the inherited back button
 * relabelled Main Menu, and a caption above one randomly chosen owl fact. Button listeners call
 * back into this screen: Continue returns to the stored game screen, Restart saves and builds a
 * fresh GameScreen, and Main Menu runs addBackButton. addBackButton only sets flags, and render
 * reads them each frame to either switch to the main menu or ask the platform services once for an
 * interstitial. setActive is that service's callback; it sets transitionPending, so the following
 * render leaves for the main menu.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teldelin.owlcoaster.ActivationListener;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.OwlCoasterGame;
import com.teldelin.owlcoaster.Theme;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.MenuSprite;
import com.teldelin.owlcoaster.assets.OwlFacts;

import java.util.Random;

/**
 * Pause screen with continue, restart and main menu buttons and a random owl fact.
 */
public class PauseScreen extends BaseScreen implements ActivationListener {
	/**
	 * Set by addBackButton when the game reports it is expired; render clears it right after
	 * requesting the interstitial, so the request goes out once.
	 */
	private boolean exitPending;
	/**
	 * While true, each render call switches to a new MainMenuScreen.
	 */
	private boolean transitionPending;
	/**
	 * Set in setActive; once true, render no longer requests an interstitial.
	 */
	private boolean hidden;

	public PauseScreen(final OwlCoasterGame game, final GameScreen gameScreen) {
		super(game);
		
		// Title offsets are fractions of the stage size; for example, an 800x480 stage gives 320
		// and 72.
		float titleX = stage.getWidth() * 0.4f;
	    float titleY = stage.getHeight() * 0.15f;
		 
		addTitle(MenuSprite.PausedTitle, titleX, titleY);
		
		
		Texture buttonUp = AssetLibrary.getSprite(MenuSprite.ButtonUp);
		Texture buttonDown = AssetLibrary.getSprite(MenuSprite.ButtonDown);
	    TextButtonStyle buttonStyle = new TextButtonStyle();
	    buttonStyle.k = Theme.smallFont;
	    buttonStyle.l = Theme.deepBlueColor;
	    buttonStyle.a = new TextureRegionDrawable(new TextureRegion(buttonUp));
	    buttonStyle.b = new TextureRegionDrawable(new TextureRegion(buttonDown));

	    // Height is derived from the stage width, not its height, so the button keeps a 0.35:0.06
	    // ratio; a width of 800 gives 280x48.
	    float buttonWidth = stage.getWidth() * 0.35f;
	    float buttonHeight = stage.getWidth() * 0.06f;

	    Button continueButton = new TextButton("Continue", buttonStyle);
	    // Continue is centred horizontally with its middle at 70% of stage height; Restart sits
	    // one button height plus 10 units below it.
	    continueButton.setBounds(stage.getWidth() / 2 - buttonWidth / 2, stage.getHeight() * .70f-buttonHeight/2,
	                        buttonWidth, buttonHeight);
	    Button restartButton = new TextButton("Restart", buttonStyle);
	    restartButton.setBounds(stage.getWidth() / 2 - buttonWidth / 2, continueButton.getY() - (10 + buttonHeight),
	                       buttonWidth, buttonHeight);
	    
	    // backButton comes from BaseScreen and becomes the Main Menu button here.
	    backButton.setText("Main Menu");

	    backButton.addListener(new PauseContinueListener(this));
	    continueButton.addListener(new ResumeListener(this, gameScreen));
	    restartButton.addListener(new RestartListener(this, gameScreen));

	    stage.addActor(continueButton);
	    stage.addActor(restartButton);
	    
	    
	    
		LabelStyle factStyle = new LabelStyle();
		factStyle.a = Theme.captionFont;
		factStyle.b = Theme.cornsilkColor;
	    
	    // Create random indices
		Random factRandomizer = new Random();
	    
	    // Create the Owl Fact label
		Label randomOwlFact = new Label("Random Owl Fact:", factStyle);
		// Centred using the label's own width, which comes from its text at construction.
		randomOwlFact.setPosition(stage.getWidth() / 2 - randomOwlFact.getWidth() / 2, stage.getHeight() * .40f);
		
		// Create the Owl Fact and add it to the stage
		Label randomOwlFact2 = new Label(OwlFacts.facts[factRandomizer.nextInt(OwlFacts.facts.length)], factStyle);
		// A fixed width of 80% plus wrapping lets long facts break over several lines; alignment 1
		// centres each line.
		randomOwlFact2.setWidth(stage.getWidth() * .80f);
		randomOwlFact2.setWrap(true);
		randomOwlFact2.setAlignment(1);
		// The fact sits 1.4 caption heights below the caption's y.
		randomOwlFact2.setPosition(stage.getWidth() / 2 - randomOwlFact2.getWidth() / 2,
		              randomOwlFact.getY() - randomOwlFact.getHeight()*1.4f);
		
		stage.addActor(randomOwlFact);
		stage.addActor(randomOwlFact2);
	}

	final void restartLevel(GameScreen gameScreen) {
		// Saves before replacing the screen; the new GameScreen reuses the static current level
		// and the paused screen's levelConfig.
		GameHolder.game.save();
		game.setScreen(new GameScreen(game, GameScreen.currentLevel, gameScreen.levelConfig));
	}

	void showScreen(GameScreen gameScreen) {
		// Return to the paused game screen.
		game.setScreen(gameScreen);
		
	}

	final void addBackButton(){
		// Progress is saved first in both branches. An expired game queues the interstitial;
		// otherwise attempts is incremented and the main menu is entered on the next render.
		GameHolder.game.save();
	    if (GameHolder.game.isExpired()) {
	      exitPending = true;
	    } else {
	      GameHolder.game.attempts++;
	      transitionPending = true;
	    }
	}


	@Override
	public void render(float delta) {
		super.render(delta);
		// Runs after super.render, so this frame is drawn first; transitionPending takes priority
		// over exitPending.
		if (transitionPending) {
	      game.setScreen(new MainMenuScreen(game));
	    } else if (!hidden && exitPending) {
	      // Hand over to the platform service; it calls setActive when done.
	      game.services.showInterstitial(this);
	      exitPending = false;
	    }
	}

	@Override
	public void setActive(boolean active) {
		// Re-lays out the screen to the current window size after the interstitial closes.
		resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

	    transitionPending = true;
	    // Attempts and elapsed are reset to zero only when active is true, while the transition
	    // happens either way.
	    if (active) {
	      GameHolder.game.attempts = 0;
	      GameHolder.game.elapsed = 0;
	    }

	    // Loads the next interstitial, and setting hidden stops render from showing another one.
	    game.services.loadInterstitial();
	    hidden = true;
	}
}
