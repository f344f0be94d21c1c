/*
 * Moves the hero under gravity each frame, wraps it across the world's side edges and tracks a
 * jump, fall or hit state with its elapsed time; World's collision checks change that state
 * through the hit methods.
 */
package game.savethecat;

import gameframework.gameobj.DynamicGameObject;

/** The hero; it wraps around the world's sides. */
public class Mr extends DynamicGameObject {
	public static final int MR_STATE_JUMP = 0;
	public static final int MR_STATE_FALL = 1;
	public static final int MR_STATE_HIT = 2;
	public static final float MR_JUMP_VELOCITY = 11;
	public static final float MR_MOVE_VELOCITY = 20;
	public static final float MR_WIDTH = 0.8f;
	public static final float MR_HEIGHT = 0.8f;

	int state = MR_STATE_FALL;
	float stateTime = 0;

	public Mr(float x, float y) {
		super(x, y, MR_WIDTH, MR_HEIGHT);
	}

	public void update(float deltaTime) {
		velocity.add(0, World.GRAVITY * deltaTime);
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Crossing an edge puts the hero on the opposite one, e.g. x -0.1 becomes 10.
		if (position.x < 0)
			position.x = World.WORLD_WIDTH;
		if (position.x > World.WORLD_WIDTH)
			position.x = 0;
		// Bounds are not tied to position, so they are re-centred here after every move.
		bounds.lowerLeft.set(position).sub(MR_WIDTH / 2, MR_HEIGHT / 2);

		// A jump turns into a fall at its peak, once gravity makes the vertical speed negative.
		if (velocity.y < 0 && state == MR_STATE_JUMP)
			setState(MR_STATE_FALL);
		stateTime += deltaTime;
	}

	void setState(int state) {
		this.state = state;
		stateTime = 0;
	}

	public void hitPlatform() {
		velocity.y = MR_JUMP_VELOCITY;
		setState(MR_STATE_JUMP);
	}

	public void hitSpring() {
		velocity.y = MR_JUMP_VELOCITY * 1.5f;
		setState(MR_STATE_JUMP);
	}

	// after a hit it only falls
	public void hitBad() {
		velocity.set(0, 0);
		setState(MR_STATE_HIT);
	}
}
