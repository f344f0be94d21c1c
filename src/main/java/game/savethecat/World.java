/*
 * Builds a random level once. Each update then steers the hero by tilt, moves everything and
 * removes spent crumbling platforms. It checks collisions and sets state when the hero reaches the
 * cat or falls too far, telling the listener of jumps, high jumps, hits and coins.
 */
package game.savethecat;

import gameframework.gameobj.GameObject;
import gameframework.math.OverlapTester;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/** A level 10 units wide, platforms up to the cat. state 0 running, 1 next level, 2 game over. */
public class World {
	public interface WorldListener {
		void jump();
		void highjump();
		void hit();
		void coin();
	}

	public static final float WORLD_WIDTH = 10;
	public static final float WORLD_HEIGHT = 16 * 20;
	public static final float GRAVITY = -12;

	final WorldListener listener;
	final Mr mr = new Mr(WORLD_WIDTH / 2, 1);
	final List<Platform> platforms = new ArrayList<>();
	final List<Spring> springs = new ArrayList<>();
	final List<Bad> bads = new ArrayList<>();
	final List<Coin> coins = new ArrayList<>();
	final Random rand = new Random();
	Cat cat;
	/**
	 * Highest y the hero has reached; the game-over test measures against it.
	 */
	float heightSoFar;
	public int score;
	public int state;

	public World(WorldListener listener) {
		this.listener = listener;
		generateLevel();
	}

	// each platform half to three quarters of a jump above the last
	void generateLevel() {
		// Peak height of a jump, v*v/(2g): 11 * 11 / 24 is about 5.04 units.
		float maxJumpHeight = Mr.MR_JUMP_VELOCITY * Mr.MR_JUMP_VELOCITY / (2 * -GRAVITY);
		float x = WORLD_WIDTH / 2, y = Platform.PLATFORM_HEIGHT / 2;
		// Platforms stop once y reaches 315; the cat then sits at the first y past that.
		while (y < WORLD_HEIGHT - WORLD_WIDTH / 2) {
			// About one platform in five breaks, and springs go only on the others.
			boolean breaking = rand.nextFloat() > 0.8f;
			platforms.add(new Platform(breaking, x, y));
			if (!breaking && rand.nextFloat() > 0.9f)
				springs.add(new Spring(x, y + (Platform.PLATFORM_HEIGHT + Spring.SPRING_HEIGHT) / 2));
			// Bads appear only above a third of the height, about 106.7 units.
			if (y > WORLD_HEIGHT / 3 && rand.nextFloat() > 0.8f)
				bads.add(new Bad(x + rand.nextFloat(), y + 2 + rand.nextFloat() * 2));
			if (rand.nextFloat() > 0.6f)
				coins.add(new Coin(x + rand.nextFloat(), y + 1 + rand.nextFloat() * 3));
			x = Platform.PLATFORM_WIDTH / 2 + rand.nextFloat() * (WORLD_WIDTH - Platform.PLATFORM_WIDTH);
			// Gaps of 0.5 to 0.75 of a jump, about 2.52 to 3.78 units, so each gap stays below a
			// jump's peak.
			y += maxJumpHeight * (0.5f + rand.nextFloat() / 4);
		}
		cat = new Cat(WORLD_WIDTH / 2, y);
	}

	// the game ends when the hero falls half a screen below its best height
	public void update(float deltaTime, float accelX) {
		// A tilt of -5 gives x speed +10, to the right; after a hit the x speed stays at the zero
		// hitBad set.
		if (mr.state != Mr.MR_STATE_HIT)
			mr.velocity.x = -accelX / 10 * Mr.MR_MOVE_VELOCITY;
		mr.update(deltaTime);
		for (Platform platform : platforms)
			platform.stateTime += deltaTime;
		// Crumbling platforms go once their 0.8 s animation has run; crumble reset stateTime to
		// zero.
		platforms.removeIf(platform -> platform.crumbling && platform.stateTime > Platform.PLATFORM_CRUMBLE_TIME);
		for (Bad bad : bads)
			bad.update(deltaTime);
		for (Coin coin : coins)
			coin.update(deltaTime);
		if (mr.state != Mr.MR_STATE_HIT)
			checkCollisions();
		heightSoFar = Math.max(heightSoFar, mr.position.y);
		// Falling 8 units, half the view, below the best height ends the game: with a best of 40,
		// a hero at 31.9 sets state 2.
		if (mr.position.y < heightSoFar - WorldRenderer.FRUSTUM_HEIGHT / 2)
			state = 2;
	}

	boolean landsOn(GameObject object) {
		// Counts only a downward-moving hero whose centre is above the object's, so jumping up
		// through a platform never bounces.
		return mr.velocity.y < 0 && mr.position.y > object.position.y && OverlapTester.overlapRectangles(mr.bounds, object.bounds);
	}

	void checkCollisions() {
		// Springs go first; the upward speed they give keeps the platform beneath from also
		// triggering this frame.
		for (Spring spring : springs)
			if (landsOn(spring)) {
				mr.hitSpring();
				listener.highjump();
			}
		for (Platform platform : platforms)
			if (landsOn(platform)) {
				mr.hitPlatform();
				listener.jump();
				if (platform.breaking)
					platform.crumble();
			}
		for (Bad bad : bads)
			if (OverlapTester.overlapRectangles(mr.bounds, bad.bounds)) {
				mr.hitBad();
				listener.hit();
				// A hit ends the checks, so coins and the cat are skipped this frame.
				return;
			}
		// Removing through the iterator lets the list shrink while it is walked.
		for (Iterator<Coin> it = coins.iterator(); it.hasNext();)
			if (OverlapTester.overlapRectangles(mr.bounds, it.next().bounds)) {
				it.remove();
				score += Coin.COIN_POINT;
				listener.coin();
			}
		if (OverlapTester.overlapRectangles(mr.bounds, cat.bounds))
			state = 1;
	}
}
