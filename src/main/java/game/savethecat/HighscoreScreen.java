package game.savethecat;

import gameframework.intefacce.Game;
import gameframework.intefacce.Input.TouchEvent;
import gameframework.math.OverlapTester;

/** The five highscores under their title on the menu's background; the corner arrow goes back. */
public class HighscoreScreen extends MainMenuScreen {
	public HighscoreScreen(Game game) {
		super(game);
	}

	public void update(float deltaTime) {
		for (TouchEvent event : game.getInput().getTouchEvents()) {
			touchPos.set(event.x, event.y);
			guicam.touchToWorld(touchPos);
			cornerDown = OverlapTester.pointInRectangle(cornerBounds, touchPos);
			if (cornerDown && event.type == TouchEvent.TOUCH_UP) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainMenuScreen(game));
				return;
			}
		}
	}

	void presentButtons() {
		batcher.drawSprite(400, 1100, 720, 80, Assets.highscores);
		batcher.drawSprite(120, 120, 160, 160, cornerDown ? Assets.arrowdown : Assets.arrow);
		batcher.endBatch();
		batcher.beginBetch(Assets.textureFont);
		for (int i = 0; i < 5; i++)
			Assets.font.drawTextwithWidthHeight(batcher, (i + 1) + ". " + Settings.highscores[i], 240, 900 - i * 120, 64, 64);
	}
}
