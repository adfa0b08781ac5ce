/*
 * Steps through one row of frames by accumulated time. update derives the frame index from
 * stateTime, reset sets the play mode and starts again, and currentFrame returns the frame and
 * clears the change flag. Only SINGLE stops at the end, and every other mode wraps.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

class FrameAnimation {
	private TextureRegion[] frames;
	private PlayMode playMode;
	private float frameDuration;
	public float duration;
	public float stateTime;
	private int frameIndex;
	private boolean finished;
	private boolean frameChanged;

	public FrameAnimation(TextureRegion[] frames, float frameDuration) {
		this.frames = frames;
		this.frameDuration = frameDuration;
		duration = frames.length * frameDuration;
		frameIndex = 0;
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
		// For example, 4 frames of 0.1 s give a duration of 0.4, and a stateTime of 0.25 gives
		// index 2. Past the end, stateTime starts again at deltaTime, so a wrap with deltaTime
		// 0.05 lands on index 0.
		if (stateTime > duration) {
			if (playMode == PlayMode.SINGLE) {
				finished = true;
				frameIndex = frames.length - 1;
			}  else {
				finished = false;
			}
			stateTime = deltaTime;
		}
		if (!finished) {
			int fi = frameIndex;
			frameIndex = (int) (stateTime / frameDuration);
			frameIndex %= frames.length;
			frameChanged = fi == frameIndex ? false : true;
		}
	}

	public void reset(PlayMode playMode) {
		stateTime = 0;
		this.playMode = playMode;
		finished = false;
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isFrameChanged() {
		return frameChanged;
	}

	public TextureRegion currentFrame() {
		frameChanged = false;
		return frames[frameIndex];
	}
}
