/*
 * Builds and drives a train: a Rocket root followed by config.maxSegments Wagons, each tied to the
 * one before by a distance joint and filled with owls. update handles the brake, updates root and
 * wagons and pushes the jet boost; cull records each wagon's outline and removes dead or displaced
 * owls; step blends render positions; draw paints the root, then the wagons in order. launch gives
 * every chassis its spring bump, start begins the boost, and tryAdvance caps the root's thrust at
 * 30. segmentPositions is shared by cull and cullOwls and must hold a wagon's outline before its
 * owls are checked.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.SoundId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class OwlChain {
    public Rocket root;
    public List segments;
    public float boostTime;
    public float brakeTime;
    Map segmentPositions;
    LevelSettings config;
    public boolean overheated;

    public OwlChain(World world, Vector2 position, LevelSettings config) {
        // The root is a Rocket passed wherever a Wagon is expected, so it acts as the first wagon
        // of the chain.
        this.root = new Rocket(world, position.b(), Tuning.getStartSpeed(), Tuning.getEnginePower(config.maxSegments), config.turnRate, config);
        this.segments = new ArrayList();
        this.segmentPositions = new HashMap();
        this.config = config;
        addOwls(world, root);
        // Segment i sits config.dragFactor·i + config.maxSpeed·i along x (both branches give this
        // offset); with dragFactor 100 and maxSpeed 20, segment 1 is 120 out and segment 2 is 240.
        // Only the attach target differs: segment 1 hooks to the root, later ones to the last
        // wagon added.
        for (int i = 1; i <= config.maxSegments; i++) {
            if (i == 1) {
                addSegment(world, position.b().b(config.dragFactor * i + config.maxSpeed, 0f), root);
            } else {
                addSegment(world, position.b().b(config.dragFactor * i + config.maxSpeed * i, 0f), (Wagon) segments.get(segments.size() - 1));
            }
            addOwls(world, (Wagon) segments.get(segments.size() - 1));
        }

    }

    private void updateSegments(float delta, GameWorld gameWorld) {
        // The root gets only the owl push here, because update has already called root.update
        // before this runs.
        alignOwls(root);
        for (Wagon segment : (List<Wagon>) this.segments) {
            segment.update(delta, gameWorld);
            alignOwls(segment);
        }
    }

    // Removes finished owls and hands over those that left their wagon
    private void cullOwls(World world, Wagon segment, List dead) {
        // The i-- after each removal keeps the index on the owl that slid into the freed slot, so
        // none is skipped.
        for (int i = 0; i < segment.components.size(); i++) {
            if (((Owl) segment.components.get(i)).dead) {
                ((Owl)segment.components.get(i)).destroy(world);
                segment.components.remove(i);
                i--;
                continue;
            }
            // cull stores this wagon's outline just before the call; without that entry platform
            // would be null.
            Polygon platform = (Polygon) segmentPositions.get(segment);
            float xPos = ((Owl) segment.components.get(i)).bodySprite.e() + ((Owl) segment.components.get(i)).bodySprite.g() / 2;
            float yPos = ((Owl) segment.components.get(i)).bodySprite.f() + ((Owl) segment.components.get(i)).bodySprite.h() / 2;
            // An owl whose point fails the outline's check goes to the caller's list rather than
            // being destroyed, so its bodies stay in the world.
            if (!platform.c(xPos, yPos)) {
                dead.add(segment.components.get(i));
                segment.components.remove(i);
                i--;
            }
        }
    }

    public void reset() {
        root.syncSprites();
        for (Wagon segment : (List<Wagon>)this.segments) {
            segment.syncSprites();
        }
    }

    public void step(double interpolation) {
        root.interpolate(interpolation);
        for (Wagon segment : (List<Wagon>)this.segments) {
            segment.interpolate(interpolation);
        }
    }

    public void cull(float delta, World world, List dead) {
        // Outlines are refreshed on every call and keyed by the wagon object, so owls are tested
        // against the wagon's shape for this step.
        this.segmentPositions.put(root, root.getOutline());
        cullOwls(world, root, dead);
        for (Wagon segment : (List<Wagon>)this.segments) {
            this.segmentPositions.put(segment, segment.getOutline());
            cullOwls(world, segment, dead);
        }
    }

    public void update(float delta, GameWorld gameWorld, boolean freestyle) {
        // In freestyle the brake is skipped entirely and root.launched keeps whatever value it
        // last had.
        if (!freestyle) {
            if (brakeTime > 0) {
                root.launched = false;
                // brakeTime drains at 0.09375 per unit of delta, so 0.75 lasts 8 units (480 frames
                // at delta 1/60), and the root stays unlaunched until it reaches zero or below.
                brakeTime -= 0.09375f * delta;
            } else {
                root.launched = true;
            }
        }
        root.update(delta, gameWorld);
        updateSegments(delta, gameWorld);

        // While boostTime lasts, a force built from (1, 0) and the chassis body's value in
        // degrees, scaled by Tuning.getJetValue for the current segment count, is passed to the
        // root chassis every frame.
        if (boostTime > 0) {
            root.flameActive = true;
            boostTime -= delta;
            Vector2 direction = new Vector2(1, 0);
            direction.c((float) Math.toDegrees(root.chassisBody.b()));
            Vector2 force = direction.b(Tuning.getJetValue(segments.size()));
            root.chassisBody.a(force, true);
        } else if (root.flameActive) {
            root.flameActive = false;
        }
    }

    public void draw(Batch spriteBatch) {
        this.root.draw(spriteBatch);
        for (Wagon segment : (List<Wagon>)this.segments) {
            segment.draw(spriteBatch);
        }
    }

    public void alignOwls(Wagon wagon) {
        // The push magnitude is 3 while the root is grounded and 1 otherwise, for every wagon
        // alike; each owl's body receives it with the wagon chassis' value in degrees minus 90.
        Vector2 direction = new Vector2(root.grounded ? 3 : 1, 0f);
        for (Owl owl : (List<Owl>) wagon.components) {
            direction.c((float) Math.toDegrees(wagon.chassisBody.b()) - 90);
            owl.body.a(direction, true);
        }
    }

    public boolean tryAdvance(float amount) {
        boolean success = true;
        // With thrust 28, an amount of 2 is accepted and reaches 30, while 3 would make 31, so it
        // is refused, overheated is set and the thrust stays unchanged.
        if (this.root.getThrust() + amount <= 30f) {
            this.root.addThrust(amount);
            overheated = false;
        } else {
            overheated = true;
            success = false;
        }
        return success;
    }

    public void launch() {
        Vector2 launchImpulse = new Vector2(1, 0);
        launchImpulse.c(90f);
        // The root and every wagon get the same bump, sized by Tuning.getSpringValue for the
        // current number of segments.
        this.root.chassisBody.a(launchImpulse.b(Tuning.getSpringValue(this.segments.size())),
                this.root.chassisBody.c(), true);
        for (Wagon segment : (List<Wagon>)this.segments) {
            Vector2 launchBump = new Vector2(1, 0);
            launchBump.c(90f);
            segment.chassisBody.a(launchBump.b(Tuning.getSpringValue(this.segments.size())),
                    segment.chassisBody.c(), true);
        }
        AssetLibrary.getSound(SoundId.Spring).a(Settings.getEffectiveEffectsVolume());
        // Up to two random owls get a short delay before they make a sound
        Random r = new Random();
        // Each of the two picks takes a random wagon if any exist, so the root's owls are only
        // chosen when there are no wagons. An empty chosen wagon wastes that pick, both picks may
        // land on the same owl, and the delays fall in [0, 1).
        for (int i = 0; i < 2; i++) {
            int segment = -1;
            if (this.segments.size() > 0) {
                segment = r.nextInt(this.segments.size());
            }
            if (segment < 0 && this.root.components.size() > 0) {
                ((Owl)this.root.components.get(r.nextInt(root.components.size()))).soundDelay = r.nextFloat() * 1f;
            } else if (segment >= 0 && ((Wagon)this.segments.get(segment)).components.size() > 0){
                ((Owl)((Wagon)this.segments.get(segment)).components.get(r.nextInt(((Wagon)this.segments.get(segment)).components.size()))).soundDelay = r.nextFloat() * 1f;
            }
        }
    }

    public void start() {
        // The boost that update drains starts at Tuning.getJetBoostTime.
        boostTime = Tuning.getJetBoostTime();
        AssetLibrary.getSound(SoundId.Owl5).a(Settings.getEffectiveEffectsVolume());
        AssetLibrary.getSound(SoundId.Boost).a(Settings.getEffectiveEffectsVolume());
    }

    public int countOwls() {
        int count = 0;
        for (Wagon segment : (List<Wagon>)this.segments) {
            count += segment.components.size();
        }
        // Root owls are counted along with every wagon's.
        return count + this.root.components.size();
    }

    public void addSegment(World world, Vector2 position, Wagon attachTo) {
        Wagon segment = new Wagon(world, position, config);
        DistanceJointDef springJointDef = new DistanceJointDef();
        springJointDef.b = attachTo.chassisBody;
        springJointDef.c = segment.chassisBody;
        // The joint value and the four offsets (±dragFactor/2 across, −minSpeed/4 down) come from
        // config in pixels and are scaled by 0.0125 into physics units.
        springJointDef.g = config.maxSpeed * 0.0125f;
        springJointDef.e.d = -config.dragFactor / 2f * 0.0125f;
        springJointDef.e.e = -config.minSpeed / 4f * 0.0125f;
        springJointDef.f.d = config.dragFactor / 2f * 0.0125f;
        springJointDef.f.e = -config.minSpeed / 4f * 0.0125f;
        springJointDef.d = true;
        world.a(springJointDef);
        segments.add(segment);
    }

    public void addOwls(World world, Wagon segment) {
        float segmentWidth = config.gapSize;
        float bodyHeight = config.lookAhead;
        float wheelSize = 0.6f * segmentWidth;
        for (int i = 0; i < config.levelIndex; i++) {
            // Owl i starts at the wagon's bottom sprite value plus 0.2 of its size plus
            // 1.5·gapSize·i, and lookAhead above it. With gapSize 40 the wheel radius is 24 and
            // owls are spaced 60 apart; the first owl gets index 0 and therefore the Owl3 sprites.
            Owl owl = new Owl(world, wheelSize, bodyHeight, segmentWidth, new Vector2(segment.bottomSprite.e() + segment.bottomSprite.g() * 0.2f + i * segmentWidth * 1.5f, segment.bottomSprite.f() + bodyHeight), i);
            segment.components.add(owl);
        }
    }
}
