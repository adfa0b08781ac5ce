/*
 * Builds a two-wheeled vehicle from a LevelSettings object: a dynamic chassis body with three box
 * fixtures, two circular wheel bodies joined to it by revolute joints, and five sprites drawn over
 * them. Pixel values become world units through the factor 0.0125 and return to pixels through 80.
 * syncSprites records the body positions in pixels, interpolate blends that record with the
 * current body positions, update turns the sprites and the outline to the body angles, and draw
 * renders them. Each of these four methods first forwards to every Owl in components.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;

import java.util.ArrayList;
import java.util.List;

public class Wagon {

    public Body chassisBody;

    protected Body frontWheelBody;

    protected Body rearWheelBody;

    protected RevoluteJoint rearAxleJoint;
    protected RevoluteJoint frontAxleJoint;

    public Sprite frontSprite;

    Sprite backSprite;
    Sprite bottomSprite;
    Sprite frontWheelSprite;
    Sprite rearWheelSprite;

    float[] outlineVertices;
    float[] vertexBuffer;

    /**
     * These are pixel positions recorded by syncSprites, and by createSprites for the chassis and
     * wheels. interpolate uses them as the earlier state, weighted by 1 - alpha.
     */
    Vector2 chassisPosition = new Vector2();
    Vector2 frontWheelPosition = new Vector2();
    Vector2 rearWheelPosition = new Vector2();

    /**
     * The wheel radii are in pixels and are read from the settings' boostAmount and brakeFactor.
     * The wheel fixtures use them times 0.0125, and the wheel sprites are given twice the radius.
     */
    protected float frontWheelRadius;
    protected float rearWheelRadius;

    /**
     * These pixel offsets from the chassis position come from b() on the settings' four points.
     * The wheel offsets place the wheel bodies and the joints, and the sprite offsets place
     * frontSprite, backSprite and their chassis fixtures.
     */
    protected Vector2 frontWheelOffset;
    protected Vector2 rearWheelOffset;
    protected Vector2 frontSpriteOffset;
    protected Vector2 backSpriteOffset;

    protected LevelSettings spec;

    /**
     * This raw list is created as ArrayList<Owl>, and every per-frame method casts it to
     * List<Owl>, so it must hold only Owl objects.
     */
    List components;

    Polygon outline;

    /**
     * The radii and offsets are assigned first because createBodies and createSprites both read
     * them, and the bodies are made before the sprites.
     */
    public Wagon(World world, Vector2 position, LevelSettings specs) {
        frontWheelRadius = specs.boostAmount;
        rearWheelRadius = specs.brakeFactor;
        frontWheelOffset = specs.startPoint.b();
        rearWheelOffset = specs.endPoint.b();
        frontSpriteOffset = specs.controlPointA.b();
        backSpriteOffset = specs.controlPointB.b();
        spec = specs;

        createBodies(world, position);
        createSprites(position);

        components = new ArrayList<Owl>();
    }

    /**
     * This constructor makes no bodies, sprites or outline. createBodies and createSprites must
     * run before interpolate, update, draw or syncSprites is called, because those methods read
     * the fields they set, and getOutline returns null until then.
     */
    public Wagon(LevelSettings specs) {
        frontWheelRadius = specs.boostAmount;
        rearWheelRadius = specs.brakeFactor;
        frontWheelOffset = specs.startPoint.b();
        rearWheelOffset = specs.endPoint.b();
        frontSpriteOffset = specs.controlPointA.b();
        backSpriteOffset = specs.controlPointB.b();
        spec = specs;

        components = new ArrayList<Owl>();
    }

    /**
     * alpha weights the current body positions and 1 - alpha the positions recorded by
     * syncSprites, so alpha 0 gives the recorded state and 1 gives the current one.
     */
    public void interpolate(double alpha) {
        for (Owl owl : (List<Owl>) components) {
            owl.interpolate(alpha);
        }

        // 11/0.1375f below equals 80, the factor syncSprites uses. For example, a body value of
        // 2.0 (160 px), a recorded value of 150 and alpha 0.25 give 0.25·160 + 0.75·150 = 152.5,
        // before the sprite's own adjustment.
        double beta = 1 - alpha;

        // calculate the interpolated position of these objects for smooth rendering

        frontWheelSprite.a((float)((frontWheelBody.a().d * (11/0.1375f) * alpha) + (frontWheelPosition.d * beta)) - ( frontWheelSprite.g() / 2));
        frontWheelSprite.b((float)((frontWheelBody.a().e * (11/0.1375f) * alpha) + (frontWheelPosition.e * beta)) - ( frontWheelSprite.h() / 2));
        rearWheelSprite.a((float)((rearWheelBody.a().d * (11/0.1375f) * alpha) + (rearWheelPosition.d * beta)) - ( rearWheelSprite.g() / 2));
        rearWheelSprite.b((float)((rearWheelBody.a().e * (11/0.1375f) * alpha) + (rearWheelPosition.e * beta)) - ( rearWheelSprite.h() / 2));
        // The front and back sprites add their offsets, which update has passed through c() with
        // the chassis angle. The wheel and bottom sprites instead subtract half of their g() and
        // h().
        frontSprite.a((float)((chassisBody.a().d * (11/0.1375f) * alpha) + (chassisPosition.d * beta)) + ( (float)frontSpriteOffset.d));
        frontSprite.b((float)((chassisBody.a().e * (11/0.1375f) * alpha) + (chassisPosition.e * beta)) + ( (float)frontSpriteOffset.e));
        backSprite.a((float)((chassisBody.a().d * (11/0.1375f) * alpha) + (chassisPosition.d * beta)) + ( (float)backSpriteOffset.d));
        backSprite.b((float)((chassisBody.a().e * (11/0.1375f) * alpha) + (chassisPosition.e * beta)) + ( (float)backSpriteOffset.e));
        bottomSprite.a((float)((chassisBody.a().d * (11/0.1375f) * alpha) + (chassisPosition.d * beta)) - ( (float)bottomSprite.g() / 2));
        bottomSprite.b((float)((chassisBody.a().e * (11/0.1375f) * alpha) + (chassisPosition.e * beta)) - ( (float)bottomSprite.h() / 2));
    }

    public void update(float dt, GameWorld world) {
        for (Owl owl : (List<Owl>) components) {
            owl.update(dt);
        }

        // The chassis angle is converted with Math.toDegrees and shared by the three chassis
        // sprites, while each wheel sprite takes its own body's angle.
        float angleDegrees = (float)Math.toDegrees(chassisBody.b());

        // rotate the sprites to match their bodies.
        frontWheelSprite.e((float)Math.toDegrees(frontWheelBody.b()));
        rearWheelSprite.e((float)Math.toDegrees(rearWheelBody.b()));
        // The offsets are changed in place by c(), and the back offset gets the angle minus 180.
        // interpolate adds these offsets, so its output reflects the angle from the latest update
        // call.
        frontSpriteOffset.c( angleDegrees);
        frontSprite.e(angleDegrees);
        backSpriteOffset.c(angleDegrees - 180);
        backSprite.e(angleDegrees);
        bottomSprite.e(angleDegrees);

        // outline is given bottomSprite's e(), f() and b() values, so getOutline follows the
        // chassis sprite after each update.
        outline.b(bottomSprite.e(), bottomSprite.f());
        outline.a(bottomSprite.b());
    }



    public void draw(Batch spriteBatch) {
        for (Owl owl : (List<Owl>) components) {
            owl.draw(spriteBatch);
        }

        frontSprite.draw(spriteBatch);
        backSprite.draw(spriteBatch);
        bottomSprite.draw(spriteBatch);
        frontWheelSprite.draw(spriteBatch);
        rearWheelSprite.draw(spriteBatch);
    }

    /**
     * The front and back sprites are given jumpImpulse and minSpeed, and the bottom sprite is
     * given dragFactor - jumpImpulse and jumpImpulse. These are the values the chassis fixtures in
     * createBodies are built from.
     */
    protected void createSprites(Vector2 position) {

        // create visual sprites for the game.
        frontSprite = new Sprite(AssetLibrary.getSprite(GameSprite.WagonFront));
        frontSprite.b(position.d + frontSpriteOffset.d, position.e + frontSpriteOffset.e);
        frontSprite.a(spec.jumpImpulse, spec.minSpeed);
        frontSprite.d(0,0);

        backSprite = new Sprite(AssetLibrary.getSprite(GameSprite.WagonBack));
        backSprite.b(position.d + backSpriteOffset.d, position.e + backSpriteOffset.e);
        backSprite.a(spec.jumpImpulse, spec.minSpeed);
        backSprite.d(0,0);

        bottomSprite = new Sprite(AssetLibrary.getSprite(GameSprite.WagonBottom));
        bottomSprite.a(spec.dragFactor - spec.jumpImpulse, spec.jumpImpulse);
        bottomSprite.b(position.d - bottomSprite.g() / 2, position.e - bottomSprite.h() / 2);

        chassisPosition.d = position.d;
        chassisPosition.e = position.e;
        bottomSprite.a();

        frontWheelSprite = new Sprite(AssetLibrary.getSprite(GameSprite.WagonWheel));
        // Each wheel sprite is given the position plus the wheel offset minus the radius. Its
        // recorded position is then e() and f() plus the radius, which is the state interpolate
        // starts from.
        frontWheelSprite.b(position.d + frontWheelOffset.d - frontWheelRadius, position.e + frontWheelOffset.e - frontWheelRadius);
        frontWheelPosition.d = frontWheelSprite.e() + frontWheelRadius;
        frontWheelPosition.e = frontWheelSprite.f() + frontWheelRadius;
        frontWheelSprite.a(frontWheelRadius * 2, frontWheelRadius * 2);
        frontWheelSprite.d(frontWheelRadius,frontWheelRadius);

        rearWheelSprite = new Sprite(AssetLibrary.getSprite(GameSprite.WagonWheel));
        rearWheelSprite.b(position.d + rearWheelOffset.d - rearWheelRadius, position.e + rearWheelOffset.e - rearWheelRadius);
        rearWheelPosition.d = rearWheelSprite.e() + rearWheelRadius;
        rearWheelPosition.e = rearWheelSprite.f() + rearWheelRadius;
        rearWheelSprite.a(rearWheelRadius * 2, rearWheelRadius * 2);
        rearWheelSprite.d(rearWheelRadius,rearWheelRadius);

        // The width is the difference of the front and back sprites' e() values, and the height
        // adds the bottom and front h() values.
        float wagonWidth = frontSprite.e() - backSprite.e();
        float wagonHeight = bottomSprite.h() + frontSprite.h();



        outline = new Polygon();
        vertexBuffer = new float[8];
        outlineVertices = new float[8];
        // The vertices run (w, 1.5h), (w, 0), (0, 0), (0, 1.5h), a rectangle with one corner at
        // the origin. a() below is then given half the width and zero.
        outlineVertices[0] = wagonWidth;
        outlineVertices[1] = wagonHeight * 1.5f;
        outlineVertices[2] = wagonWidth;
        outlineVertices[3] = 0;
        outlineVertices[4] = 0;
        outlineVertices[5] = 0;
        outlineVertices[6] = 0;
        outlineVertices[7] = wagonHeight * 1.5f;

        outline.setVertices(outlineVertices);
        outline.a(outlineVertices[0] / 2, 0);
    }

    /**
     * The chassis body is placed at position times 0.0125. Its main box is centred on the body,
     * and the front and back boxes are shifted by their sprite offsets.
     */
    protected void createBodies(World world, Vector2 position) {
        BodyDef bodyDef = new BodyDef();

        bodyDef.j = false;
        // Set our body to dynamic
        bodyDef.a = BodyDef.BodyType.DynamicBody;

        // 0.0125 converts pixels to world units (1/80)
        bodyDef.b_3.d = position.d * 0.0125f;
        bodyDef.b_3.e = position.e * 0.0125f;

        bodyDef.k = false;
        chassisBody = world.createBody(bodyDef);

        {
            FixtureDef pc1 = new FixtureDef();
            PolygonShape shape = new PolygonShape();
            // setAsBox takes half sizes, so the full box is dragFactor - jumpImpulse by
            // jumpImpulse pixels before scaling.
            shape.setAsBox(((spec.dragFactor - spec.jumpImpulse) / 2) * 0.0125f, (spec.jumpImpulse / 2) * 0.0125f);
            pc1.a = shape;
            pc1.d = 0.5f;
            pc1.b = 1f;
            pc1.c = 0;
            chassisBody.createFixture(pc1);
            shape.a();
        }

        {
            FixtureDef pc = new FixtureDef();
            PolygonShape shape = new PolygonShape();
            // The centre is the front offset plus half the box size, scaled by b(0.0125f), so one
            // corner of the box sits at the offset. The back box below follows the same rule with
            // backSpriteOffset.
            shape.setAsBox((spec.jumpImpulse / 2) * 0.0125f, (spec.minSpeed / 2) * 0.0125f, new Vector2(frontSpriteOffset.d + spec.jumpImpulse / 2, frontSpriteOffset.e + spec.minSpeed / 2).b(0.0125f), 0);
            pc.a = shape;
            pc.d = 0.2f;
            pc.b = 1f;
            pc.c = 0;
            chassisBody.createFixture(pc);
            shape.a();
        }

        {
            FixtureDef pc = new FixtureDef();
            PolygonShape shape = new PolygonShape();
            shape.setAsBox((spec.jumpImpulse / 2) * 0.0125f, (spec.minSpeed / 2) * 0.0125f, new Vector2(backSpriteOffset.d + spec.jumpImpulse / 2, backSpriteOffset.e + spec.minSpeed / 2).b(0.0125f), 0);
            pc.a = shape;
            pc.d = 0.1f;
            pc.b = 1f;
            pc.c = 0;
            chassisBody.createFixture(pc);
            shape.a();
        }

        // One BodyDef serves both wheels, and only its position changes between the two createBody
        // calls.
        BodyDef bodyDef2 = new BodyDef();
        bodyDef2.a = BodyDef.BodyType.DynamicBody;
        bodyDef2.k = false;
        bodyDef2.b_3.d = (position.d + frontWheelOffset.d) * 0.0125f;
        bodyDef2.b_3.e = (position.e + frontWheelOffset.e) * 0.0125f;
        frontWheelBody = world.createBody(bodyDef2);

        bodyDef2.b_3.d = (position.d + rearWheelOffset.d) * 0.0125f;
        bodyDef2.b_3.e = (position.e + rearWheelOffset.e) * 0.0125f;
        rearWheelBody = world.createBody(bodyDef2);

        CircleShape circle = new CircleShape();
        circle.setRadius(frontWheelRadius * 0.0125f);

        CircleShape circle2 = new CircleShape();
        circle2.setRadius(rearWheelRadius * 0.0125f);

        // Create the wheel fixtures from the circle shapes
        FixtureDef fixtureDef2 = new FixtureDef();
        fixtureDef2.a = circle;
        fixtureDef2.d = 2.0f;
        fixtureDef2.b = 1f;
        fixtureDef2.c = 0;

        FixtureDef fixtureDef3 = new FixtureDef();
        fixtureDef3.a = circle2;
        fixtureDef3.d = 2.0f;
        fixtureDef3.b = 1f;
        fixtureDef3.c = 0;

        frontWheelBody.createFixture(fixtureDef2);
        rearWheelBody.createFixture(fixtureDef3);

        // The shapes are no longer needed once the fixtures exist.
        circle.a();
        circle2.a();

        // Each wheel axle is a RevoluteJoint between the chassis and the wheel.

        RevoluteJointDef axlejoint = new RevoluteJointDef();
        // The chassis is b and the wheel is c. e gets the wheel offset in world units, which
        // equals the wheel body's position minus the chassis position set above, and f gets zero.
        axlejoint.b = chassisBody;
        axlejoint.c = frontWheelBody;
        axlejoint.d = false;
        axlejoint.e.d = frontWheelOffset.d * 0.0125f;
        axlejoint.e.e = frontWheelOffset.e * 0.0125f;
        axlejoint.f.d = 0;
        axlejoint.f.e = 0;
        axlejoint.k = false;
        axlejoint.m = 0;


        RevoluteJointDef axlejoint2 = new RevoluteJointDef();
        axlejoint2.b = chassisBody;
        axlejoint2.c = rearWheelBody;
        axlejoint2.d = false;
        axlejoint2.e.d = rearWheelOffset.d * 0.0125f;
        axlejoint2.e.e = rearWheelOffset.e * 0.0125f;
        axlejoint2.f.d = 0;
        axlejoint2.f.e = 0;
        axlejoint2.k = false;
        axlejoint2.m = 0;

        frontAxleJoint = (RevoluteJoint) world.createJoint(axlejoint);
        rearAxleJoint = (RevoluteJoint) world.createJoint(axlejoint2);
    }

    /**
     * Records each body position in pixels (world units times 80) and moves the sprites straight
     * there, and interpolate later blends from these records. For example, a chassis at 1.5 units
     * is recorded as 120.
     */
    public void syncSprites() {
        for (Owl owl : (List<Owl>) components) {
            owl.syncPositions();
        }

        chassisPosition.d = chassisBody.a().d * 80f;
        chassisPosition.e = chassisBody.a().e * 80f;
        frontWheelPosition.d = frontWheelBody.a().d * 80f;
        frontWheelPosition.e = frontWheelBody.a().e * 80f;
        rearWheelPosition.d = rearWheelBody.a().d * 80f;
        rearWheelPosition.e = rearWheelBody.a().e * 80f;

        // The wheel and bottom sprites are given the point minus half of g() and h(), and the
        // front and back sprites the point plus their offsets, the same rules interpolate follows.
        frontWheelSprite.a(frontWheelPosition.d - frontWheelSprite.g() / 2);
        frontWheelSprite.b(frontWheelPosition.e - frontWheelSprite.h() / 2);
        rearWheelSprite.a(rearWheelPosition.d - rearWheelSprite.g() / 2);
        rearWheelSprite.b(rearWheelPosition.e - rearWheelSprite.h() / 2);
        frontSprite.a(chassisPosition.d + (float)frontSpriteOffset.d);
        frontSprite.b(chassisPosition.e + (float)frontSpriteOffset.e);
        backSprite.a(chassisPosition.d + (float)backSpriteOffset.d);
        backSprite.b(chassisPosition.e + (float)backSpriteOffset.e);
        bottomSprite.a(chassisPosition.d - (float)bottomSprite.g() / 2);
        bottomSprite.b(chassisPosition.e - (float)bottomSprite.h() / 2);
    }

    public Polygon getOutline() {
        return outline;
    }
}
