/*
 * Builds a static wall obstacle as one body with two box fixtures, one above and one below a
 * central gap, plus two sprites drawn over them. Sizes come from the viewport when the class
 * loads. create places the body and sprites, and destroy removes the body. draw renders only the
 * two sprites.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.teldelin.owlcoaster.assets.AssetId;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.levelselect.GameScreen;

public class Wall extends Obstacle {

    /**
     * These static sizes are read from GameScreen.viewport when Wall is first loaded, so the
     * viewport must exist by then, and later viewport changes do not update them.
     */
    public static float wallHeight = GameScreen.viewport.c() * 3f;
    public static float wallWidth = GameScreen.viewport.b() * .1f;
    public static float symbolOffset = GameScreen.viewport.c() * .36f;
    Sprite topSprite = new Sprite(AssetLibrary.getSprite(GameSprite.Wall));
    Sprite bottomSprite;

    public Wall(Texture texture, AssetId assetId, int wallNr, float totalTime) {
        super(texture, assetId, TrackObjectType.WALL, wallNr, totalTime);

        topSprite.a(wallWidth, wallHeight / 2);

        bottomSprite = new Sprite(AssetLibrary.getSprite(GameSprite.Wall));
        bottomSprite.a(wallWidth, wallHeight / 2);
    }

    @Override
    public void draw(Batch spriteBatch) {
        topSprite.draw(spriteBatch);
        bottomSprite.draw(spriteBatch);
    }



    /**
     * Destroys the body and clears the field, so destroy must follow create and run only once for
     * each create.
     */
    @Override
    public void destroy(World world) {
        world.destroyBody(body);
        body = null;
    }

    @Override
    public void create(World world, Vector2 position) {
        b(position.d, position.e);
        BodyDef bodyDef = new BodyDef();
        // Set our body to static
        bodyDef.a = BodyDef.BodyType.StaticBody;
        // Set our body's starting position in the world
        bodyDef.b_3.d = position.d * 0.0125f;
        bodyDef.b_3.e = position.e * 0.0125f;
        // Create our body in the world using our body definition

        {
            body = world.createBody(bodyDef);
            PolygonShape shape = new PolygonShape();
            // Each box is wallHeight/2 tall, with its centre symbolOffset/2 + wallHeight/4 from
            // the body, which leaves a gap of symbolOffset between the boxes. For example,
            // symbolOffset 100 and wallHeight 1000 put the upper box from 50 to 550 pixels and the
            // lower box from -550 to -50.
            Vector2 offset = new Vector2(0f, (symbolOffset / 2 + wallHeight / 4) * 0.0125f);

            shape.setAsBox(wallWidth / 2 * 0.0125f, wallHeight / 4 * 0.0125f, offset, 0.0f); // Remember, these are half-widths!
            FixtureDef fixtureDef = new FixtureDef();
            fixtureDef.a = shape;
            fixtureDef.d = 0.5f;
            fixtureDef.b = .1f;
            fixtureDef.c = 0;
            body.createFixture(fixtureDef);
            shape.a();
        }

        {

            PolygonShape shape = new PolygonShape();
            Vector2 offset = new Vector2(0f, -(symbolOffset / 2 + wallHeight / 4) * 0.0125f);

            shape.setAsBox(wallWidth / 2 * 0.0125f, wallHeight / 4 * 0.0125f, offset, 0.0f); // Remember, these are half-widths!
            FixtureDef fixtureDef = new FixtureDef();
            fixtureDef.a = shape;
            fixtureDef.d = 0.5f;
            fixtureDef.b = .1f;
            fixtureDef.c = 0;
            body.createFixture(fixtureDef);
            shape.a();
        }

        // 80 times a value times 0.0125 gives that value back in pixels. Each sprite therefore
        // gets its fixture's centre minus half the wall width and minus a quarter of the wall
        // height, which is half of the height the constructor gave the sprite.
        topSprite.b(position.d + (80 *  (0 * 0.0125f)) - wallWidth / 2, position.e + (80 * (( (symbolOffset / 2 + wallHeight / 4) * 0.0125f))) - wallHeight / 4);
        bottomSprite.b(position.d + (80 *  (0 * 0.0125f)) - wallWidth / 2, position.e + (80 * (( -(symbolOffset / 2 + wallHeight / 4) * 0.0125f))) - wallHeight / 4);
    }
}
