/*
 * Reuses the main menu's touch loop and drawing but lists the five stored scores; only a release
 * on the corner arrow acts, opening a fresh main menu.
 */
package game.savethecat;

import gameframework.intefacce.Game;
import gameframework.intefacce.Screen;
import gameframework.math.OverlapTester;

/** The corner arrow goes back. */
public class HighscoreScreen extends MainMenuScreen {
	public HighscoreScreen(Game game) {
		super(game);
	}

	Screen next() {
		return OverlapTester.pointInRectangle(cornerBounds, touchPos) ? new MainMenuScreen(game) : null;
	}

	void presentButtons() {
		batcher.drawSprite(400, 1100, 720, 80, Assets.highscores);
		batcher.drawSprite(120, 120, 160, 160, cornerDown ? Assets.arrowdown : Assets.arrow);
		batcher.endBatch();
		// Text needs the font texture, so the atlas batch is flushed first; present's closing
		// endBatch then draws the text.
		batcher.beginBatch(Assets.textureFont);
		for (int i = 0; i < 5; i++)
			Assets.font.drawTextwithWidthHeight(batcher, (i + 1) + ". " + Settings.highscores[i], 240, 900 - i * 120, 64, 64);
	}
}
