/*
 * Sets an orthographic view of a frustum centred on position, and turns touch pixels into the same
 * world units.
 */
package gameframework.gl;

import gameframework.impl.GLGraphics;
import gameframework.math.Vector2;

import javax.microedition.khronos.opengles.GL10;

public class Camera2D {
	public final Vector2 position;
	final float frustumWidth, frustumHeight;
	final GLGraphics glGraphics;

	public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
		this.glGraphics = glGraphics;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
		// Starts centred, so the view's lower left is at the origin.
		position = new Vector2(frustumWidth / 2, frustumHeight / 2);
	}

	public void setViewportAndMatrices() {
		GL10 gl = glGraphics.getGL();
		gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(position.x - frustumWidth / 2, position.x + frustumWidth / 2, position.y - frustumHeight / 2, position.y + frustumHeight / 2, 1, -1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	// view pixels (y down) to world (y up)
	public void touchToWorld(Vector2 touch) {
		// On a 320 by 470 view with an 800 by 1280 frustum, touch (48, 426) gives (120, about
		// 119.8).
		touch.set(touch.x / glGraphics.getWidth() * frustumWidth, (1 - touch.y / glGraphics.getHeight()) * frustumHeight);
		// Then shifted by the view's lower left, which matters once the camera has moved.
		touch.add(position.x - frustumWidth / 2, position.y - frustumHeight / 2);
	}
}
