/*
 * Builds and drives the in-game heads-up display on a scene2d Stage with a 1280 by 720
 * FitViewport: timer, speed, airtime and max speed messages, the intro countdown, menu and mute
 * buttons, and spring and jet buttons that exist only when those upgrades are owned. build()
 * creates every widget once, and update() is called each frame with the run's time, speed and
 * airtime, setting each widget's text and flags from GameScreen and GameWorld state. The click
 * listeners only set request flags, either here or on GameScreen, so touches take effect when the
 * frame loop reads those flags.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.levelselect.GameScreen;

public class GameHud2 {

	/**
	 * Read in update() for the rider's grounded flag, speed and the overheated flag; the jet
	 * listener reads the speed through hud.game.
	 */
	GameWorld game;
	/**
	 * Supplies the intro countdown, the boost and brake timers and the music that update() reads,
	 * and holds the pending flags that the listeners set.
	 */
	GameScreen gameState;

	public Stage stage;

	private Label.LabelStyle labelStyle;
	private Label.LabelStyle airtimeStyle;
	private Label airtimeLabel;
	private Label speedLabel;
	private Image timerImage;
	private Label timerLabel;
	private Image menuButton;
	private Image muteButton;
	private Image mutedButton;
	private Label shapeGroundLabel;
	private Image arrowImage;
	private Image countDown1Image;
	private Image countDown2Image;
	private Image countDown3Image;
	private Image countDownGoImage;
	private Image springButton;
	/**
	 * Package-private so SpringButtonListener can reach them; they stay null when the spring
	 * upgrade is not owned.
	 */
	Image springUnavailable;
	Label springCountLabel;
	private Image jetButton;
	/**
	 * Package-private for JetButtonListener; they stay null without the jet upgrade.
	 */
	Image jetUnavailable;
	Label jetCountLabel;

	// Text widths used to centre the airtime and max speed messages
	private int airtimeWidth;
	private int maxSpeedWidth;

	// The max speed message appears once this timer drops below one second
	private final float speedTextDuration = 2f;
	/**
	 * A value of -1 marks idle: the first overheated frame loads speedTextDuration, and landing
	 * without overheating resets it to -1.
	 */
	private float speedTextTimer = -1f;

	// Set by the mute button listeners and applied in update()
	boolean muteRequested;
	boolean unmuteRequested;

	/**
	 * FitViewport keeps the 1280 by 720 world's aspect ratio on any screen, so build() works in
	 * fractions of stage.i() and stage.j() rather than device pixels.
	 */
	public GameHud2(GameWorld game, GameScreen gameState) {
		this.game = game;
		this.gameState = gameState;
		OrthographicCamera camera = new OrthographicCamera(1280, 720);
		stage = new Stage(new FitViewport(1280, 720, camera));
		stage.h().a(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

		// build() reads the stage for every layout value, so it must run after the stage exists.
		build();
	}

	/**
	 * Every layout value is either a fraction of stage.i() or stage.j() or is taken from a widget
	 * built earlier, so a widget must be created after the widget it depends on.
	 */
	public void build() {

		labelStyle = new Label.LabelStyle();
		labelStyle.a = Theme.bodyFont;
		labelStyle.b = Theme.parchmentColor;
		airtimeStyle = new Label.LabelStyle();
		airtimeStyle.a = Theme.bodyFont;
		airtimeStyle.b = Color.e;

		timerImage = new Image(AssetLibrary.getSprite(GameSprite.Timer));
		timerImage.c(stage.i() * 0.07f,
				stage.i() * 0.07f);
		timerImage.a(stage.i() * 0.1f
				- timerImage.l() / 2f, stage.j()
				* 0.9f - timerImage.l() / 2f);
		

		timerLabel = new Label("0", labelStyle);
		timerLabel.a(timerImage.i()
				+ timerImage.k() * 1.1f, timerImage.j()
				+ timerImage.l() * 0.5f
				- timerLabel.l() / 2f);
		airtimeLabel = new Label("", labelStyle);
		// Widths are measured once from fixed sample strings, so 'AIRTIME! +7' is centred as if it
		// were as wide as 'AIRTIME!:123'.
		airtimeWidth = (int) Theme.bodyFont.getBounds("AIRTIME!:123").width;
		maxSpeedWidth = (int) Theme.bodyFont.getBounds("Max Speed").width;
		speedLabel = new Label("0", labelStyle);
		speedLabel.a(stage.i() * 0.85f, timerImage.j()
				+ timerImage.l() * 0.5f - timerLabel.l() / 2f);


		menuButton = new Image(AssetLibrary.getSprite(GameSprite.MenuButton));
		menuButton.c(stage.i() * 0.07f,
				stage.i() * 0.07f);
		menuButton.a(stage.i() * 0.1f
				- menuButton.k() / 2f, stage.j()
				* 0.1f - menuButton.l() / 2f);
		menuButton.a(new MenuButtonListener(this));

		muteButton = new Image(AssetLibrary.getSprite(GameSprite.MuteButton));
		muteButton.c(stage.i() * 0.07f,
				stage.i() * 0.07f);
		muteButton.a(stage.i() * 0.2f
				- muteButton.k() / 2f, stage.j()
				* 0.1f - muteButton.l() / 2f);
		// The mute and muted buttons share one spot and get opposite values from Settings.muted,
		// so only one of the pair is active for the current sound state.
		muteButton.a(!Settings.muted);

		mutedButton = new Image(AssetLibrary.getSprite(GameSprite.MutedButton));
		mutedButton.c(stage.i() * 0.07f,
				stage.i() * 0.07f);
		mutedButton.a(stage.i() * 0.2f
				- muteButton.k() / 2f, stage.j()
				* 0.1f - muteButton.l() / 2f);
		mutedButton.a(Settings.muted);

		muteButton.a(new MuteButtonListener(this));
		mutedButton.a(new UnmuteButtonListener(this));

		arrowImage = new Image(AssetLibrary.getSprite(GameSprite.Arrow));
		arrowImage.c(stage.i() * 0.1f, stage.i() * 0.1f);
		arrowImage.a(stage.i() * 0.88f - arrowImage.k() / 2f,
				stage.j() * 0.6f - arrowImage.l() / 2f);

		shapeGroundLabel = new Label("Shape Ground!", labelStyle);
		shapeGroundLabel.a(arrowImage.i()
				- shapeGroundLabel.k() * 0.5f, arrowImage.j()
				+ arrowImage.l());

		countDown1Image = new Image(
				AssetLibrary.getSprite(GameSprite.CountDown1));
		countDown1Image.c(stage.i() * 0.1f,
				stage.i() * 0.13f);
		countDown1Image.a(stage.i() * 0.5f
				- countDown1Image.k() / 2f, stage.j()
				* 0.5f - countDown1Image.l() / 2f);

		countDown2Image = new Image(
				AssetLibrary.getSprite(GameSprite.CountDown2));
		countDown2Image.c(stage.i() * 0.1f,
				stage.i() * 0.13f);
		countDown2Image.a(stage.i() * 0.5f
				- countDown2Image.k() / 2f, stage.j()
				* 0.5f - countDown2Image.l() / 2f);

		countDown3Image = new Image(
				AssetLibrary.getSprite(GameSprite.CountDown3));
		countDown3Image.c(stage.i() * 0.1f,
				stage.i() * 0.13f);
		countDown3Image.a(stage.i() * 0.5f
				- countDown3Image.k() / 2f, stage.j()
				* 0.5f - countDown3Image.l() / 2f);

		countDownGoImage = new Image(
				AssetLibrary.getSprite(GameSprite.CountDownGo));
		countDownGoImage.c(stage.i() * 0.2f,
				stage.i() * 0.13f);
		countDownGoImage.a(stage.i() * 0.5f
				- countDownGoImage.k() / 2f, stage.j()
				* 0.5f - countDownGoImage.l() / 2f);
		
		// The button, its Unavailable overlay and its count label are built only when the upgrade
		// count is above zero; update() checks springButton for null before touching any of them.
		if(GameHolder.game.upgrades.get(Upgrade.Spring) > 0){
			springButton = new Image(
					AssetLibrary.getSprite(GameSprite.SpringButton));
			springButton.c(stage.i() * 0.1f,
					stage.i() * 0.1f);
			springButton.a(stage.i() * 0.1f
					- springButton.k() / 2f, stage.j()
					* 0.35f - springButton.l() / 2f);
			
			// The overlay copies the button's k(), l(), i() and j() values, so it must be built
			// after the button is laid out.
			springUnavailable = new Image(AssetLibrary.getSprite(GameSprite.Unavailable));
			springUnavailable.c(springButton.k(), springButton.l());
			springUnavailable.a(springButton.i(), springButton.j());
			springUnavailable.a(false);
			
			springCountLabel = new Label("", labelStyle);
			springCountLabel.a(springButton.i() + springButton.k() * 0.5f - springCountLabel.k()	/ 2f, springButton.j() + springButton.l() * 0.5f - springCountLabel.l() / 2f);
			springCountLabel.a(false);
			
			springButton.a(new SpringButtonListener(this));
		}
		
		if(GameHolder.game.upgrades.get(Upgrade.Jet) > 0){
			jetButton = new Image(
					AssetLibrary.getSprite(GameSprite.JetButton));
			jetButton.c(stage.i() * 0.1f,
					stage.i() * 0.1f);
			jetButton.a(stage.i() * 0.1f
					- jetButton.k() / 2f, stage.j()
					* 0.65f - jetButton.l() / 2f);
			
			jetUnavailable = new Image(AssetLibrary.getSprite(GameSprite.Unavailable));
			jetUnavailable.c(jetButton.k(), jetButton.l());
			jetUnavailable.a(jetButton.i(), jetButton.j());
			jetUnavailable.a(false);
			
			jetCountLabel = new Label("", labelStyle);
			jetCountLabel.a(jetButton.i() + jetButton.k() / 2f - jetCountLabel.k()	/ 2f, jetButton.j() + jetButton.l() * 0.5f - jetCountLabel.l() / 2f);
			jetCountLabel.a(false);
			
			jetButton.a(new JetButtonListener(this));
		}

		stage.b(airtimeLabel);
		stage.b(speedLabel);
		stage.b(timerImage);
		stage.b(timerLabel);
		stage.b(arrowImage);
		stage.b(shapeGroundLabel);
		stage.b(countDown1Image);
		stage.b(countDown2Image);
		stage.b(countDown3Image);
		stage.b(countDownGoImage);
		stage.b(menuButton);
		stage.b(muteButton);
		stage.b(mutedButton);
		
		// Added only when built, matching the null checks in update().
		if(springButton != null){
			stage.b(springButton);
			stage.b(springUnavailable);
			stage.b(springCountLabel);
		}
		if(jetButton != null){
			stage.b(jetButton);
			stage.b(jetUnavailable);
			stage.b(jetCountLabel);
		}
	}

	/**
	 * Called once per frame. Pending mute requests are applied first and then cleared, then the
	 * countdown, the numbers, the message and the upgrade counters are refreshed.
	 */
	public void update(float delta, float time, float speed, float airtime) {
		if (muteRequested) {
			// Settings.muted is toggled rather than set, so each request flips the state once; the
			// music volume is then recomputed from Settings.
			Settings.muted = !Settings.muted;
			muteButton.a(false);
			mutedButton.a(true);
			gameState.music.a(Settings.getEffectiveMusicVolume());
		}
		if (unmuteRequested) {
			Settings.muted = !Settings.muted;
			mutedButton.a(false);
			muteButton.a(true);
			gameState.music.a(Settings.getEffectiveMusicVolume());
		}
		
		// Cleared after handling so a single touch is applied only once.
		muteRequested = false;
		unmuteRequested = false;

		// Everything tied to the countdown is turned off each frame, and only the current step is
		// turned back on below.
		countDown3Image.a(false);
		countDown2Image.a(false);
		countDown1Image.a(false);
		countDownGoImage.a(false);
		arrowImage.a(false);
		shapeGroundLabel.a(false);
		// Intro countdown: 3, 2, 1, then "Go" fading out with the hint
		if(gameState.introCountdown > 0){
			arrowImage.a(true);
			shapeGroundLabel.a(true);
			
			// Example: introCountdown 3.4 shows the 3 image, 2.4 shows the 2, and 1.4 shows the 1.
			// At 0.4 the Go image is shown and 0.4 is passed as the fourth argument to b, which
			// produces the fade as the value falls toward 0.
			if(gameState.introCountdown > 3){
				countDown3Image.a(true);
			} else if(gameState.introCountdown > 2){
				countDown2Image.a(true);
			} else if(gameState.introCountdown > 1){
				countDown1Image.a(true);
			} else{
				countDownGoImage.b(1f, 1f, 1f, gameState.introCountdown);
				arrowImage.b(1f, 1f, 1f, gameState.introCountdown);
				shapeGroundLabel.b(1f, 1f, 1f, gameState.introCountdown);
				countDownGoImage.a(true);
			}
			
			// Counts down by frame time; once the value reaches zero or below, this block is
			// skipped and the hint stays off.
			gameState.introCountdown -= delta;
		}
		
		// Casting to int truncates, so 12.9 shows as 12.
		String timerText = ((Integer) (int) time).toString();
		timerLabel.a(timerText);

		String speedText = ((Integer) (int) speed).toString();
		speedLabel.a(speedText);

		// Being airborne takes priority over overheating. The airtime text replaces the max speed
		// one, and the speed timer is not reset while in the air.
		if (!game.stage.root.grounded) {
			airtimeLabel.a(airtimeStyle);
			String airtimeText = "AIRTIME! +" + (int) airtime;
			airtimeLabel.a(airtimeText);
			airtimeLabel.a(stage.i() / 2 - airtimeWidth * 0.5f,
					stage.j() * 0.3f);
		} else if (game.stage.overheated) {
			// With a duration of 2 and the message shown below 1, it appears after about one
			// second of overheating, for example about 60 frames at a delta of 1/60.
			if (speedTextTimer < 0)
				speedTextTimer = speedTextDuration;
			speedTextTimer -= delta;
			if (speedTextTimer < 1) {
				airtimeLabel.a(labelStyle);
				airtimeLabel.a("Max speed");
				airtimeLabel.a(stage.i() / 2 - maxSpeedWidth * 0.5f,
						stage.j() * 0.3f);
			}
		} else {
			// When grounded and not overheated, the message is cleared and the timer returns to
			// idle, so the next overheat waits its full second again.
			airtimeLabel.a("");
			speedTextTimer = -1f;
		}
		
		if(springButton != null){
			// While boostTimer is zero or above, the label shows its whole seconds. After that,
			// the else-if chain clears only one item per frame: the overlay first, then the count
			// label on a later frame.
			if(gameState.boostTimer >= 0){
				String springCountText = ((Integer) (int) gameState.boostTimer).toString();
				springCountLabel.a(springCountText);
			} else if(springUnavailable.h()){
				springUnavailable.a(false);
			} else if(springCountLabel.h()){
				springCountLabel.a(false);
			}
		}
		if(jetButton != null){
			// This works like the spring branch, except the overlay is cleared only under speed
			// 33, so at higher speeds it stays after the brake timer runs out.
			if(gameState.brakeTimer >= 0){
				String jetCountText = ((Integer) (int) gameState.brakeTimer).toString();
				jetCountLabel.a(jetCountText);
			} else if(game.stage.root.speed < 33 && jetUnavailable.h()){
				// The jet is only available below a velocity of 33
				jetUnavailable.a(false);
			} else if(jetCountLabel.h()){
				jetCountLabel.a(false);
			}
		}


		stage.b();
		stage.a();
		stage.g().a();
		stage.g().b();
	}

}
