/*
 * Shared base for the menu screens: the constructor sets up a 1280 by 720 orthographic camera and
 * a Stage on a FitViewport, adds a full-stage background image from the MenuBack sprite first,
 * then adds a "Back" TextButton and routes input to the stage. Subclasses call super, add their
 * own actors to stage, call addTitle for a centred heading and attach a listener to backButton.
 * render clears the screen to black each frame before running the camera and stage calls.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class BaseScreen implements Screen {
    protected final com.teldelin.owlcoaster.OwlCoasterGame game;
    protected OrthographicCamera camera;
    protected Stage stage;
    protected Image background;
    protected TextButton backButton;
    protected Image title;

    public BaseScreen(com.teldelin.owlcoaster.OwlCoasterGame game) {
        this.game = game;

        // Camera and FitViewport share the 1280 by 720 world size; FitViewport keeps that aspect
        // ratio and letterboxes any window shaped differently.
        camera = new OrthographicCamera(1280, 720);
        stage = new Stage(new FitViewport(1280, 720, camera));

        Texture region = com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.MenuBack);
        background = new Image(new TextureRegion(region,
                0, 0, region.b(), region.c()));
        background.a(0, 0);
        background.c(stage.i(), stage.j());

        // Added before any other actor, so everything added later, including subclass widgets, is
        // drawn over it.
        stage.b(background);

        addBackButton();

        // Each screen's constructor takes over input, so the most recently built screen gets
        // touches even before show runs.
        Gdx.input.setInputProcessor(stage);
    }

    private void addBackButton() {
        Texture upRegion = com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.ButtonUp);
        Texture downRegion = com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(com.teldelin.owlcoaster.assets.MenuSprite.ButtonDown);

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.k = com.teldelin.owlcoaster.Theme.smallFont;
        style.l = com.teldelin.owlcoaster.Theme.deepBlueColor;
        style.a = new TextureRegionDrawable(new TextureRegion(upRegion));
        style.b = new TextureRegionDrawable(new TextureRegion(downRegion));

        backButton = new TextButton("Back", style);

        // With stage.i() at 1280 and stage.j() at 720, the button is 640 by 72 and lands at x 320,
        // y 36, centred on half the width and on the 10% line.
        float width = stage.i() * 0.5f;
        float height = stage.j() * 0.1f;
        backButton.a(stage.i() / 2 - width / 2, stage.j() * 0.1f - height / 2,
                width, height);

        stage.b(backButton);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float rate) {
        Gdx.gl.glClearColor(0, 0, 0,
                1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.a();
        stage.g().a(camera.f);
        stage.b();
        stage.a();
    }

    @Override
    public void resize(int width, int height) {
        stage.h().a(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Every screen change builds a new menu screen, so a hidden one is not shown again and its
     * stage is disposed.
     */
    @Override
    public void hide() {
        stage.dispose();
    }

    protected void addTitle(com.teldelin.owlcoaster.assets.AssetId textureId, float width, float height) {
        Texture region = com.teldelin.owlcoaster.assets.AssetLibrary.getSprite(textureId);
        title = new Image(new TextureRegionDrawable(
                new TextureRegion(region)));
        title.a(stage.i() / 2 - width / 2, stage.j() * 0.85f - height / 2, width, height);

        stage.b(title);
    }
}
