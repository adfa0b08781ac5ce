/*
 * Mode-select menu built on BaseScreen: it adds the SelectLevelTitle sprite, a "Select Mode"
 * caption and two TextButtons, "Normal" and "Freestyle", side by side. NormalModeListener and
 * FreestyleModeListener open the level select with false or true, and the back button is given a
 * MainMenuListener and the text "Main Menu".
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ModeSelectScreen extends BaseScreen {
    public ModeSelectScreen(com.teldelin.owlcoaster.OwlCoasterGame game) {
        super(game);

        float titleWidth = stage.i() * 0.6f;
        float titleHeight = stage.j() * 0.15f;

        addTitle(com.teldelin.owlcoaster.assets.MenuSprite.SelectLevelTitle, titleWidth, titleHeight);

        Texture upRegion = com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.ButtonUp);
        Texture downRegion = com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.ButtonDown);
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.k = com.teldelin.owlcoaster.Theme.smallFont;
        style.l = com.teldelin.owlcoaster.Theme.deepBlueColor;
        style.a = new TextureRegionDrawable(new TextureRegion(upRegion));
        style.b = new TextureRegionDrawable(new TextureRegion(downRegion));

        // Both buttons share one style and size; Normal is centred on 25% of stage.i() and
        // Freestyle on 75%, with Freestyle copying Normal's y from playButton.j().
        float playWidth = stage.i() * 0.35f;
        float playHeight = stage.i() * 0.06f;
        Button playButton = new TextButton("Normal", style);
        playButton.a(stage.i() * 0.25f - playWidth / 2, stage.j() * 0.35f - playHeight / 2,
                playWidth, playHeight);

        Button creditsButton = new TextButton("Freestyle", style);
        creditsButton.a(stage.i() * 0.75f - playWidth / 2, playButton.j(), playWidth, playHeight);

        backButton.a("Main Menu");
        backButton.a(new MainMenuListener(this, game));
        playButton.a(new NormalModeListener(this, game));
        creditsButton.a(new FreestyleModeListener(this, game));

        stage.b(playButton);
        stage.b(creditsButton);

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.a = com.teldelin.owlcoaster.Theme.captionFont;
        labelStyle.b = com.teldelin.owlcoaster.Theme.cornsilkColor;
        Label modeLabel = new Label("Select Mode", labelStyle);

        // The caption is centred using half its k(), at 55% of stage.j(), between the title at 85%
        // and the buttons at 35%.
        modeLabel.a(stage.i() / 2 - modeLabel.k() / 2, stage.j() * 0.55f);

        stage.b(modeLabel);
    }

    @Override
    public void render(float rate) {
        // Only delegates to BaseScreen.render.
        super.render(rate);
    }
}
