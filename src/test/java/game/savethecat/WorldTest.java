/*
 * Checks World physics and Settings scoring by driving World.update directly and logging each
 * listener callback as a word in heard. JUnit builds a fresh instance per test, so the initializer
 * empties the generated level every time, while the static Settings.highscores is overwritten
 * rather than reset.
 */
package game.savethecat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The world's rules; the hero falls from (5, 1). */
public class WorldTest implements World.WorldListener {
	String heard = "";
	World world = new World(this);

	{
		world.platforms.clear();
		world.springs.clear();
		world.bads.clear();
		world.coins.clear();
	}

	public void jump() {
		heard += "jump ";
	}

	public void highjump() {
		heard += "highjump ";
	}

	public void hit() {
		heard += "hit ";
	}

	public void coin() {
		heard += "coin ";
	}

	@Test
	public void springsAndPlatformsBounceAndBreakingOnesGo() {
		world.springs.add(new Spring(5, 0.5f));
		// The spring under the falling hero should give about 1.5 times the normal jump speed and
		// a "highjump" callback.
		world.update(0.1f, 0);
		assertEquals(Mr.MR_JUMP_VELOCITY * 1.5f, world.mr.velocity.y, 0.2f);
		world.springs.clear();
		world.mr.position.set(5, 1);
		world.mr.velocity.y = 0;
		world.platforms.add(new Platform(false, 2, 0.5f));
		world.platforms.add(new Platform(true, 5, 0.5f));
		world.update(0.1f, 0);
		assertEquals(Mr.MR_JUMP_VELOCITY, world.mr.velocity.y, 0);
		// Two half-second steps show both platforms still there after 0.5 s and one gone after 1
		// s.
		world.update(0.5f, 0);
		assertEquals(2, world.platforms.size());
		world.update(0.5f, 0);
		assertEquals(1, world.platforms.size());
		assertEquals("highjump jump ", heard);
	}

	@Test
	public void aBadHitsAndTheHeroOnlyFalls() {
		world.bads.add(new Bad(5, 1));
		world.coins.add(new Coin(5, 1));
		// Even with a second argument of -5, velocity.x ends at 0 after the hit, and the coin at
		// the same spot brings no "coin" callback.
		world.update(0.1f, -5);
		world.update(0.1f, -5);
		assertEquals(0, world.mr.velocity.x, 0);
		assertEquals("hit ", heard);
	}

	@Test
	public void addScoreKeepsTheFiveBestInOrder() {
		Settings.highscores = new int[] { 100, 80, 50, 30, 10 };
		// Adding 10 leaves the list as it was; 90 enters between 100 and 80 and drops the last 10;
		// 5 is below every entry.
		Settings.addScore(10);
		Settings.addScore(90);
		Settings.addScore(5);
		assertArrayEquals(new int[] { 100, 90, 80, 50, 30 }, Settings.highscores);
	}
}
