/*
 * Builds and refreshes the in-level heads-up display on its own scene2d stage with a fixed
 * 1280x720 virtual area: timer, coins, score, intro countdown, status messages, menu and mute
 * buttons, optional spring and jet buttons, and a bar drawn through a Bouncer. The constructor
 * creates the stage and then calls buildUi, which lays out the actors as fractions of that area.
 * Click listeners set flags or overlay visibility on this object and the level screen. The update
 * method runs once per frame: it applies the mute flags, advances the screen's intro countdown,
 * rewrites label text from its arguments and game state, and then acts and draws the stage and the
 * bar.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.levelselect.GameScreen;

public class GameHud {

    private final float unitScale = 2f;
    public Bouncer darkMatterBar;
	private Label messageLabel;
	private Label scoreLabel;
	private Image coinIcon;
	private Label coinLabel;
	private Image timerIcon;
	private Label timerLabel;
	private Image menuButton;

	private Label shapeGroundLabel;
	private Image arrow;
	private Image countdown1, countdown2, countdown3, countdownGo;
	public Stage stage;
	/**
	 * Read directly by the click listeners, so it stays package-private; the same holds for
	 * levelState.
	 */
	GameWorld game;
	private LabelStyle airtimeStyle;
	private LabelStyle warningStyle;
	private LabelStyle defaultStyle;
	/**
	 * Pixel widths of sample strings in the body font, measured once in buildUi so update can
	 * center messageLabel without measuring again.
	 */
	private int lowFuelWidth;
	private int airtimeWidth;
	private int darkMatterWidth;
	private int maxSpeedWidth;
	private Image muteButton;
	private Image unmuteButton;
	/**
	 * Set by the mute and unmute listeners, then applied and cleared by the next update call.
	 */
	boolean muteRequested;
	boolean unmuteRequested;
	private Image springButton;
    /**
     * Overlay and count label for the spring button, reached by SpringClickListener; all three
     * stay null when the Spring upgrade level is zero.
     */
    Image springLocked;
    Label springCountLabel;
	private Image jetButton;
	/**
	 * Jet counterparts of the spring overlay and label, reached by JetClickListener and null when
	 * the Jet upgrade is not owned.
	 */
	Image jetLocked;
    Label jetCountLabel;
	GameScreen levelState;

	/**
	 * The FitViewport keeps a 1280x720 world, so every layout fraction in buildUi is in these
	 * units whatever the window size; the viewport is fitted to the window with the camera
	 * centered before buildUi reads the stage size.
	 */
	public GameHud (GameWorld g, GameScreen levelS) {
		game = g;
		levelState = levelS;
		float viewportWidth = 1280;
		float viewportHeight = 720;

		OrthographicCamera cam = new OrthographicCamera(viewportWidth,
				viewportHeight);
		stage = new Stage(new FitViewport(viewportWidth, viewportHeight, cam));
		stage.getViewport().update((int) Gdx.graphics.getWidth(), (int) Gdx.graphics.getHeight(), true);

		buildUi();
	}

	/**
	 * Time left in the current warning state, where a negative value means none is running; a
	 * warning starts at 2 and its text is set once the timer falls below 1, about one second after
	 * the state began.
	 */
	private float warningTimer = -1;
	public void buildUi() {

		// All three styles use the body font and differ only in the value set on b: default,
		// airtime and warning.
		defaultStyle = new LabelStyle();
		defaultStyle.a = Theme.bodyFont;
		defaultStyle.b = Theme.parchmentColor;

		airtimeStyle = new LabelStyle();
		airtimeStyle.a = Theme.bodyFont;
		airtimeStyle.b = Color.e;

		warningStyle = new LabelStyle();
		warningStyle.a = Theme.bodyFont;
		warningStyle.b = Color.d;

		timerIcon = new Image(AssetLibrary.getSprite(GameSprite.Timer));
		// Icons are square, sized from the stage width on both sides: 0.07 * 1280 = 89.6, so the
		// timer icon centered at (128, 648) has its corner at (83.2, 603.2).
		timerIcon.setSize(stage.getWidth() * 0.07f, stage.getWidth() * 0.07f);
		timerIcon.setPosition(stage.getWidth() * 0.10f - timerIcon.getHeight()/2, stage.getHeight() * 0.90f - timerIcon.getHeight()/2);
		timerLabel = new Label("0", defaultStyle);
		// The label sits just right of its icon with a gap of 10% of the icon width and is
		// centered on it vertically.
		timerLabel.setPosition(timerIcon.getX()+timerIcon.getWidth() * 1.1f, timerIcon.getY() + timerIcon.getHeight()*0.5f - timerLabel.getHeight()/2);

		coinIcon = new Image(AssetLibrary.getSprite(GameSprite.GowldCoin));
		coinIcon.setSize(stage.getWidth() * 0.07f, stage.getWidth() * 0.07f);
		coinIcon.setPosition(stage.getWidth() * 0.30f - coinIcon.getHeight()/2, stage.getHeight() * 0.90f - coinIcon.getHeight()/2);
		// Starts from the player's current money; update rewrites it from the same value each
		// frame.
		coinLabel = new Label(String.valueOf(GameHolder.game.money), defaultStyle);
		coinLabel.setPosition(coinIcon.getX()+coinIcon.getWidth() * 1.1f, coinIcon.getY() + coinIcon.getHeight()*0.5f - coinLabel.getHeight()/2);


		messageLabel = new Label("", defaultStyle);
		lowFuelWidth = (int) Theme.bodyFont.getBounds("Low Fuel").width;
		airtimeWidth = (int) Theme.bodyFont.getBounds("AIRTIME!:123").width;
		darkMatterWidth = (int) Theme.bodyFont.getBounds("Out of Dark Matter").width;
		maxSpeedWidth = (int) Theme.bodyFont.getBounds("Max Speed").width;
		scoreLabel = new Label("0", defaultStyle);
		scoreLabel.setPosition(stage.getWidth() * 0.85f, coinIcon.getY() + coinIcon.getHeight()*0.5f - coinLabel.getHeight()/2);
		
		menuButton = new Image(AssetLibrary.getSprite(GameSprite.MenuButton));
		menuButton.setSize(stage.getWidth() * 0.07f, stage.getWidth() * 0.07f);
		// Bottom row at 10% of the height: menu at 10% of the width, with the mute pair at 20%.
		menuButton.setPosition(stage.getWidth() * 0.10f - menuButton.getWidth()/2, stage.getHeight() * 0.10f - menuButton.getHeight()/2);
		menuButton.addListener(new MenuClickListener(this));
		
		muteButton = new Image(AssetLibrary.getSprite(GameSprite.MuteButton));
		muteButton.setSize(stage.getWidth() * 0.07f, stage.getWidth() * 0.07f);
		muteButton.setPosition(stage.getWidth() * 0.20f - muteButton.getWidth()/2, stage.getHeight() * 0.10f - muteButton.getHeight()/2);
		// Mute and unmute share one spot, and only the one matching Settings.muted is visible;
		// update swaps them when a press is applied.
		muteButton.setVisible(!Settings.muted);

		unmuteButton = new Image(AssetLibrary.getSprite(GameSprite.MutedButton));
		unmuteButton.setSize(stage.getWidth() * 0.07f, stage.getWidth() * 0.07f);
		unmuteButton.setPosition(stage.getWidth() * 0.20f - muteButton.getWidth()/2, stage.getHeight() * 0.10f - muteButton.getHeight()/2);
		unmuteButton.setVisible(Settings.muted);

		muteButton.addListener(new MuteClickListener(this));
		unmuteButton.addListener(new UnmuteClickListener(this));


		arrow = new Image(AssetLibrary.getSprite(GameSprite.Arrow));
		arrow.setSize(stage.getWidth() * 0.10f, stage.getWidth() * 0.10f);
		// The arrow and its label sit at 88% width and 60% height, with the label placed above the
		// arrow.
		arrow.setPosition(stage.getWidth() * 0.88f - arrow.getWidth()/2, stage.getHeight() * 0.6f - arrow.getHeight()/2);
		shapeGroundLabel = new Label("Shape Ground!", defaultStyle);
		shapeGroundLabel.setPosition(arrow.getX() - shapeGroundLabel.getWidth() * 0.5f, arrow.getY()+arrow.getHeight());

		countdown1 = new Image(AssetLibrary.getSprite(GameSprite.CountDown1));
		// Digit images are 128 x 166.4 and centered at (640, 360); the Go image uses the same
		// height at twice the width.
		countdown1.setSize(stage.getWidth() * 0.10f, stage.getWidth() * 0.13f);
		countdown1.setPosition(stage.getWidth() * 0.5f - countdown1.getWidth()/2, stage.getHeight() * 0.5f - countdown1.getHeight()/2);

		countdown2 = new Image(AssetLibrary.getSprite(GameSprite.CountDown2));
		countdown2.setSize(stage.getWidth() * 0.10f, stage.getWidth() * 0.13f);
		countdown2.setPosition(stage.getWidth() * 0.5f - countdown2.getWidth()/2, stage.getHeight() * 0.5f - countdown2.getHeight()/2);

		countdown3 = new Image(AssetLibrary.getSprite(GameSprite.CountDown3));
		countdown3.setSize(stage.getWidth() * 0.10f, stage.getWidth() * 0.13f);
		countdown3.setPosition(stage.getWidth() * 0.5f - countdown3.getWidth()/2, stage.getHeight() * 0.5f - countdown3.getHeight()/2);

		countdownGo = new Image(AssetLibrary.getSprite(GameSprite.CountDownGo));
		countdownGo.setSize(stage.getWidth() * 0.20f, stage.getWidth() * 0.13f);
		countdownGo.setPosition(stage.getWidth() * 0.5f - countdownGo.getWidth()/2, stage.getHeight() * 0.5f - countdownGo.getHeight()/2);

		// Spring controls are built only when the Spring upgrade level is above zero; otherwise
		// the fields stay null, and the later code checks springButton before touching them.
		if(GameHolder.game.upgrades.get(Upgrade.Spring) > 0) {
			springButton = new Image(AssetLibrary.getSprite(GameSprite.SpringButton));
			springButton.setSize(stage.getWidth() * 0.10f, stage.getWidth() * 0.10f);
			springButton.setPosition(stage.getWidth() * 0.10f - springButton.getWidth() / 2, stage.getHeight() * 0.35f - springButton.getHeight() / 2);

			// The Unavailable overlay copies the button's exact bounds and starts hidden until the
			// listener shows it.
			springLocked = new Image(AssetLibrary.getSprite(GameSprite.Unavailable));
			springLocked.setSize(springButton.getWidth(), springButton.getHeight());
			springLocked.setPosition(springButton.getX(), springButton.getY());
			springLocked.setVisible(false);

			springCountLabel = new Label("", defaultStyle);
			springCountLabel.setPosition(springButton.getX() + springButton.getWidth() * 0.5f - springCountLabel.getWidth() / 2, springButton.getY() + springButton.getHeight() * 0.5f - springCountLabel.getHeight() / 2);
			springCountLabel.setVisible(false);

			springButton.addListener(new SpringClickListener(this));
		}

		// The jet button goes in the same left column at 65% height, above the spring at 35%.
		if(GameHolder.game.upgrades.get(Upgrade.Jet) > 0) {
			jetButton = new Image(AssetLibrary.getSprite(GameSprite.JetButton));
			jetButton.setSize(stage.getWidth() * 0.10f, stage.getWidth() * 0.10f);
			jetButton.setPosition(stage.getWidth() * 0.10f - jetButton.getWidth() / 2, stage.getHeight() * 0.65f - jetButton.getHeight() / 2);

			jetLocked = new Image(AssetLibrary.getSprite(GameSprite.Unavailable));
			jetLocked.setSize(jetButton.getWidth(), jetButton.getHeight());
			jetLocked.setPosition(jetButton.getX(), jetButton.getY());
			jetLocked.setVisible(false);

			jetCountLabel = new Label("", defaultStyle);
			jetCountLabel.setPosition(jetButton.getX() + jetButton.getWidth() / 2 - jetCountLabel.getWidth() / 2, jetButton.getY() + jetButton.getHeight() * 0.5f - jetCountLabel.getHeight() / 2);
			jetCountLabel.setVisible(false);

			jetButton.addListener(new JetClickListener(this));
		}

		// The bar is 448 x 64, centered at (640, 72), so its corner is at (416, 40).
		darkMatterBar = new Bouncer(GameSprite.DarkMatterBarFill, GameSprite.DarkMatterBarFrame, GameSprite.DarkMatterBarBack);
		float width = stage.getWidth() * 0.35f;
		float height = stage.getWidth() * 0.05f;
		darkMatterBar.setBounds(new Rectangle(stage.getWidth() * 0.5f - width / 2, stage.getHeight() * 0.1f - height / 2, width, height));

		// Add order is draw order: later actors draw over earlier ones, so each Unavailable
		// overlay covers its button and the count label sits above the overlay.
		stage.addActor(messageLabel);
		stage.addActor(scoreLabel);
		stage.addActor(timerIcon);
		stage.addActor(timerLabel);
		stage.addActor(coinIcon);
		stage.addActor(coinLabel);
		stage.addActor(arrow);
		stage.addActor(shapeGroundLabel);
		stage.addActor(countdown1);
		stage.addActor(countdown2);
		stage.addActor(countdown3);
		stage.addActor(countdownGo);
		stage.addActor(menuButton);
		stage.addActor(muteButton);
		stage.addActor(unmuteButton);
		if (springButton != null){
			stage.addActor(springButton);
			stage.addActor(springLocked);
			stage.addActor(springCountLabel);
		}
		if (jetButton != null){
			stage.addActor(jetButton);
			stage.addActor(jetLocked);
			stage.addActor(jetCountLabel);
		}

	}

	/**
	 * timer and score are shown truncated to whole numbers, and airTime feeds the airtime message;
	 * the method also decrements levelState.introCountdown by delta.
	 */
	public void update(float delta, float timer, float score, float airTime) {
		// Listener requests are applied here: muted is toggled, the visible button is swapped, and
		// music volume is set again from Settings.
		if (muteRequested){
			Settings.muted = !Settings.muted;
			muteButton.setVisible(false);
			unmuteButton.setVisible(true);
			levelState.music.setVolume(Settings.getEffectiveMusicVolume());
		}
		if (unmuteRequested){
			Settings.muted = !Settings.muted;
			unmuteButton.setVisible(false);
			muteButton.setVisible(true);
			levelState.music.setVolume(Settings.getEffectiveMusicVolume());
		}
		// Both flags are cleared after the checks, so each press acts once.
		muteRequested = false;
		unmuteRequested = false;
		// All countdown actors are hidden first, and the branch below shows only what the current
		// countdown value calls for.
		countdown3.setVisible(false);
		countdown2.setVisible(false);
		countdown1.setVisible(false);
		countdownGo.setVisible(false);
		arrow.setVisible(false);
		shapeGroundLabel.setVisible(false);
		if(levelState.introCountdown > 0) {
			arrow.setVisible(true);
			shapeGroundLabel.setVisible(true);
	        // Example: 3.5 shows the 3 image, 1.5 shows 1, and 0.4 shows Go at alpha 0.4, with the
	        // arrow and label fading along with it.
	        if(levelState.introCountdown > 3) countdown3.setVisible(true);
	        else if(levelState.introCountdown > 2) countdown2.setVisible(true);
	        else if(levelState.introCountdown > 1) countdown1.setVisible(true);
	        else {
				countdownGo.setColor(1,1,1,levelState.introCountdown);
				arrow.setColor(1,1,1,levelState.introCountdown);
				shapeGroundLabel.setColor(1,1,1,levelState.introCountdown);
	        	countdownGo.setVisible(true);
	        }
	        // The value is decremented after the check, so the frame on which it crosses zero
	        // still draws Go at its last small alpha.
	        levelState.introCountdown-=delta;
		}
		
        // The int cast truncates, so 9.99 seconds shows 9.
        String timerString = String.valueOf((int)timer);
        timerLabel.setText(timerString);
        String coinsString = String.valueOf(GameHolder.game.money);
        coinLabel.setText(coinsString);
        String scoreString = String.valueOf((int)score);
        scoreLabel.setText(scoreString);

        // Warning messages
		if (game.stage.root.grounded == false) {  
			// Airtime
			messageLabel.setStyle(airtimeStyle);
			// Example: airTime 12.7 gives AIRTIME! +12; centering uses a fixed sample width, so
			// the label does not shift as the number changes.
			String message = "AIRTIME!" + " +" + (int)airTime;
			messageLabel.setText(message);
			messageLabel.setPosition((stage.getWidth()/2) - (airtimeWidth*0.5f), stage.getHeight()*0.3f);
		} else if(!game.stage.root.launched && game.stage.brakeTime < 2f) {
			// The low-fuel state means grounded, not launched, and brakeTime under 2. The warning
			// branches share warningTimer: once it passes below zero it restarts at 2, and the
			// text already set stays during the restart.
			if(warningTimer < 0) warningTimer = 2f;
			warningTimer -= delta;
			if(warningTimer < 1) {
				messageLabel.setStyle(warningStyle);
				messageLabel.setText("Low Fuel");
				messageLabel.setPosition((stage.getWidth()/2) - (lowFuelWidth*0.5f), stage.getHeight()*0.3f);
			}
		} else if(game.stage.root.launched) {
			// Reached while grounded and launched; the same timer keeps running if the state comes
			// from another warning.
			if(warningTimer < 0) warningTimer = 2f;
			warningTimer -= delta;
			if(warningTimer < 1) {
				messageLabel.setStyle(warningStyle);
				messageLabel.setText("Out of Dark Matter");
				messageLabel.setPosition((stage.getWidth()/2) - (darkMatterWidth*0.5f), stage.getHeight()*0.3f);
			}
		} else if(game.stage.overheated) {
			// Reached only while grounded, not launched, and with brakeTime at least 2.
			if(warningTimer < 0) warningTimer = 2f;
			warningTimer -= delta;
			if(warningTimer < 1) {
				messageLabel.setStyle(defaultStyle);
				messageLabel.setText("Max speed");
				messageLabel.setPosition((stage.getWidth()/2) - (maxSpeedWidth*0.5f), stage.getHeight()*0.3f);
			}
		} else {
			// Remove message
			messageLabel.setText("");
			// Leaving every warning state resets the timer, so the next warning again waits about
			// a second before showing.
			warningTimer = -1;
		}

		// buttons
		if(springButton != null) {
			// While boostTimer is non-negative, the count shows its whole seconds. Once it goes
			// negative, the overlay and then the count label are hidden, one per frame because of
			// the else-if chain.
			if (levelState.boostTimer >= 0) {
				String boostString = String.valueOf((int) levelState.boostTimer);
				springCountLabel.setText(boostString);
			} else if (springLocked.isVisible()) {
				springLocked.setVisible(false);
			} else if (springCountLabel.isVisible()) {
				springCountLabel.setVisible(false);
			}
		}
		if (jetButton != null) {
			if (levelState.brakeTimer >= 0) {
				String jetString = String.valueOf((int) levelState.brakeTimer);
				jetCountLabel.setText(jetString);
			} else if (game.stage.root.speed < 33 && jetLocked.isVisible()) {
				jetLocked.setVisible(false);
			} else if (jetCountLabel.isVisible()) {
				jetCountLabel.setVisible(false);
			}
		}
		// act() with no argument advances actors by the frame delta taken from Gdx.graphics.
		stage.act();
		stage.draw();
		
		// The bar is drawn in its own batch pass after stage.draw has ended its batch, so it
		// appears above all stage actors.
		stage.getBatch().begin();
		darkMatterBar.draw(stage.getBatch());
		stage.getBatch().end();
	}
}
