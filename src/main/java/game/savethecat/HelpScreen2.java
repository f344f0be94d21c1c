package game.savethecat;

import gameframework.intefacce.Game;
import gameframework.intefacce.Screen;

/** Its arrow goes back to the menu. */
public class HelpScreen2 extends HelpScreen {
	public HelpScreen2(Game game) {
		super(game);
		image = "help2";
	}

	Screen next() {
		return new MainMenuScreen(game);
	}
}
