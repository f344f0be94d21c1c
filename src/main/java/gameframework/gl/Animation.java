/*
 * Picks the frame to show for the time spent in a state.
 */
package gameframework.gl;

public class Animation {
	public static final int ANIMATION_LOOPING = 0;
	public static final int ANIMATION_NONLOOPING = 1;

	final TextureRegion[] keyFrames;
	final float frameDuration;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	// a non-looping animation stays on its last frame
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		// With 0.2 s frames, stateTime 0.5 gives frame 2; looping wraps that by the frame count.
		int frame = (int) (stateTime / frameDuration);
		return keyFrames[mode == ANIMATION_LOOPING ? frame % keyFrames.length : Math.min(frame, keyFrames.length - 1)];
	}
}
