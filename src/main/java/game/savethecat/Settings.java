package game.savethecat;

import gameframework.intefacce.FileIO;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Scanner;

/** The sound setting and the five best scores, highest first, in the app's own files. */
public class Settings {
	public static boolean soundEnabled = true;
	public static int[] highscores = new int[] { 100, 80, 50, 30, 10 };
	static final String FILE = ".savethecat";

	// a missing or broken file keeps what is set
	public static void load(FileIO files) {
		try (Scanner in = new Scanner(files.readFile(FILE))) {
			soundEnabled = in.nextBoolean();
			for (int i = 0; i < 5; i++)
				highscores[i] = in.nextInt();
		} catch (IOException | RuntimeException e) {
		}
	}

	public static void save(FileIO files) {
		try (PrintWriter out = new PrintWriter(files.writeFile(FILE))) {
			out.println(soundEnabled);
			for (int score : highscores)
				out.println(score);
		} catch (IOException e) {
		}
	}

	// a score that ties an entry goes above it
	public static void addScore(int score) {
		for (int i = 0; i < 5; i++)
			if (score >= highscores[i]) {
				System.arraycopy(highscores, i, highscores, i + 1, 4 - i);
				highscores[i] = score;
				return;
			}
	}
}
