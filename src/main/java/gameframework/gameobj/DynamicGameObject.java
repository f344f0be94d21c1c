/*
 * A game object with a velocity, zero at start; movers integrate it and move bounds themselves.
 */
package gameframework.gameobj;

import gameframework.math.Vector2;

public class DynamicGameObject extends GameObject {
	public final Vector2 velocity = new Vector2();

	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
