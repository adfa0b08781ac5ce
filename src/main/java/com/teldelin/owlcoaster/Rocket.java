/*
 * A Wagon variant with an extra circular chassis fixture, a booster sprite and a flame sprite,
 * whose rear axle motor value comes from a thrust amount. update sets the motor through
 * updateMotor before the Wagon update runs. It then turns both sprites to the chassis angle and
 * steps the grounded flag through three timers. interpolate places the booster first and then the
 * flame relative to it.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.al;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;

import java.util.Random;

public class Rocket extends Wagon {
	public boolean launched;
	public boolean grounded = true;
	private float thrust;
	public int seed;
	public Fixture fixture;
	public float flightTimer;
	public float coastTimer;
	public float timer;
	public float speed;
	public boolean flameActive;
	al offset;
	private Sprite boosterSprite;
	private Sprite flameSprite;
	private al flameOffset;

	public Rocket(World world, al position, float initialThrust,
			float maxTorque, float wheelSizeFactor, LevelSettings settings) {
		super(settings);

		this.thrust = initialThrust;

		offset = new al(0, frontWheelOffset.e - frontWheelRadius * 2f);

		// Scaled before createBodies runs; updateMotor later divides by this scaled radius, so a
		// factor of 2 halves the motor value.
		rearWheelRadius *= wheelSizeFactor;
		createBodies(world, position);
		createSprites(position);
		rearAxleJoint.a(true);
		rearAxleJoint.b(maxTorque);

		createBody(world, position);

		boosterSprite = new Sprite(AssetLibrary.getSprite(GameSprite.Booster));
		boosterSprite.a(settings.dragFactor / 2f, settings.minSpeed / 2f);
		boosterSprite.a();
		boosterSprite.b(position.d - boosterSprite.g() / 2f,
					   position.e - boosterSprite.h() / 2f);

		flameSprite = new Sprite( AssetLibrary.getSprite(GameSprite.Flame));
		flameSprite.a(boosterSprite.g() / 2f, boosterSprite.h() * 1.5f);
		flameSprite.a();
		flameOffset = new al(0f, boosterSprite.h() / 2f);
	}

	private void createBody(World world, al position) {
		this.seed = new Random().nextInt();
		CircleShape shape = new CircleShape();
		shape.a(0.52500004f);
		shape.a(offset.b().b(0.25f * 0.05f));

		FixtureDef fixtureDefinition = new FixtureDef();
		fixtureDefinition.a = shape;
		fixtureDefinition.e = true;
		this.fixture = chassisBody.a(fixtureDefinition);
		this.fixture.a(new Integer(this.seed));
		shape.a();
	}

	public float getThrust() {
		return thrust;
	}

	@Override
	public void interpolate(double alpha) {
		super.interpolate(alpha);
		// Blends the current position, scaled by 80, with chassisPosition. Alpha 1 uses only the
		// current position and alpha 0 only the previous one. Half the sprite size is subtracted
		// to centre it.
		boosterSprite.a((float) (chassisBody.a().d * 80f * alpha + chassisPosition.d
				* (1.0 - alpha))
				- boosterSprite.g() / 2f);

		boosterSprite.b((float) (chassisBody.a().e * 80f * alpha + chassisPosition.e
				* (1.0 - alpha))
				- boosterSprite.h() / 2f);
		// Set after the booster because it reads the booster's new e and f: the booster centre
		// minus flameOffset, less half the flame's g and h.
		flameSprite.a(boosterSprite.e() + boosterSprite.g() / 2f
				- flameOffset.d - flameSprite.g() / 2f);
		flameSprite.b(boosterSprite.f() + boosterSprite.h() / 2f
				- flameOffset.e - flameSprite.h() / 2f);
	}

	public void addThrust(float thrust) {
		this.thrust += thrust;
	}

	@Override
	public void update(float elapsedTime, GameWorld world) {
		updateMotor(world.player.getSpeed());
		super.update(elapsedTime, world);
		float angle = (float) Math.toDegrees(chassisBody.b());
		boosterSprite.e( angle);
		flameSprite.e( angle);

		flameOffset.d = (boosterSprite.g() / 2f + flameSprite.g() / 3f);
		flameOffset.e = (boosterSprite.h() / 2f);
		flameOffset.c( angle);

		// Above speed 3, coastTimer counts down first and sets grounded when it runs out; only
		// when coastTimer is not positive does flightTimer count down and clear grounded. Example:
		// flightTimer 0.5 at 0.2 per frame reaches -0.1 on the third frame. At 3 or below,
		// grounded is forced true.
		if (speed > 3f) {
			if (coastTimer > 0f) {
				coastTimer -= elapsedTime;
				if (coastTimer <= 0)
					this.grounded = true;
			} else if (flightTimer > 0f) {
				flightTimer -= elapsedTime;
				if (flightTimer <= 0)
					this.grounded = false;
			}
		} else {
			this.grounded = true;
		}

		// Past 10 units of airborne time, grounded is forced and both timers go to -1, so neither
		// counts down again until something reassigns them.
		if (timer > 10f) {
			this.grounded = true;
			flightTimer = -1f;
			coastTimer = -1f;
		}

		if (!this.grounded) {
			timer += elapsedTime;
		} else {
			timer = 0f;
		}
		if (this.launched && chassisBody.d().c() > 0.01f) {
			chassisBody.a(chassisBody.d().b().e(180).b(20f), true);
		}
	}

	@Override
	public void draw(Batch batch) {
		super.draw(batch);
		if (((int) GameHolder.game.upgrades.get(Upgrade.Jet)) > 0) {
			boosterSprite.a(batch);
		}
		if (this.flameActive) {
			flameSprite.a(batch);
		}
	}

	/**
	 * Unlaunched, the motor tracks body speed plus trackSpeed while speed is under thrust/80, then
	 * switches to thrust alone; both values are scaled by 80, divided by rearWheelRadius and
	 * negated. Example: thrust 40, radius 0.5, trackSpeed 10: speed 0.3 gives -(24 + 10) / 0.5 =
	 * -68, and speed 0.6 gives -6400.
	 */
	public void updateMotor(float trackSpeed) {
		this.speed = chassisBody.d().d;

		// Once launched, rearAxleJoint.a always receives 0.
		if (launched) {
			rearAxleJoint.a(0f);
		} else {

			if (speed < thrust * .0125f) {
				float speed = (this.speed * 80f + 1f * trackSpeed)
						/ rearWheelRadius;
				rearAxleJoint.a(-speed);

			}

			else {
				float speed = this.thrust * 80f / rearWheelRadius;
				rearAxleJoint.a(-speed);
			}
		}
	}
}
