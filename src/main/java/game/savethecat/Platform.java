package game.savethecat;

import gameframework.gameobj.GameObject;

/** A breaking one crumbles once jumped on, then goes. */
public class Platform extends GameObject {
	public static final float PLATFORM_WIDTH = 2;
	public static final float PLATFORM_HEIGHT = 0.5f;
	// the four 0.2 s frames of Assets.breakingplatform
	public static final float PLATFORM_CRUMBLE_TIME = 0.8f;

	final boolean breaking;
	boolean crumbling;
	float stateTime = 0;

	public Platform(boolean breaking, float x, float y) {
		super(x, y, PLATFORM_WIDTH, PLATFORM_HEIGHT);
		this.breaking = breaking;
	}

	public void crumble() {
		crumbling = true;
		stateTime = 0;
	}
}
