/*
 * Shows a full-screen help image with an arrow button that moves on to the screen returned by
 * next. The image texture is created in resume and disposed in pause, so resume must run before
 * present first draws it. Screen size chooses between image.png and the small "N" variant, as in
 * Assets.
 */
package game.savethecat;

import gameframework.gl.Camera2D;
import gameframework.gl.SpriteBatcher;
import gameframework.gl.Texture;
import gameframework.gl.TextureRegion;
import gameframework.impl.GLScreen;
import gameframework.intefacce.Game;
import gameframework.intefacce.Input.TouchEvent;
import gameframework.intefacce.Screen;
import gameframework.math.OverlapTester;
import gameframework.math.Rectangle;
import gameframework.math.Vector2;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class HelpScreen extends GLScreen {
	Camera2D guicam;
	Rectangle nextBounds;
	Vector2 touchPos;
	SpriteBatcher batcher;
	TextureRegion helpRegion;
	Texture helpimg;
	
	static final int BACKDOWN = 1;
	static final int BACKUP = 0;
	int backupdown = BACKUP;
	String image = "help1";
	
	public HelpScreen(Game game) {
		super(game);
		guicam = new Camera2D(glGraphics,320,480);
		// In the 320 by 480 camera, the button spans x 246 to 310 and y 10 to 74, the same area as
		// the arrow drawn centred at 278,42.
		nextBounds = new Rectangle(320-64-10,10,64,64);
		touchPos = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 1);
	}
	
	public void update(float deltaTime) {
		List<TouchEvent> events = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = events.size();
		for(int i = 0; i < len; i++) {
			TouchEvent event = events.get(i);
			touchPos.set(event.x,event.y);
			guicam.touchToWorld(touchPos);
			
			if  (event.type == TouchEvent.TOUCH_DOWN || event.type == TouchEvent.TOUCH_DRAGGED) {
				if(OverlapTester.pointInRectangle(nextBounds, touchPos))
					backupdown = BACKDOWN;
			}
			
			// Any release restores the normal arrow image, but only a release inside nextBounds
			// switches screens.
			if(event.type == TouchEvent.TOUCH_UP) {
				backupdown = BACKUP;
				if(OverlapTester.pointInRectangle(nextBounds, touchPos)) {
					Assets.playSound(Assets.clickSound);
					game.setScreen(next());
					return;
				}
			}
		}
	}
	
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guicam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		batcher.beginBatch(helpimg);
		batcher.drawSprite(160,240,320,480,helpRegion);
		batcher.endBatch();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		batcher.beginBatch(Assets.atlas);
		if(backupdown == BACKUP)
			batcher.drawSprite(320-42,42,-64,64,Assets.arrow);
		else
			batcher.drawSprite(320-42,42,-64,64,Assets.arrowdown);
		batcher.endBatch();
		gl.glDisable(GL10.GL_BLEND);
	}
	
	public void pause() {
		helpimg.dispose();
	}
	
	public void resume() {
		if (game.getScreenSize() > 2) {
			// Large screens use a 512 by 512 region of image.png; small screens use a 128 by 256
			// region of the "N" file.
			helpimg = new Texture(glGame, image + ".png");
			helpRegion = new TextureRegion(helpimg, 0, 0, 512, 512);
		} else {
			helpimg = new Texture(glGame, image + "N.png");
			helpRegion = new TextureRegion(helpimg,0,0,128,256);
		}
	}
	
	/**
	 * Called when the arrow is released; it supplies the screen to switch to.
	 */
	Screen next() {
		return new HelpScreen2(game);
	}

	public void dispose() {
		
	}
}
