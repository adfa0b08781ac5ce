package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;
import java.util.Map;

/**
 * Splits the texture into a grid of frames. Each AnimationKey maps to a FrameAnimation over one
 * row of that grid.
 */
public class AnimatedSprite extends Sprite {

	// animation
	Map animations;
	TextureRegion[][] frames;
	AnimationKey currentKey;

	// interpolation
	boolean interpolating;
	float startValue;
	float endValue;

	// flip
	boolean flipX;
	boolean flipY;

	public AnimatedSprite(Texture texture, int numFrames, float totalTime) {
		super(texture);
		animations = new HashMap();

		frames = TextureRegion.split(
				texture,
				texture.b() / numFrames,
				texture.c());
		// totalTime arrives as the per-frame duration, so 4 frames with totalTime 0.1 give a 0.4 s
		// cycle.
		this.addAnimation(AnimationKind.Normal, 0, 0, numFrames, totalTime);
		this.play(AnimationKind.Normal, PlayMode.LOOPING);
	}

	public AnimatedSprite(Texture texture, int numFramesX, int numFramesY, float totalTime, int startFrameIndex, int numAnimationFrames, int animationIndex, PlayMode playMode) {
		super(texture);
		animations = new HashMap();

		frames = TextureRegion.split(texture,
				texture.b() / numFramesX,
				texture.c() / numFramesY);

		this.addAnimation(AnimationKind.Normal, animationIndex, startFrameIndex, numAnimationFrames, totalTime);
		this.play(AnimationKind.Normal, playMode);
	}

	/**
	 * Adds an animation to this AnimatedSprite.
	 *
	 * @param animationKey    the key of the animation, used as the map key
	 * @param animationIndex  row of the split texture that holds the frames
	 * @param startingFrame   not used
	 * @param numberOfFrames  not used
	 * @param frameDuration   duration for which each frame is shown
	 */
	public void addAnimation(AnimationKey animationKey, int animationIndex, int startingFrame, int numberOfFrames, float frameDuration) {
		// A row index out of range is ignored, and no animation is stored under the key.
		if (animationIndex >= 0 && animationIndex < frames.length) {

			FrameAnimation animation = new FrameAnimation(frames[animationIndex],
					frameDuration);
			animations.put(animationKey, animation);
		}
	}

	/**
	 * Makes specified animation play.
	 */
	public void play(AnimationKey animationKey, PlayMode playMode) {
		// An unknown key leaves the current animation playing.
		if (animations.containsKey(animationKey)) {
			currentKey = animationKey;
			((FrameAnimation) animations.get(animationKey)).reset(playMode);
			setRegion(((FrameAnimation) animations.get(animationKey)).currentFrame());
			d(w() / 2, x() / 2);
			// setRegion takes the new frame unflipped, so the stored flip has to be applied again.
			super.flip(flipX, flipY);
		}
	}

	@Override
	public void flip(boolean flipHorizontally, boolean flipVertically) {
		super.flip(flipHorizontally, flipVertically);
		// Remembered so that every frame change can reapply the flip.
		flipX = flipHorizontally;
		flipY = flipVertically;
	}

	/**
	 * Updates the current animation.
	 *
	 * @param deltaTime Time since last render frame in seconds.
	 */
	public void update(float deltaTime) {
		if (!isFinished()) {

			((FrameAnimation) animations.get(currentKey)).update(deltaTime);

			if (((FrameAnimation) animations.get(currentKey)).isFrameChanged()) {
				setRegion(((FrameAnimation) animations.get(currentKey)).currentFrame());
				super.flip(flipX, flipY);
			}

			if (interpolating) {
				float d = endValue - startValue;

				// Moves from startValue to endValue as stateTime/duration runs from 0 to 1; with 0
				// and 90, halfway through gives 45.
				f(startValue + ((((FrameAnimation) animations.get(currentKey)).stateTime / ((FrameAnimation) animations.get(currentKey)).duration) * d));
			}


		}
	}

	/**
	 * If no animation is stored under currentKey, the sprite counts as not finished.
	 */
	public boolean isFinished() {
		return animations.containsKey(currentKey) ? ((FrameAnimation) animations.get(currentKey)).isFinished() : false;
	}
}
