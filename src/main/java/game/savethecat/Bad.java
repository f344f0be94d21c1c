/*
 * An enemy that flies horizontally at BAD_VELOCITY, reversing direction at the edges of the world,
 * while stateTime accumulates for animation.
 */
package game.savethecat;

import gameframework.gameobj.DynamicGameObject;

public class Bad extends DynamicGameObject {
	public static final float BAD_VELOCITY = 2;
	public static final float BAD_WIDTH = 1;
	public static final float BAD_HEIGHT = 0.6f;
	
	float stateTime = 0;
	
	public Bad(float x, float y) {
		super(x,y,BAD_WIDTH, BAD_HEIGHT);
		velocity.set(BAD_VELOCITY,0);
	}
	
	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(BAD_WIDTH/2, BAD_HEIGHT/2);
		
		// Clamping at half the width keeps the left edge at x 0; for example, a position of 0.3
		// snaps to 0.5 and the enemy heads right.
		if(position.x < BAD_WIDTH/2) {
			position.x = BAD_WIDTH/2;
			velocity.x = BAD_VELOCITY;
		}
		// right edge of the world
		if(position.x > 9.5f) {
			position.x = 9.5f;
			velocity.x = -BAD_VELOCITY;
		}
		stateTime += deltaTime;
	}
}
