/*
 * Builds a level-select menu on the stage inherited from BaseScreen and launches the chosen level
 * from it. The constructor places a title, then one of two layouts chosen by bestMode; each makes
 * two level buttons, best-score labels and a row of hint images, but with different listeners,
 * score source and hints. Button listeners only raise firstLevelSelected or secondLevelSelected,
 * and render turns a raised flag into a LevelSettings and a GameScreen passed to game.a. The back
 * button's StartListener leads to startGame and a ModeSelectScreen instead.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.al;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teldelin.owlcoaster.LevelSettings;
import com.teldelin.owlcoaster.OwlCoasterGame;
import com.teldelin.owlcoaster.Theme;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.assets.MenuSprite;
import com.teldelin.owlcoaster.GameHolder;

public class LevelSelectScreen extends BaseScreen {
	//Level 1
	Button firstLevelButton;
	//Level 2
	Button secondLevelButton;
	
	//UI labels
	Label instructionLabel;
	
	/**
	 * Set only by the bestMode layout; left null when layoutTwoLevels runs.
	 */
	Label singleBestLabel;
	Label singleBestScore;
	
	/**
	 * Set only by layoutTwoLevels, so null in bestMode.
	 */
	Label firstBestLabel;
	Label firstBestScore;
	
	Label secondBestLabel;
	Label secondBestScore;
	
	/**
	 * Package-private so the listener classes can raise it from touchUp; render reads both flags
	 * and checks this one first.
	 */
	boolean firstLevelSelected;
	boolean secondLevelSelected;
    /**
     * Picks the layout in the constructor and is copied into each LevelSettings as alternateSpawn.
     */
    private boolean bestMode;
	
	public LevelSelectScreen (OwlCoasterGame game, boolean bestMode) {
		// stage and backButton are read right after this call, so BaseScreen's constructor has to
		// have set them up.
		super (game);
        this.bestMode = bestMode;

        // Title anchor as fractions of stage.i() and stage.j(): with 1000 and 600 it is (600, 90).
        float titleX = stage.i() * 0.6f;
        float titleY = stage.j() * 0.15f;
		addTitle(MenuSprite.SelectLevelTitle, titleX, titleY);

		// Either branch assigns firstLevelButton and secondLevelButton, which render later uses
		// without a null check.
		if (!bestMode) {
            layoutTwoLevels();
        } else {
            addBackButton();
        }
		// Attached after the layout in both modes, so the back button gets StartListener whichever
		// branch ran.
		backButton.a(new StartListener(this));
	}
	
	///////////////
	//LAYOUT ONE //for when viewing single Best
	///////////////
	
	private void addBackButton () {
		// Builds the bestMode layout: the same two buttons as layoutTwoLevels, but with the Single
		// listeners, one shared best score and the collect hint.
		Texture levelOneUp = AssetLibrary.getSprite(MenuSprite.Level1ButtonUp);
		Texture levelOneDown = AssetLibrary.getSprite(MenuSprite.Level1ButtonDown);
		Texture levelTwoUp = AssetLibrary.getSprite(MenuSprite.Level2ButtonUp);
		Texture levelTwoDown = AssetLibrary.getSprite(MenuSprite.Level2ButtonDown);
		
	    float buttonWidth = stage.i() * 0.3f;
	    // Both buttonWidth and buttonHeight scale with stage.i(); the height does not follow
	    // stage.j().
	    float buttonHeight = stage.i() * 0.05f;
	    
	    TextButtonStyle firstStyle = new TextButtonStyle();
	    firstStyle.k = Theme.smallFont;
	    firstStyle.l = Theme.deepBlueColor;
		firstStyle.a = new TextureRegionDrawable(new TextureRegion(levelOneUp));
		firstStyle.b = new TextureRegionDrawable(new TextureRegion(levelOneDown));
	    firstLevelButton = new Button(firstStyle);
		firstLevelButton.a(true);
		// With stage.i() of 1000, buttonWidth is 300 and the first argument is 500 - 1.2 * 300 =
		// 140, so 140 + 300 = 440 stops 60 short of 500.
		firstLevelButton.a((stage.i() * 0.5f - 1.2f * buttonWidth), stage.j() * 0.3f, buttonWidth, buttonHeight);

	    TextButtonStyle secondStyle = new TextButtonStyle();
	    secondStyle.k = Theme.smallFont;
	    secondStyle.l = Theme.deepBlueColor;
		secondStyle.a = new TextureRegionDrawable(new TextureRegion(levelTwoUp));
		secondStyle.b = new TextureRegionDrawable(new TextureRegion(levelTwoDown));
	    secondLevelButton = new Button(secondStyle);
		secondLevelButton.a(true);
		// Mirror of the first: the first argument is 500 + 0.2 * 300 = 560, leaving a 120 gap from
		// 440 to 560 around 500.
		secondLevelButton.a((stage.i() * 0.5f + 0.2f * buttonWidth), stage.j() * 0.3f, buttonWidth, buttonHeight);
		
		// Must run after firstLevelButton is placed, because the labels are positioned from its
		// j() value.
		addSingleBestLabels();
		
		firstLevelButton.a(new SingleFirstLevelListener(this));
		secondLevelButton.a(new SingleSecondLevelListener(this));
		
		addCollectHint();
		
		stage.b(firstLevelButton);
		stage.b(secondLevelButton);
		stage.b(singleBestLabel);
		stage.b(singleBestScore);
	}
	
	/**
	 * Places one hint slot, a collect frame with a speed sprite inside anchored at half of
	 * stage.i(), followed by the instruction text.
	 */
	private void addCollectHint() {
        Texture collectSprite = AssetLibrary.getSprite (MenuSprite.Collect);
        Image collectImage = new Image(new TextureRegion(collectSprite));
        collectImage.c(stage.i() * 0.12f, stage.j() * 0.21f);
        // The pattern of anchor minus half of k(), used for every element here, spreads each
        // element's k() span evenly around its anchor: anchor 500 with k() of 120 gives 440.
        collectImage.a((stage.i() * 0.5f) - collectImage.k() / 2, stage.j() * 0.55f);
        
        Texture speedSprite = AssetLibrary.getSprite(GameSprite.SpeedIncrease);
        Image speedImage = new Image(new TextureRegion(speedSprite));
        // The inner sprite takes 0.65 of the frame's k() and l(), and its position puts its
        // midpoint on the frame's midpoint on both axes.
        speedImage.c(collectImage.k() * 0.65f, collectImage.l() * 0.65f);
        speedImage.a(collectImage.i() + collectImage.k() / 2 - speedImage.k() / 2, collectImage.j() + collectImage.l() / 2  - speedImage.l() / 2);

        // speedImage goes to stage.b before its frame; addAvoidHint keeps the same
        // inner-then-frame order for each slot.
        stage.b (speedImage);
        stage.b (collectImage);
        
        LabelStyle labelStyle = new LabelStyle();
        labelStyle.a = Theme.captionFont;
        labelStyle.b = Theme.cornsilkColor;

        // System.lineSeparator splits the text into two lines, and k() is read after construction
        // so the offset uses the text as built.
        instructionLabel = new Label("Make the owls fly by shaping the ground!" + System.lineSeparator() + "More points for owls alive.", labelStyle);
        instructionLabel.a((stage.i() / 2) - instructionLabel.k() / 2, stage.j() * 0.4f);
        stage.b(instructionLabel);
	}
	
	/**
	 * Precondition: firstLevelButton is already placed. The score comes from bestFreeStyleScore
	 * rather than bestScores, so both buttons share one figure.
	 */
	private void addSingleBestLabels() {
		LabelStyle labelStyle = new LabelStyle();
		labelStyle.a = Theme.captionFont;
		labelStyle.b = Theme.cornsilkColor;
		
        singleBestLabel = new Label("Personal Best: ", labelStyle);
        singleBestScore = new Label(GameHolder.game.bestFreeStyleScore + "", labelStyle);
        // The label sits one l() below the first button's j(), and the score one more l() below
        // that, both anchored at half of stage.i().
        singleBestLabel.a(stage.i() / 2 - singleBestLabel.k() / 2, firstLevelButton.j() - (1f * singleBestLabel.l()));
        singleBestScore.a(stage.i() / 2 - singleBestScore.k() / 2, singleBestLabel.j() - (1f * singleBestScore.l()));
	}
	
	///////////////
	//LAYOUT TWO
	///////////////

	private void layoutTwoLevels () {
		// Same textures and button geometry as the bestMode layout, first at 0.14 and second at
		// 0.56 of stage.i(), wired to FirstLevelListener and SecondLevelListener instead.
		Texture levelOneUp = AssetLibrary.getSprite(MenuSprite.Level1ButtonUp);
		Texture levelOneDown = AssetLibrary.getSprite(MenuSprite.Level1ButtonDown);
		Texture levelTwoUp = AssetLibrary.getSprite(MenuSprite.Level2ButtonUp);
		Texture levelTwoDown = AssetLibrary.getSprite(MenuSprite.Level2ButtonDown);
		
	    float buttonWidth = stage.i() * 0.3f;
	    float buttonHeight = stage.i() * 0.05f;
	    
	    TextButtonStyle firstStyle = new TextButtonStyle();
	    firstStyle.k = Theme.smallFont;
	    firstStyle.l = Theme.deepBlueColor;
		firstStyle.a = new TextureRegionDrawable(new TextureRegion(levelOneUp));
		firstStyle.b = new TextureRegionDrawable(new TextureRegion(levelOneDown));
	    firstLevelButton = new Button(firstStyle);
		firstLevelButton.a(true);
		firstLevelButton.a((stage.i() * 0.5f - 1.2f * buttonWidth), stage.j() * 0.3f, buttonWidth, buttonHeight);

	    TextButtonStyle secondStyle = new TextButtonStyle();
	    secondStyle.k = Theme.smallFont;
	    secondStyle.l = Theme.deepBlueColor;
		secondStyle.a = new TextureRegionDrawable(new TextureRegion(levelTwoUp));
		secondStyle.b = new TextureRegionDrawable(new TextureRegion(levelTwoDown));
	    secondLevelButton = new Button(secondStyle);
		secondLevelButton.a(true);
		secondLevelButton.a((stage.i() * 0.5f + 0.2f * buttonWidth), stage.j() * 0.3f, buttonWidth, buttonHeight);
		
		// Reads both buttons' i(), j() and k(), so it has to follow their placement above.
		addTwoBestLabels();
		
		firstLevelButton.a(new FirstLevelListener(this));
		secondLevelButton.a(new SecondLevelListener(this));
		
		addAvoidHint();
		
		stage.b(firstLevelButton);
		stage.b(secondLevelButton);
		stage.b(firstBestLabel);
		stage.b(firstBestScore);
		stage.b(secondBestLabel);
		stage.b(secondBestScore);
	}
	
	/**
	 * Lays out six framed hint slots at 0.15, 0.29, 0.43, 0.57, 0.71 and 0.85 of stage.i(), a step
	 * of 0.14, all at 0.55 of stage.j(); the first two use the avoid frame, the other four the
	 * collect frame.
	 */
	private void addAvoidHint() {
        Texture avoidSprite = AssetLibrary.getSprite (MenuSprite.Avoid);
        Texture collectSprite = AssetLibrary.getSprite (MenuSprite.Collect);
        Image avoidImage = new Image(new TextureRegion(avoidSprite));
        avoidImage.c(stage.i() * 0.12f, stage.j() * 0.21f);
        avoidImage.a((stage.i() * 0.15f) - avoidImage.k() / 2, stage.j() * 0.55f);
        
        Texture zapperSprite = AssetLibrary.getSprite(GameSprite.Zapper);
        Image zapperImage = new Image(new TextureRegion(zapperSprite));
        // Inner sprites take 0.75 of their frame in every slot except the speed one, which takes
        // 0.65.
        zapperImage.c(avoidImage.k() * 0.75f, avoidImage.l() * 0.75f);
        zapperImage.a(avoidImage.i() + avoidImage.k() / 2 - zapperImage.k() / 2, avoidImage.j() + avoidImage.l() / 2  - zapperImage.l() / 2);

        stage.b (zapperImage);
        stage.b (avoidImage);

        Image secondAvoidImage = new Image(new TextureRegion(avoidSprite));
        secondAvoidImage.c(avoidImage.k(), avoidImage.l());
        secondAvoidImage.a((stage.i() * 0.29f) - secondAvoidImage.k() / 2, stage.j() * 0.55f);
        
        Texture avoidWallSprite = AssetLibrary.getSprite(MenuSprite.AvoidWall);
        Image avoidWallImage = new Image(new TextureRegion(avoidWallSprite));
        avoidWallImage.c(secondAvoidImage.k() * 0.75f, secondAvoidImage.l() * 0.75f);
        avoidWallImage.a(secondAvoidImage.i() + secondAvoidImage.k() / 2 - avoidWallImage.k() / 2, secondAvoidImage.j() + secondAvoidImage.l() / 2  - avoidWallImage.l() / 2);

        stage.b (avoidWallImage);
        stage.b (secondAvoidImage);
        
        Image collectImageA = new Image(new TextureRegion(collectSprite));
        collectImageA.c(avoidImage.k(), avoidImage.l());
        collectImageA.a((stage.i() * 0.43f) - collectImageA.k() / 2, stage.j() * 0.55f);
        
        Texture gowldCoinSprite = AssetLibrary.getSprite(GameSprite.GowldCoin);
        Image gowldCoinImage = new Image(new TextureRegion(gowldCoinSprite));
        gowldCoinImage.c(collectImageA.k() * 0.75f, collectImageA.l() * 0.75f);
        gowldCoinImage.a(collectImageA.i() + collectImageA.k() / 2 - gowldCoinImage.k() / 2, collectImageA.j() + collectImageA.l() / 2  - gowldCoinImage.l() / 2);

        stage.b (gowldCoinImage);
        stage.b (collectImageA);
        
        Image collectImageB = new Image(new TextureRegion(collectSprite));
        collectImageB.c(avoidImage.k(), avoidImage.l());
        collectImageB.a((stage.i() * 0.57f) - collectImageB.k() / 2, stage.j() * 0.55f);
        
        Texture whiteGowldCoinSprite = AssetLibrary.getSprite(GameSprite.WhiteGowldCoin);
        Image whiteGowldCoinImage = new Image(new TextureRegion(whiteGowldCoinSprite));
        whiteGowldCoinImage.c(collectImageB.k() * 0.75f, collectImageB.l() * 0.75f);
        whiteGowldCoinImage.a(collectImageB.i() + collectImageB.k() / 2 - whiteGowldCoinImage.k() / 2, collectImageB.j() + collectImageB.l() / 2  - whiteGowldCoinImage.l() / 2);

        stage.b (whiteGowldCoinImage);
        stage.b (collectImageB);
        
        Image collectImageC = new Image(new TextureRegion(collectSprite));
        collectImageC.c(avoidImage.k(), avoidImage.l());
        collectImageC.a((stage.i() * 0.71f) - collectImageC.k() / 2, stage.j() * 0.55f);
        
        Texture darkMatterSprite = AssetLibrary.getSprite(MenuSprite.CollectDarkMatter);
        Image darkMatterImage = new Image(new TextureRegion(darkMatterSprite));
        darkMatterImage.c(collectImageC.k() * 0.75f, collectImageC.l() * 0.75f);
        darkMatterImage.a(collectImageC.i() + collectImageC.k() / 2 - darkMatterImage.k() / 2, collectImageC.j() + collectImageC.l() / 2  - darkMatterImage.l() / 2);

        stage.b (darkMatterImage);
        stage.b (collectImageC);
        
        Image collectImageD = new Image(new TextureRegion(collectSprite));
        collectImageD.c(avoidImage.k(), avoidImage.l());
        collectImageD.a((stage.i() * 0.85f) - collectImageC.k() / 2, stage.j() * 0.55f);
        
        Texture speedSprite = AssetLibrary.getSprite(GameSprite.SpeedIncrease);
        Image speedImage = new Image(new TextureRegion(speedSprite));
        speedImage.c(collectImageD.k() * 0.65f, collectImageD.l() * 0.65f);
        speedImage.a(collectImageD.i() + collectImageD.k() / 2 - speedImage.k() / 2, collectImageD.j() + collectImageD.l() / 2  - speedImage.l() / 2);

        stage.b (speedImage);
        stage.b (collectImageD);
        
        LabelStyle labelStyle = new LabelStyle();
        labelStyle.a = Theme.captionFont;
        labelStyle.b = Theme.cornsilkColor;

        // Same two-line, anchored placement as addCollectHint, with text for the two-level mode.
        instructionLabel = new Label("Guide the train by moving the ground up and down." + System.lineSeparator() + "Points for owls alive, speed and time alive.", labelStyle);
        instructionLabel.a((stage.i() / 2) - instructionLabel.k() / 2, stage.j() * 0.4f);
        stage.b(instructionLabel);
	}
	
	/**
	 * Precondition: both buttons are already placed. bestScores is read with 1 and 2, the same
	 * numbers render passes to GameScreen for each level.
	 */
	private void addTwoBestLabels () {
		LabelStyle labelStyle = new LabelStyle();
		labelStyle.a = Theme.captionFont;
		labelStyle.b = Theme.cornsilkColor;
		
        firstBestLabel = new Label("Personal Best: ", labelStyle);
        firstBestScore = new Label(GameHolder.game.bestScores.get(1) + "", labelStyle);
        // The anchor is the button's i() plus half its k(): an i() of 140 and k() of 300 give 290.
        // The label sits one l() below the button's j().
        firstBestLabel.a(firstLevelButton.i() + (firstLevelButton.k() / 2) - firstBestLabel.k() / 2, firstLevelButton.j() - (1f * firstBestLabel.l()));
        // The score goes one more row down, stepping by the label's l(), not its own.
        firstBestScore.a(firstLevelButton.i() + (firstLevelButton.k() / 2) - firstBestScore.k() / 2, firstBestLabel.j() - (1f * firstBestLabel.l()));
        
        secondBestLabel = new Label("Personal Best: ", labelStyle);
        secondBestScore = new Label(GameHolder.game.bestScores.get(2) + "", labelStyle);
        secondBestLabel.a(secondLevelButton.i() + (secondLevelButton.k() / 2) - secondBestLabel.k() / 2, secondLevelButton.j() - (1f * secondBestLabel.l()));
        secondBestScore.a(secondLevelButton.i() + (secondLevelButton.k() / 2) - secondBestScore.k() / 2, secondBestLabel.j() - (1f * secondBestLabel.l()));
	}
	
	////////////////////////////////
	//METHODS
	////////////////////////////////
	final void startGame() {
		// Reached from StartListener.touchUp on the back button; it passes a new ModeSelectScreen
		// to game.a.
		game.a (new ModeSelectScreen(game));
	}
	
	@Override
	public void render (float delta) {
		super.render(delta);
		
		// switch the buttons on once loading has finished
		if (!backButton.h() && AssetLibrary.assetManager.a()) {
			backButton.a(true);
			// Both layouts assign these two buttons, so neither is null here.
			firstLevelButton.a(true);
			secondLevelButton.a(true);
		}
		
		LevelSettings levelSettings;
		
		// Checked before secondLevelSelected, so if both flags are raised level 1 is launched.
		if (firstLevelSelected) {
			// A fresh LevelSettings is built on each launch; the point values below derive from
			// dragFactor, minSpeed and jumpImpulse.
			levelSettings = new LevelSettings();
			levelSettings.maxSegments = 1;
			levelSettings.jumpImpulse = 20;
			levelSettings.dragFactor = 200;
			levelSettings.minSpeed = 50;
			levelSettings.maxSpeed = 50;
			levelSettings.boostAmount = 25;
			levelSettings.brakeFactor = 25;
			levelSettings.turnRate = 1.1f;
			levelSettings.gapSize = 40;
			levelSettings.lookAhead = 50;
			levelSettings.levelIndex = 3;
			// With dragFactor 200 and minSpeed 50: startPoint is (80, -25), endPoint (-80, -25),
			// controlPointA (90, 0) and controlPointB (-90 - 20, 0) = (-110, 0).
			levelSettings.startPoint = new al(levelSettings.dragFactor * 0.4f, -levelSettings.minSpeed * 0.5f);
			levelSettings.endPoint = new al(-levelSettings.dragFactor * 0.4f, -levelSettings.minSpeed * 0.5f);
			levelSettings.controlPointA = new al(levelSettings.dragFactor * 0.45f, 0);
			levelSettings.controlPointB = new al(-levelSettings.dragFactor * 0.45f - levelSettings.jumpImpulse, 0);
            // alternateSpawn mirrors bestMode, the only setting that depends on which layout was
            // shown.
            levelSettings.alternateSpawn = bestMode;
            // Level number 1 is passed separately from levelIndex 3.
            game.a(new GameScreen(game, 1, levelSettings));
		} else if (secondLevelSelected) {
			levelSettings = new LevelSettings();
			// Differs from level 1 only in maxSegments 2, dragFactor 275 and levelIndex 4; every
			// other literal is the same.
			levelSettings.maxSegments = 2;
			levelSettings.jumpImpulse = 20;
			levelSettings.dragFactor = 275;
			levelSettings.minSpeed = 50;
			levelSettings.maxSpeed = 50;
			levelSettings.boostAmount = 25;
			levelSettings.brakeFactor = 25;
			levelSettings.turnRate = 1.1f;
			levelSettings.gapSize = 40;
			levelSettings.lookAhead = 50;
			levelSettings.levelIndex = 4;
			// With dragFactor 275: startPoint (110, -25), endPoint (-110, -25), controlPointA
			// (123.75, 0) and controlPointB (-123.75 - 20, 0) = (-143.75, 0).
			levelSettings.startPoint = new al(levelSettings.dragFactor * 0.4f, -levelSettings.minSpeed * 0.5f);
			levelSettings.endPoint = new al(-levelSettings.dragFactor * 0.4f, -levelSettings.minSpeed * 0.5f);
			levelSettings.controlPointA = new al(levelSettings.dragFactor * 0.45f, 0);
			levelSettings.controlPointB = new al(-levelSettings.dragFactor * 0.45f - levelSettings.jumpImpulse, 0);
            levelSettings.alternateSpawn = bestMode;
            game.a(new GameScreen(game, 2, levelSettings));
		}
	}
}
