/*
 * Gives screens the GLGame and its graphics; the cast throws unless the Game passed is a GLGame.
 */
package gameframework.impl;

import gameframework.intefacce.Game;
import gameframework.intefacce.Screen;

public abstract class GLScreen extends Screen {
	protected final GLGraphics glGraphics;
	protected final GLGame glGame;

	public GLScreen(Game game) {
		super(game);
		glGame = (GLGame) game;
		glGraphics = glGame.getGLGraphics();
	}
}
