/*
 * Each test drives the game through Phone with text commands and checks the text that play
 * returns; Robolectric runs it without a device.
 */
package game.savethecat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The jobs, as the phone plays them (320x470 unless said). */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	Phone phone = new Phone();

	@Before
	public void start() {
		phone.start();
	}

	/**
	 * Fails with the whole returned text when shown is not part of it.
	 */
	void expect(String line, String shown) {
		String seen = phone.play(line);
		assertTrue(seen, seen.contains(shown));
	}

	World world() {
		return ((GameScreen) phone.game.getCurrentScreen()).world;
	}

	@Test
	public void menus() {
		assertEquals(512, Assets.atlas.width);
		assertEquals(Assets.mrJump.getKeyFrame(0.4f, 0), Assets.mrJump.getKeyFrame(1.3f, 0));
		assertNotEquals(Assets.mrJump.getKeyFrame(1.3f, 0), Assets.mrJump.getKeyFrame(1.3f, 1));
		// Pixel (48, 426) maps to world (120, about 120), the corner button, so sound turns off.
		expect("tap 48 426", "MainMenuScreen, sound false, music false");
		Settings.soundEnabled = true;
		// Reloading after forcing true shows the toggle was saved: the next line reads sound
		// false.
		Settings.load(phone.game);
		// Pixel (160, 316) maps to world y of about 419, inside the help band 380-460.
		expect("tap 160 316", "HelpScreen, sound false");
		expect("tap 278 429", "HelpScreen2");
		expect("tap 278 429", "MainMenuScreen");
		expect("tap 160 264", "HighscoreScreen");
		expect("tap 48 426", "MainMenuScreen");
		// A second corner release turns sound and music back on.
		expect("tap 48 426", "sound true, music true");
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void xlargeTakesTheLargeAtlasAndTiltY() {
		assertEquals(1024, Assets.atlas.width);
		phone.play("tap 360 435");
		phone.play("tap 360 435");
		expect("tilt 0 5", "GameScreen state 1");
		// The hero starts at x 5, so it must have moved left.
		assertTrue(world().mr.position.x < 5);
	}

	@Test
	public void pauseResumeAndQuit() {
		expect("tap 160 213", "state 0");
		expect("tap 160 235", "state 1");
		expect("tap 272 426", "state 2");
		expect("tap 160 235", "state 1");
		// Pausing the app pauses the music but keeps sound on.
		expect("pause", "state 2 score 0 'score : 0', sound true, music false");
		expect("resume", "state 2 score 0 'score : 0', sound true, music true");
		expect("tap 160 308", "MainMenuScreen");
	}

	@Test
	public void coinLevelEndAndGameOver() {
		expect("tap 160 213", "state 0");
		expect("tap 160 235", "state 1");
		world().coins.clear();
		world().bads.clear();
		// The only coin sits on the hero's start at (5, 1), so the first frame collects it.
		world().coins.add(new Coin(5, 1));
		expect("tilt -5 0", "state 1 score 10 '10'");
		// A tilt x of -5 sets speed +10, so the hero drifts right of 5.
		assertTrue(world().mr.position.x > 5);
		world().mr.position.set(world().cat.position);
		expect("frames 1", "state 3");
		expect("tap 160 235", "state 0 score 10");
		expect("tap 160 235", "state 1");
		world().score = 60;
		// More than 8 below the best height ends the game in World.
		world().mr.position.y = -10;
		expect("frames 1", "state 4 score 60 'new highscore: 60'");
		// Reloading from the file shows 60 saved third, with 50 and 30 moved down and 10 dropped.
		Settings.highscores = new int[5];
		Settings.load(phone.game);
		expect("tap 160 235", "MainMenuScreen, sound true, music true, highscores [100, 80, 60, 50, 30]");
	}
}
