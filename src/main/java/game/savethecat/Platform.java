package game.savethecat;

import gameframework.gameobj.GameObject;

/** A breaking platform crumbles once jumped on and goes when brakingplatform has played. */
public class Platform extends GameObject {
	public static final int PLATFORM_TYPE_NORMAL = 0;
	public static final int PLATFORM_TYPE_BREAKING = 1;
	public static final float PLATFORM_WIDTH = 2;
	public static final float PLATFORM_HEIGHT = 0.5f;
	// the four 0.2 s frames of Assets.brakingplatform
	public static final float PLATFORM_CRUMBLE_TIME = 0.8f;

	final int type;
	boolean crumbling;
	float stateTime = 0;

	public Platform(int type, float x, float y) {
		super(x, y, PLATFORM_WIDTH, PLATFORM_HEIGHT);
		this.type = type;
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

	public void crumble() {
		crumbling = true;
		stateTime = 0;
	}
}
