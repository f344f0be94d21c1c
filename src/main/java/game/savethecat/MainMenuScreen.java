/*
 * Maps each buffered touch into an 800 by 1280 world and tracks whether the corner is held. On a
 * release it switches to the screen next() returns; failing that, a corner release flips sound and
 * saves it. Subclasses reuse this loop and present() by overriding next() and presentButtons().
 */
package game.savethecat;

import gameframework.gl.Camera2D;
import gameframework.gl.SpriteBatcher;
import gameframework.impl.GLScreen;
import gameframework.intefacce.Game;
import gameframework.intefacce.Input.TouchEvent;
import gameframework.intefacce.Screen;
import gameframework.math.OverlapTester;
import gameframework.math.Rectangle;
import gameframework.math.Vector2;

import javax.microedition.khronos.opengles.GL10;

/** A button acts on release. */
public class MainMenuScreen extends GLScreen {
	/**
	 * Touches pass through touchToWorld on this camera, so every bounds below is in its units, not
	 * pixels.
	 */
	Camera2D guicam = new Camera2D(glGraphics, 800, 1280);
	SpriteBatcher batcher = new SpriteBatcher(glGraphics, 100);
	// the button in the lower left corner: sound here, back in HighscoreScreen
	Rectangle cornerBounds = new Rectangle(40, 40, 160, 160);
	Rectangle playBounds = new Rectangle(40, 660, 720, 80);
	Rectangle highscoresBounds = new Rectangle(40, 520, 720, 80);
	Rectangle helpBounds = new Rectangle(40, 380, 720, 80);
	Vector2 touchPos = new Vector2();
	/**
	 * True only while the latest event is a press or drag inside the corner; dragging off or
	 * lifting clears it.
	 */
	boolean cornerDown;

	public MainMenuScreen(Game game) {
		super(game);
	}

	public void update(float deltaTime) {
		for (TouchEvent event : game.getInput().getTouchEvents()) {
			touchPos.set(event.x, event.y);
			guicam.touchToWorld(touchPos);
			boolean onCorner = OverlapTester.pointInRectangle(cornerBounds, touchPos);
			cornerDown = onCorner && event.type != TouchEvent.TOUCH_UP;
			// Presses and drags only update cornerDown; buttons act on the point where the finger
			// lifts.
			if (event.type != TouchEvent.TOUCH_UP)
				continue;
			Screen next = next();
			if (next != null || onCorner)
				Assets.playSound(Assets.clickSound);
			if (next != null) {
				game.setScreen(next);
				// Later events in this batch are dropped, since the list was already taken from
				// the input and this screen is being left.
				return;
			}
			if (onCorner) {
				Settings.soundEnabled = !Settings.soundEnabled;
				if (Settings.soundEnabled)
					Assets.music.play();
				else
					Assets.music.pause();
				Settings.save(game.getFileIO());
			}
		}
	}

	// the screen that a release at touchPos opens
	Screen next() {
		// The three bands span y 660-740, 520-600 and 380-460, so they never overlap; a release at
		// world (400, 700) opens a new GameScreen.
		return OverlapTester.pointInRectangle(playBounds, touchPos) ? new GameScreen(game)
				: OverlapTester.pointInRectangle(highscoresBounds, touchPos) ? new HighscoreScreen(game)
				: OverlapTester.pointInRectangle(helpBounds, touchPos) ? new HelpScreen(game) : null;
	}

	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guicam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);

		batcher.beginBatch(Assets.background);
		batcher.drawSprite(400, 640, 800, 1280, Assets.backgroundRegion);
		batcher.endBatch();
		// Blending is turned on only after the opaque background, so the sprites' alpha edges
		// blend over it.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(Assets.atlas);
		// Called between beginBatch and endBatch, so an override may flush and switch texture, as
		// HighscoreScreen does.
		presentButtons();
		batcher.endBatch();
		gl.glDisable(GL10.GL_BLEND);
	}

	void presentButtons() {
		batcher.drawSprite(400, 1000, 500, 300, Assets.logo);
		// Each button sprite is centred in its bounds: y 700 with height 80 spans exactly 660-740,
		// the play band.
		batcher.drawSprite(400, 700, 720, 80, Assets.play);
		batcher.drawSprite(400, 560, 720, 80, Assets.highscores);
		batcher.drawSprite(400, 420, 720, 80, Assets.help);
		batcher.drawSprite(120, 120, 160, 160, Settings.soundEnabled ? (cornerDown ? Assets.soundondown : Assets.soundon)
				: cornerDown ? Assets.soundoffdown : Assets.soundoff);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
	}
}
