/*
 * A stationary coin worth COIN_POINT; update only advances stateTime, which drives its animation
 * timing.
 */
package game.savethecat;

import gameframework.gameobj.GameObject;

public class Coin extends GameObject {
	public static final float COIN_POINT = 10;
	public static final float COIN_WIDTH = 0.5f;
	public static final float COIN_HEIGHT = 0.8f;
	
	float stateTime = 0;
	
	public Coin(float x, float y) {
		super(x,y, COIN_WIDTH, COIN_HEIGHT);
	}
	
	public void update(float deltaTime) {
		stateTime += deltaTime;
	}	
}
