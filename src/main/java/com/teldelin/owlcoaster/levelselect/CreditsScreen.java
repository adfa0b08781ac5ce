/*
 * Builds the credits screen on top of BaseScreen: a logo sprite near the top, three team labels
 * sharing one style, and four tables filled from the static string arrays. Each table gets a
 * heading label and then one label per array entry in array order, so editing an array changes its
 * table's rows without touching the layout code. The back button receives a ConfirmTouchListener
 * made with this screen, and returnToMainMenu passes a fresh MainMenuScreen to game.a.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CreditsScreen extends BaseScreen {
    /**
     * Each string becomes its own label row in the matching table; an empty array leaves only the
     * heading.
     */
    private static final String[] thanksNames = {"Kim Example"};
    private static final String[] audioCredits = {
            "'Coins-01' sample_user @ freesound.org",
            "'Tawny Owls 2' owl_recorder @ freesound.org",
            "'Black Bird' Kevin MacLeod (incompetech.com)",
            "All resources licensed under Creative Commons:",
            "By Attribution 3.0",
            "https://creativecommons.org/licenses/by/3.0/",
    };

    private static final String[] fontCredits = {
            "'Roboto' and 'Matiz'.",
    };

    /**
     * The entry of spaces still makes a label, giving a blank-looking row between the names and
     * the licence lines.
     */
    private static final String[] owlImageCredits = {
            "Jordan Example @ flickr.com",
            "photo_sample @ flickr.com",
            "        ",
            "All resources licensed under Creative Commons:",
            "By Attribution 2.0",
            "https://creativecommons.org/licenses/by/2.0/",
    };

    public CreditsScreen(com.teldelin.owlcoaster.OwlCoasterGame game) {
        super(game);

        Texture region = com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.GalacticGamesTitle);
        Image logoImage = new Image(new TextureRegionDrawable(
                new TextureRegion(region)));

        // The logo is centred on half of stage.i() and on 90% of stage.j(); with 1280 by 720 it is
        // 768 by 115.2 at x 256, y 590.4.
        float width = stage.i() * 0.6f;
        float height = stage.j() * 0.16f;
        logoImage.a(stage.i() / 2 - width / 2, stage.j() * 0.9f - height / 2, width, height);

        stage.b(logoImage);

        Label.LabelStyle smallTeamFont = new Label.LabelStyle();
        smallTeamFont.a = com.teldelin.owlcoaster.Theme.titleFont;
        smallTeamFont.b = com.teldelin.owlcoaster.Theme.cornsilkColor;

        Label gameDesignLabel = new Label(
                "Game Design By:" + System.lineSeparator() + "Alex Example and Sam Example", smallTeamFont);
        // Subtracting half of gameDesignLabel.k() centres the label on the middle; the programming
        // and graphics labels use the same rule around 75% and 25% of stage.i(), on one shared row
        // at 65% of stage.j().
        gameDesignLabel.a(stage.i() / 2 - gameDesignLabel.k() / 2,
                stage.j() * 0.75f);

        stage.b(gameDesignLabel);

        Label programmingLabel = new Label(
                "Programming By:" + System.lineSeparator() + "Alex Example", smallTeamFont);
        programmingLabel.a(stage.i() * 0.75f - programmingLabel.k() / 2,
                stage.j() * 0.65f);

        stage.b(programmingLabel);

        Label graphicsLabel = new Label(
                "Graphics By:" + System.lineSeparator() + "Robin Example", smallTeamFont);

        graphicsLabel.a(stage.i() * 0.25f - graphicsLabel.k() / 2,
                stage.j() * 0.65f);

        stage.b(graphicsLabel);

        Table thanksTable = new Table();
        // A second style with the same font and colour as smallTeamFont; all four tables use it.
        Label.LabelStyle fontStyle = new Label.LabelStyle();
        fontStyle.a = com.teldelin.owlcoaster.Theme.titleFont;
        fontStyle.b = com.teldelin.owlcoaster.Theme.cornsilkColor;

        thanksTable.add(new Label("Thanks To:", fontStyle)).c();
        thanksTable.c_();
        for (String name : thanksNames) {
            thanksTable.add(new Label(name, fontStyle)).c();
            thanksTable.c_();
        }

        // Tables sit at 63%, 43% and 23% of stage.j(); the audio and owl tables share the 43% row,
        // at a quarter and three quarters of stage.i().
        thanksTable.a(stage.i() * 0.5f - thanksTable.k() / 2,
                stage.j() * 0.63f);

        stage.b(thanksTable);

        Table audioCreditsTable = new Table();
        audioCreditsTable.add(new Label("Audio Resources:", fontStyle)).c();
        audioCreditsTable.c_();
        for (String credit : audioCredits) {
            audioCreditsTable.add(new Label(credit, fontStyle)).c();
            audioCreditsTable.c_();
        }

        audioCreditsTable.a(stage.i() * 0.25f - audioCreditsTable.k() / 2,
                stage.j() * 0.43f);

        stage.b(audioCreditsTable);

        Table owlImageCreditsTable = new Table();
        owlImageCreditsTable.add(new Label("Owl Images:", fontStyle)).c();
        owlImageCreditsTable.c_();
        for (String credit : owlImageCredits) {
            owlImageCreditsTable.add(new Label(credit, fontStyle)).c();
            owlImageCreditsTable.c_();
        }

        owlImageCreditsTable.a(stage.i() * 0.75f - owlImageCreditsTable.k(),
                stage.j() * 0.43f);

        stage.b(owlImageCreditsTable);


        Table fontCreditsTable = new Table();
        fontCreditsTable.add(new Label("Fonts:", fontStyle)).c();
        fontCreditsTable.c_();
        for (String fontCredit : fontCredits) {
            fontCreditsTable.add(new Label(fontCredit, fontStyle)).c();
            fontCreditsTable.c_();
        }

        fontCreditsTable.a(stage.i() * 0.5f - fontCreditsTable.k() / 2,
                stage.j() * 0.23f);

        stage.b(fontCreditsTable);

        backButton.a(new ConfirmTouchListener(this));
    }

    /**
     * The newly built MainMenuScreen also takes over input in its BaseScreen constructor.
     */
    final void returnToMainMenu() {
        game.a(new MainMenuScreen(game));
    }
}
