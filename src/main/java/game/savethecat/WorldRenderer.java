/*
 * Draws one frame of the world. A camera 10 by 16 units follows the hero upward and the background
 * fills its view. Then every object is drawn from the shared atlas in a single blended batch.
 */
package game.savethecat;

import gameframework.gl.Animation;
import gameframework.gl.Camera2D;
import gameframework.gl.SpriteBatcher;
import gameframework.impl.GLGraphics;

import javax.microedition.khronos.opengles.GL10;

/** Its camera follows the hero upward. */
public class WorldRenderer {
	static final float FRUSTUM_WIDTH = 10;
	static final float FRUSTUM_HEIGHT = 16;
	final GLGraphics glGraphics;
	final World world;
	/**
	 * Its x stays 5, the world's centre, as set by the Camera2D constructor.
	 */
	final Camera2D cam;
	final SpriteBatcher batcher;

	public WorldRenderer(GLGraphics glGraphics, SpriteBatcher batcher, World world) {
		this.glGraphics = glGraphics;
		this.world = world;
		this.batcher = batcher;
		cam = new Camera2D(glGraphics, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
	}

	public void render() {
		Mr mr = world.mr;
		// The camera only rises, so a falling hero drops out of view; World ends the game after
		// half a view, 8 units.
		if (mr.position.y > cam.position.y)
			cam.position.y = mr.position.y;
		cam.setViewportAndMatrices();
		batcher.beginBatch(Assets.background);
		batcher.drawSprite(cam.position.x, cam.position.y, FRUSTUM_WIDTH, FRUSTUM_HEIGHT, Assets.backgroundRegion);
		batcher.endBatch();

		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		batcher.beginBatch(Assets.atlas);
		// stateTime restarts at crumble, and the non-looping mode holds the last frame until World
		// removes the platform.
		for (Platform platform : world.platforms)
			batcher.drawSprite(platform.position.x, platform.position.y, Platform.PLATFORM_WIDTH, Platform.PLATFORM_HEIGHT,
					platform.crumbling ? Assets.breakingplatform.getKeyFrame(platform.stateTime, Animation.ANIMATION_NONLOOPING) : Assets.platform);
		for (Spring spring : world.springs)
			batcher.drawSprite(spring.position.x, spring.position.y, Spring.SPRING_WIDTH, Spring.SPRING_HEIGHT, Assets.spring);
		for (Coin coin : world.coins)
			batcher.drawSprite(coin.position.x, coin.position.y, Coin.COIN_WIDTH, Coin.COIN_WIDTH, Assets.coinAnim.getKeyFrame(coin.stateTime, Animation.ANIMATION_LOOPING));
		// a bad faces the way it flies
		for (Bad bad : world.bads)
			batcher.drawSprite(bad.position.x, bad.position.y, bad.velocity.x < 0 ? -1 : 1, 1, Assets.badFly.getKeyFrame(bad.stateTime, Animation.ANIMATION_LOOPING));
		batcher.drawSprite(world.cat.position.x, world.cat.position.y, Cat.CAT_WIDTH, Cat.CAT_HEIGHT, Assets.cat);
		// A negative width mirrors the sprite, so the hero faces left while moving left.
		batcher.drawSprite(mr.position.x, mr.position.y, mr.velocity.x < 0 ? -1 : 1, 1, mr.state == Mr.MR_STATE_HIT ? Assets.mrDied
				: (mr.state == Mr.MR_STATE_JUMP ? Assets.mrJump : Assets.mrFall).getKeyFrame(mr.stateTime, Animation.ANIMATION_LOOPING));
		// One flush draws every object on the level, so the shared batcher needs room for all of
		// them.
		batcher.endBatch();
		gl.glDisable(GL10.GL_BLEND);
	}
}
