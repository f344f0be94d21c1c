/*
 * Starts on the main menu; the first GL surface loads settings and assets, and a later one only
 * reloads the assets.
 */
package game.savethecat;

import gameframework.impl.GLGame;
import gameframework.intefacce.Screen;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** The start. */
public class SaveTheCat extends GLGame {
	boolean firstTimeCreate = true;

	public Screen getStartScreen() {
		return new MainMenuScreen(this);
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Stores the new GL and resumes the current screen before any loading below.
		super.onSurfaceCreated(gl, config);
		if (firstTimeCreate) {
			Settings.load(getFileIO());
			Assets.load(this);
			firstTimeCreate = false;
		} else
			Assets.reload();
	}

	public void onPause() {
		super.onPause();
		if (Settings.soundEnabled)
			Assets.music.pause();
	}
}
