/*
 * A 1 by 1 object that World sets on some solid platforms; landing on it gives a higher jump.
 */
package game.savethecat;

import gameframework.gameobj.GameObject;

public class Spring extends GameObject {
	public static final float SPRING_WIDTH = 1;
	public static final float SPRING_HEIGHT = 1;

	public Spring(float x, float y) {
		super(x, y, SPRING_WIDTH, SPRING_HEIGHT);
	}
}
