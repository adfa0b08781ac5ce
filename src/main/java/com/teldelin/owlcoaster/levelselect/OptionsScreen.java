/*
 * Options menu on BaseScreen: five rows of label plus control, each label centred on 40% of
 * stage.i() with its control placed just after it. Two sliders read the Settings volumes scaled by
 * ten and report back through EffectsVolumeListener and MusicVolumeListener; two checkbox-style
 * buttons take Settings.musicOn and Settings.effectsOn; a reset row pairs a checkbox with a Reset
 * TextButton fitted with ResetProgressListener. The back button gets a PauseTouchListener, and
 * saveAndReturnToMainMenu writes Settings before handing game.a a new MainMenuScreen.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class OptionsScreen extends BaseScreen {
    /**
     * The only widget kept in a field rather than a local, so it stays reachable through the
     * OptionsScreen instance that the listeners are given.
     */
    Button resetButton;

    public OptionsScreen(com.teldelin.owlcoaster.OwlCoasterGame game) {
        super(game);

        float titleWidth = stage.i() * 0.42f;
        float titleHeight = stage.j() * 0.15f;

        addTitle(com.teldelin.owlcoaster.assets.MenuSprite.OptionsTitle, titleWidth, titleHeight);

        // Shared by all five labels; rows sit at 60%, 50%, 40%, 30% and 20% of stage.j(), 0.1
        // apart, top to bottom.
        float labelWidth = stage.i() * 0.25f;
        float labelHeight = stage.j() * 0.05f;

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.a = com.teldelin.owlcoaster.Theme.hudFont;
        labelStyle.b = com.teldelin.owlcoaster.Theme.paperColor;

        Label effectsVolumeLabel = new Label("Effects Volume", labelStyle);
        effectsVolumeLabel .a(
                stage.i() * 0.40f - labelWidth / 2,
                stage.j() * 0.6f - labelHeight / 2,
                labelWidth, labelHeight
        );

        stage.b(effectsVolumeLabel);

        Texture sliderBack = com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.SliderBack);
        Texture sliderKnob = com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.SliderKnob);

        Slider.SliderStyle sliderStyle = new Slider.SliderStyle();
        sliderStyle.a = new TextureRegionDrawable(
                new TextureRegion(sliderBack));
        sliderStyle.c = new TextureRegionDrawable(
                new TextureRegion(sliderKnob));

        // Range 0 to 9 in steps of 0.5, horizontal; since the listener divides by ten, the stored
        // volume runs from 0 to 0.9, so 4.5 becomes 0.45.
        Slider effectsVolumeSlider = new Slider(0, 9, 0.5f, false, sliderStyle);


        float sliderWidth = stage.i() * 0.30f;
        float sliderHeight = stage.j() * 0.05f;

        // Holds 0 through 9, one entry per whole slider position; both sliders share this array
        // along with 0.5.
        float[] values = new float[10];

        for (int i = 0; i < values.length; i++) {
            values[i] = i;
        }

        effectsVolumeSlider.a(values, 0.5f);
        // The stored fraction is multiplied by ten to match the slider scale, the inverse of the
        // listener; 0.7 becomes 7.
        effectsVolumeSlider.d(com.teldelin.owlcoaster.Settings.getEffectsVolume() * 10);

        // Offset from effectsVolumeLabel by labelWidth, the same width the label was given, so the
        // slider follows the label; the music slider and the two checkboxes use the same offset.
        effectsVolumeSlider.a(effectsVolumeLabel.i() + labelWidth,
                effectsVolumeLabel.j() + effectsVolumeLabel.l() / 2 - sliderHeight / 2, sliderWidth, sliderHeight);
        effectsVolumeSlider.a(new EffectsVolumeListener(this));

        stage.b(effectsVolumeSlider);

        Label musicVolumeLabel = new Label("Music Volume", labelStyle);
        musicVolumeLabel.a(
                stage.i() * 0.40f - labelWidth / 2,
                stage.j() * 0.5f - labelHeight / 2,
                labelWidth, labelHeight
        );

        stage.b(musicVolumeLabel);

        // Built like the effects slider, sharing its style and values array.
        Slider musicVolumeSlider = new Slider(0, 9, 0.5f, false, sliderStyle);
        musicVolumeSlider.a(values, 0.5f);
        musicVolumeSlider.d(com.teldelin.owlcoaster.Settings.getMusicVolume() * 10);

        musicVolumeSlider.a(musicVolumeLabel.i() + labelWidth,
                musicVolumeLabel.j() + musicVolumeLabel.l() / 2 - sliderHeight / 2, sliderWidth, sliderHeight);
        musicVolumeSlider.a(new MusicVolumeListener(this));

        stage.b(musicVolumeSlider);

        Texture checked = com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.ButtonChecked);
        Texture unchecked = com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.ButtonUnchecked);

        // Built from the ButtonChecked and ButtonUnchecked sprites and shared by the three square
        // buttons.
        Button.ButtonStyle checkBoxStyle = new Button.ButtonStyle();
        checkBoxStyle.d = new TextureRegionDrawable(new TextureRegion(checked));
        checkBoxStyle.a = new TextureRegionDrawable(new TextureRegion(unchecked));

        // Taken from stage.i() and used for both sides, so each checkbox is square.
        float checkboxSize = stage.i() * 0.05f;

        Label musicEnabledLabel = new Label("Music Enabled", labelStyle);
        musicEnabledLabel.a(
                stage.i() * 0.40f - labelWidth / 2,
                stage.j() * 0.4f - labelHeight / 2,
                labelWidth, labelHeight
        );

        stage.b(musicEnabledLabel);

        Button musicEnabledCheck = new Button(checkBoxStyle);
        // Passes the current Settings.musicOn to the button; MusicEnabledListener then inverts
        // that flag on each click.
        musicEnabledCheck.d(com.teldelin.owlcoaster.Settings.musicOn);
        musicEnabledCheck.a(
                musicEnabledLabel.i() + labelWidth,
                musicEnabledLabel.j() + musicEnabledLabel.l() / 2 - checkboxSize / 2,
                checkboxSize, checkboxSize
                );
        musicEnabledCheck.a(new MusicEnabledListener(this));

        stage.b(musicEnabledCheck);

        Label soundEnabledLabel = new Label("Effects Enabled", labelStyle);
        soundEnabledLabel.a(
                stage.i() * 0.40f - labelWidth / 2,
                stage.j() * 0.3f - labelHeight / 2,
                labelWidth, labelHeight
        );

        stage.b(soundEnabledLabel);

        Button soundEnabledCheck = new Button(checkBoxStyle);
        soundEnabledCheck.d(com.teldelin.owlcoaster.Settings.effectsOn);
        soundEnabledCheck.a(
                soundEnabledLabel.i() + labelWidth,
                soundEnabledLabel.j() + soundEnabledLabel.l() / 2 - checkboxSize / 2,
                checkboxSize, checkboxSize
        );

        soundEnabledCheck.a(new SoundToggleListener2(this));

        stage.b(soundEnabledCheck);

        Label resetLabel = new Label("Reset All Progress", labelStyle);

        resetLabel.a(stage.i() * 0.4f - labelWidth / 2,
                stage.j() * 0.2f - labelHeight / 2,
                labelWidth, labelHeight);

        stage.b(resetLabel);

        Button resetCheck = new Button(checkBoxStyle);

        resetCheck.a(resetLabel.i() + resetLabel.k() * 1.5f,
                resetLabel.j() + resetLabel.l() / 2 - checkboxSize / 2,
                checkboxSize, checkboxSize);

        resetCheck.a(new MusicToggleListener(this));

        stage.b(resetCheck);

        // A separate style using hudFont, so the Reset text matches the labels' font rather than
        // the smallFont of the back button.
        TextureRegionDrawable upDrawable = new TextureRegionDrawable(
                new TextureRegion(com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.ButtonUp)));
        TextureRegionDrawable downDrawable = new TextureRegionDrawable(
                new TextureRegion(com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.ButtonDown)));

        TextButton.TextButtonStyle buttonSyle = new TextButton.TextButtonStyle();
        buttonSyle.k = com.teldelin.owlcoaster.Theme.hudFont;
        buttonSyle.l = com.teldelin.owlcoaster.Theme.deepBlueColor;
        buttonSyle.a = upDrawable;
        buttonSyle.b = downDrawable;

        resetButton = new TextButton("Reset", buttonSyle);
        // Placed just after resetCheck using its i() plus k(), twice checkboxSize wide and one
        // checkboxSize high.
        resetButton.a(resetCheck.i() + resetCheck.k(),
                resetCheck.j() + resetCheck.l() / 2 - checkboxSize / 2,
                checkboxSize * 2, checkboxSize);

        resetButton.a(false);

        resetButton.a(new ResetProgressListener(this));

        stage.b(resetButton);

        backButton.a(new PauseTouchListener(this));
    }

    /**
     * Settings.save runs before game.a, so the save happens before any screen change.
     */
    final void saveAndReturnToMainMenu() {
        com.teldelin.owlcoaster.Settings.save();
        game.a(new MainMenuScreen(game));
    }
}
