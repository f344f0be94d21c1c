/*
 * Holds a centre position and a box built around it once; nothing links them later, so movers must
 * update both.
 */
package gameframework.gameobj;

import gameframework.math.Rectangle;
import gameframework.math.Vector2;

public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	public GameObject(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
