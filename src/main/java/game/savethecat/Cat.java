/*
 * A stationary object, 1.7 by 1.7 units, at the given centre.
 */
package game.savethecat;

import gameframework.gameobj.GameObject;

public class Cat extends GameObject {
	public static float CAT_WIDTH = 1.7f;
	public static float CAT_HEIGHT = 1.7f;
	
	public Cat(float x, float y) {
		super(x,y,CAT_WIDTH,CAT_HEIGHT);
	}
}
