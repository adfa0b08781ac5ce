/*
 * Models one owl rider as two Box2D dynamic bodies, a box and a circular wheel above it, joined by
 * a revolute joint and drawn with sprites picked by owl index. The constructor sets up the
 * sprites, then the bodies, then seeds the stored positions and picks one of three voice sounds.
 * syncPositions saves the current physics positions in pixels, and interpolate blends those saved
 * values with the live ones for drawing. update copies the bodies' angle values to the sprites,
 * plays a delayed voice and runs the death effect once dying is set. After destroy the body fields
 * are null, which only syncPositions checks for.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.teldelin.owlcoaster.assets.AssetId;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.assets.SoundId;
import com.teldelin.owlcoaster.levelselect.GameScreen;

import java.util.Random;

public class Owl {
    public Body body;
    public Body wheel;
    public RevoluteJoint joint;
    float soundDelay;
    public boolean dead;
    public boolean dying;
    private boolean deathStarted;
    Sprite wheelSprite;
    Sprite bodySprite;
    float radius;
    float bodyHeight;
    float bodyWidth;
    Vector2 bodyPos;
    Vector2 wheelPos;
    SoundId owlPart;
    private ParticleEffectPool.PooledEffect deathAnimation;

    /**
     * Index 1 and 2 pick their own head; every other value, including the 0 that OwlChain.addOwls
     * passes for its first owl, falls through to Owl3Head.
     */
    private AssetId headKeyFor(int owlIndex) {
        return owlIndex == 1 ? GameSprite.Owl1Head : owlIndex == 2 ? GameSprite.Owl2Head : GameSprite.Owl3Head;
    }

    /**
     * Same mapping as headKeyFor: 1 and 2 get their own body, anything else the Owl3 body.
     */
    private AssetId bodyKeyFor(int owlIndex) {
        return owlIndex == 1 ? GameSprite.Owl1Body : owlIndex == 2 ? GameSprite.Owl2Body : GameSprite.Owl3Body;
    }

    public Owl(World world, float radius, float bodyHeight, float bodyWidth, Vector2 position, int owlIndex) {
        wheelSprite = new Sprite(AssetLibrary.getSprite(headKeyFor(owlIndex)));
        wheelSprite.a(radius * 2.0f, radius * 2.0f);
        // The wheel sprite is centred bodyHeight/2 above the given position, the same offset
        // createBodies uses for the wheel body.
        wheelSprite.b(position.d - wheelSprite.g() / 2.0f, position.e + bodyHeight / 2.0f - wheelSprite.h() / 2.0f);
        wheelSprite.d(radius, radius);

        bodySprite = new Sprite(AssetLibrary.getSprite(bodyKeyFor(owlIndex)));
        bodySprite.a(bodyWidth, bodyHeight);
        bodySprite.b(position.d - bodySprite.g() / 2.0f, position.e - bodySprite.h() / 2.0f);
        bodySprite.d(bodyWidth / 2f, bodyHeight / 2f);

        this.radius = radius;
        this.bodyHeight = bodyHeight;
        this.bodyWidth = bodyWidth;
        // createBodies reads radius, bodyHeight and bodyWidth, so those fields must be set before
        // it runs; bodyPos and wheelPos are then seeded so interpolate has stored values from the
        // start.
        this.createBodies(world, position);
        this.bodyPos = new Vector2(bodySprite.e(), bodySprite.f());
        this.wheelPos = new Vector2(wheelSprite.e(), wheelSprite.f());

        Random rand = new Random();
        float r = rand.nextFloat();
        // Each voice has about a one-in-three chance: r = 0.8 gives Owl1, r = 0.5 gives Owl2, r =
        // 0.2 gives Owl3.
        if (r > .66f) {
            this.owlPart = SoundId.Owl1;
        } else if (r > .33f) {
            this.owlPart = SoundId.Owl2;
        } else {
            owlPart = SoundId.Owl3;
        }
        // The death effect is taken from the HUD here, but it is only advanced and drawn once
        // dying is set.
        deathAnimation = GameScreen.hud.getDeathEffect();
        deathAnimation.a();
        deathAnimation.b(1f);
    }

    public void syncPositions() {
        if (body != null) {
            // Multiplying by 80 turns physics units back into pixels, the inverse of the 0.0125 in
            // createBodies.
            this.bodyPos.d = body.a().d * 80f;
            this.bodyPos.e = body.a().e * 80f;
        }
        if (this.wheel != null) {
            this.wheelPos.d = this.wheel.a().d * 80f;
            this.wheelPos.e = this.wheel.a().e * 80f;
        }
    }

    // Blends the stored previous positions with the current physics positions
    public void interpolate(double interpolation) {
        // With interpolation 0.25 the drawn point is 0.25 of the live position in pixels plus 0.75
        // of the value saved by syncPositions, then shifted by half the sprite's size values; body
        // and wheel must be non-null, so this must not run after destroy.
        double oneMinusInterpolation = 1f - interpolation;
        bodySprite.a((float) (body.a().d * 80f * interpolation + bodyPos.d * oneMinusInterpolation) - bodySprite.g() / 2f);
        bodySprite.b((float) (body.a().e * 80f * interpolation + bodyPos.e * oneMinusInterpolation) - bodySprite.h() / 2f);
        wheelSprite.a((float) (wheel.a().d * 80f * interpolation + wheelPos.d * oneMinusInterpolation) - wheelSprite.g() / 2f);
        wheelSprite.b((float) (wheel.a().e * 80f * interpolation + wheelPos.e * oneMinusInterpolation) - wheelSprite.h() / 2f);
    }

    public void update(float delta) {
        bodySprite.e((float) Math.toDegrees(body.b()));
        wheelSprite.e((float) Math.toDegrees(wheel.b()));
        // A positive soundDelay counts down by delta and plays the voice once, on the frame it
        // reaches zero or below; from 0.5 with delta 0.2 it plays on the third frame, and the
        // value then stays non-positive so nothing repeats.
        if (soundDelay > 0f) {
            soundDelay -= delta;
            if (soundDelay <= 0f) {
                AssetLibrary.getSound(owlPart).a(Settings.getEffectiveEffectsVolume());
            }
        }
        if (dying) {
            // deathStarted limits the death sound to the first dying frame, while the effect is
            // moved to the body sprite and advanced on every frame.
            if (!deathStarted) {
                AssetLibrary.getSound(SoundId.OwlDeath).a(Settings.getEffectiveEffectsVolume());
                deathStarted = true;
            }
            deathAnimation.a(bodySprite.e(), bodySprite.f());
            deathAnimation.a(delta);
            // dead is the flag OwlChain.cullOwls checks before destroying the owl and removing it
            // from its wagon.
            if (deathAnimation.b()) {
                dead = true;
            }
        }
    }

    public void draw(Batch spriteBatch) {
        // From the first dying frame only the death effect is drawn and both owl sprites
        // disappear.
        if (!dying) {
            bodySprite.a(spriteBatch);
            wheelSprite.a(spriteBatch);
        } else {
            deathAnimation.a(spriteBatch);
        }
    }

    public void destroy(World world) {
        // The joint goes first because Box2D destroys a body's joints along with the body, which
        // would leave this joint reference invalid.
        world.a(joint);
        world.a(body);
        world.a(wheel);
        this.joint = null;
        this.body = null;
        this.wheel = null;
    }

    // Pixel coordinates are scaled down to physics units (1/80)
    public void createBodies(World world, Vector2 pos) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.a = BodyDef.BodyType.DynamicBody;
        // A spawn point of (400, 160) pixels becomes (5, 2) in physics units.
        bodyDef.b_3.d = pos.d * 0.0125f;
        bodyDef.b_3.e = pos.e * 0.0125f;
        bodyDef.k = false;
        PolygonShape bodyShape = new PolygonShape();
        bodyShape.a(bodyWidth / 2f * 0.0125f, bodyHeight / 2f * 0.0125f);
        FixtureDef bodyFixtureDef = new FixtureDef();
        bodyFixtureDef.d = 0.8f;
        bodyFixtureDef.b = 1.0f;
        bodyFixtureDef.a = bodyShape;
        body = world.a(bodyDef);
        body.a(bodyFixtureDef);
        bodyShape.a();

        bodyDef = new BodyDef();
        bodyDef.a = BodyDef.BodyType.DynamicBody;
        bodyDef.b_3.d = pos.d * 0.0125f;
        // The wheel body starts bodyHeight/2 above the box's centre, matching where the wheel
        // sprite was placed.
        bodyDef.b_3.e = (pos.e + bodyHeight / 2f) * 0.0125f;
        CircleShape wheelShape = new CircleShape();
        wheelShape.a(radius * 0.0125f);
        bodyFixtureDef = new FixtureDef();
        bodyFixtureDef.d = 0.1f;
        bodyFixtureDef.b = 1.0f;
        bodyFixtureDef.a = wheelShape;
        wheel = world.a(bodyDef);
        wheel.a(bodyFixtureDef);
        wheelShape.a();

        RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
        revoluteJointDef.b = body;
        revoluteJointDef.c = wheel;
        revoluteJointDef.d = false;
        revoluteJointDef.e.e = bodyHeight / 2f * 0.0125f;

        // The two values set here are −π/4 and π/4, that is −45 and 45 degrees.
        revoluteJointDef.i = -(float) Math.PI / 4;
        revoluteJointDef.j_2 = (float) Math.PI / 4;
        revoluteJointDef.h = true;

        joint = (RevoluteJoint) world.a(revoluteJointDef);
        joint.a(true);
        joint.a(5.0f);
    }

}
