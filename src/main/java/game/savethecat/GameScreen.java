/*
 * Runs one play session as a five-state machine (ready, running, paused, level end, game over),
 * with update and present each dispatching on state. While running, tilt is fed into World, the
 * score is copied into a display string, and world.state moves the screen to level end or game
 * over. Game over adds the score to Settings and saves it at once. The world listener turns world
 * events into sounds, and present draws the world through WorldRenderer before the overlay for the
 * current state.
 */
package game.savethecat;

import gameframework.gl.Camera2D;
import gameframework.gl.SpriteBatcher;
import gameframework.impl.GLScreen;
import gameframework.intefacce.Game;
import gameframework.intefacce.Input.TouchEvent;
import gameframework.math.OverlapTester;
import gameframework.math.Rectangle;
import gameframework.math.Vector2;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GameScreen extends GLScreen {
	static final int PAUSEUP = 0;
	static final int PAUSEDOWN = 1;
	
	public static final int	GAME_READY = 0;
	public static final int    GAME_RUNNING = 1;
	public static final int	GAME_PAUSED = 2;
	public static final int	GAME_LEVEL_END = 3;
	public static final int	GAME_OVER = 4;
	
	/**
	 * Extra width and height, in GUI units, added to the resume or quit button while it is
	 * pressed; presentPaused reads them.
	 */
	int incResume = 0;
	int incQuit = 0;

	int pauseupdown = PAUSEUP;

	int state;
	Camera2D guicam;
	Vector2 touchPos;
	SpriteBatcher batcher;
	World world;
	World.WorldListener worldListener;
	WorldRenderer renderer;
	Rectangle pauseBounds;
	Rectangle resumeBounds;
	Rectangle quitBounds;
	int lastScore;
	String scoreString;
	static final int INCREMENT = 20;
	
	public GameScreen(Game game) {
		super(game);
		state = GAME_READY;
		// Every bound and sprite position below is in this 800 by 1280 GUI space, not in screen
		// pixels.
		guicam = new Camera2D(glGraphics,800,1280);
		touchPos = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 1000);
		worldListener = new World.WorldListener() {
			public void jump() {
				Assets.playSound(Assets.jumpSound);
			}
			public void highjump() {
				Assets.playSound(Assets.highjumpSound);
			}
			public void hit() {
				Assets.playSound(Assets.hitSound);
			}
			public void coin() {
				Assets.playSound(Assets.coinSound);
			}
		};
		world = new World(worldListener);
		renderer = new WorldRenderer(glGraphics, batcher, world);
		// pauseBounds spans x 600 to 760 and y 40 to 200, which matches the 160-unit pause sprite
		// centred at 680,120.
		pauseBounds = new Rectangle(600,40, 160, 160);
		// Resume spans y 600 to 680 and quit spans y 400 to 480; each matches its 450 by 80 sprite
		// centred at 640 and 440.
		resumeBounds = new Rectangle(175,600, 450, 80);
		quitBounds = new Rectangle(175,400, 450, 80);
		lastScore = 0;
		scoreString = "score : 0";
	}
	
	public void update(float deltaTime) {
		// Caps the step at 0.1 s, so a long frame gap, such as after a stall, cannot move objects
		// far in a single update.
		if(deltaTime > 0.1f)
			deltaTime = 0.1f;
		
		switch(state) {
		case GAME_READY:
			updateReady();
			break;
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_LEVEL_END:
			updateLevelEnd();
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		}
	}
	
	public void updateReady() {
		// A touch of any type starts play.
		if(game.getInput().getTouchEvents().size() > 0)
			state = GAME_RUNNING;
	}
	
	public void updateRunning(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			touchPos.set(event.x,event.y);
			guicam.touchToWorld(touchPos);
			// A press inside the pause button shows the pressed sprite. A release there pauses the
			// game and returns, so the world is not updated in that frame.
			if(OverlapTester.pointInRectangle(pauseBounds, touchPos)) {
				if(event.type == TouchEvent.TOUCH_DOWN) {
					pauseupdown = PAUSEDOWN;
				}
				if(event.type == TouchEvent.TOUCH_UP) {
					pauseupdown = PAUSEUP;
					Assets.playSound(Assets.clickSound);
					state = GAME_PAUSED;
					return;
				}			
			}
		}
		
		float accel;
		// Screen size 4 reads the Y axis and other sizes read X; the value goes to world.update
		// unchanged.
		if(game.getScreenSize() == 4)
			accel = game.getInput().getAccelY();
		else 
			accel = game.getInput().getAccelX();
		world.update(deltaTime, accel);
		
		// The string is rebuilt only when the score changes; while running it shows the bare
		// number.
		if(world.score != lastScore) {
			lastScore = world.score;
			scoreString  = "" + lastScore;
		}
		// world state 1: level completed
		if(world.state == 1)
			state = GAME_LEVEL_END;
		// world state 2: game over
		if(world.state == 2) {
			state = GAME_OVER;
			// The check runs before addScore, so it compares against the old fifth entry, and a
			// score equal to that entry also counts as a new high score.
			if(lastScore >= Settings.highscores[4])
				scoreString = "new highscore: " + lastScore;
			else
				scoreString = "score: " + lastScore;
			Settings.addScore(lastScore);
			Settings.save(game.getFileIO());
		}
	}
	
	public void updatePaused() {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			touchPos.set(event.x, event.y);
			guicam.touchToWorld(touchPos);

			// Pressing or dragging over a button enlarges only that one, because each branch
			// clears the other increment.
			if (event.type == TouchEvent.TOUCH_DOWN || event.type == TouchEvent.TOUCH_DRAGGED) {
				if(OverlapTester.pointInRectangle(resumeBounds, touchPos)) {
					incResume = INCREMENT;
					incQuit = 0;
				}

				if(OverlapTester.pointInRectangle(quitBounds, touchPos)) {
					incResume = 0;
					incQuit = INCREMENT;
				}
			}
			// Any release shrinks both buttons again, but acts only if it lands on a button, so
			// lifting the finger elsewhere cancels the press.
			if(event.type == TouchEvent.TOUCH_UP) {
				incResume = 0;
				incQuit = 0;

				if(OverlapTester.pointInRectangle(resumeBounds, touchPos)) {
					Assets.playSound(Assets.clickSound);
					state = GAME_RUNNING;
					return;
				}
				
				if(OverlapTester.pointInRectangle(quitBounds, touchPos)) {
					Assets.playSound(Assets.clickSound);
					game.setScreen(new MainMenuScreen(game));
					return;
				}
			}
		}
	}
	
	public void updateLevelEnd() {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if(event.type == TouchEvent.TOUCH_UP) {
				// Starts a new level: a fresh World, and a new renderer because the old one was
				// built with the previous world. lastScore is copied in so the score carries
				// across levels.
				world = new World(worldListener);
				renderer = new WorldRenderer(glGraphics, batcher, world);
				world.score = lastScore;
				state = GAME_READY;			
			}
		}
	}
	
	public void updateGameOver() {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if(event.type == TouchEvent.TOUCH_UP) {
				game.setScreen(new MainMenuScreen(game));
			}
		}
	}
	
	/**
	 * The world is drawn first, then guicam's viewport and matrices are set, so the overlay is
	 * drawn in GUI units on top. Blending is on only for this overlay.
	 */
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		renderer.render();
		
		guicam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		batcher.beginBatch(Assets.atlas);
		switch(state) {
		case GAME_READY:
			presentReady();
			break;
		case GAME_RUNNING:
			presentRunning();
			break;
		case GAME_PAUSED:
			presentPaused();
			break;
		case GAME_LEVEL_END:
			presentLevelEnd();
			break;
		case GAME_OVER:
			presentGameOver();
			break;
		}
		batcher.endBatch();
		gl.glDisable(GL10.GL_BLEND);
	}
	
	private void presentReady() {
		batcher.beginBatch(Assets.atlas);
		batcher.drawSprite(400,900,450,80, Assets.ready);
		batcher.endBatch();
	}
	
	private void presentRunning() {
		batcher.beginBatch(Assets.atlas);
		
		// The pause button is drawn at the same centre and size as pauseBounds, showing the
		// pressed image while pauseupdown is PAUSEDOWN.
		if(pauseupdown == PAUSEUP)
			batcher.drawSprite(680,120,160,160,Assets.pause);
		else
			batcher.drawSprite(680,120,160,160,Assets.pausedown);

		batcher.endBatch();
		batcher.beginBatch(Assets.textureFont);
		// The score sits near the top-left, at 80,1200, with 64 by 64 glyphs.
		Assets.font.drawTextwithWidthHeight(batcher, scoreString, 80,1200,64,64);
		batcher.endBatch();
	}
	
	private void presentPaused() {
		batcher.beginBatch(Assets.atlas);
		// A pressed button grows by INCREMENT about the same centre; for example, resume becomes
		// 470 by 100 at 400,640.
		batcher.drawSprite(400,640,450+incResume,80+incResume, Assets.resume);
		batcher.drawSprite(400,440,450+incQuit,80+incQuit, Assets.quit);
		batcher.endBatch();
		batcher.beginBatch(Assets.textureFont);
		Assets.font.drawTextwithWidthHeight(batcher, scoreString, 80,1200,64,64);
		batcher.endBatch();
	}
	
	private void presentLevelEnd() {
		batcher.beginBatch(Assets.textureFont);
		Assets.font.drawText(batcher, "Salva un altro gattooo!!!", 40, 660);
		batcher.endBatch();
	}
	
	private void presentGameOver() {
		batcher.beginBatch(Assets.atlas);
		batcher.drawSprite(400,700,500,240, Assets.gameover);
		// Centres the text: its width is glyphWidth times the character count, and it starts at
		// 400 minus half that width. If glyphWidth were 16, "score: 120" (10 characters) would be
		// 160 wide and start at x 320.
		float scoreWidth = Assets.font.glyphWidth * scoreString.length();
		batcher.endBatch();
		batcher.beginBatch(Assets.textureFont);
		Assets.font.drawText(batcher, scoreString,400-scoreWidth/2, 1100);
		batcher.endBatch();
	}
	
	public void pause() {
		// A system pause during play switches to the paused state, so play does not resume by
		// itself when the app returns.
		if(state == GAME_RUNNING)	state = GAME_PAUSED;
	}
	
	public void resume() {

	}
	
	public void dispose() {
		
	}
}
