package game.savethecat;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.gles_jni.GLImpl;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * Stand-in for the phone: runs SaveTheCat under Robolectric, GL on GLImpl, by the script -Dinput names:
 * down|drag|up|tap X Y (pixels), tilt AX AY, frames N, pause, resume; each line, then a frame.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
	ActivityController<SaveTheCat> controller;
	SaveTheCat game;
	View view;
	SensorManager sensors;
	GLImpl gl = new GLImpl();

	@Test
	public void run() throws Exception {
		RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", ""));
		start();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("input"))))
			System.out.println(play(line));
	}

	void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller = Robolectric.buildActivity(SaveTheCat.class).setup();
		game = controller.get();
		view = game.findViewById(android.R.id.content);
		surface();
	}

	void surface() {
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
	}

	void touch(int action, String[] words) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Float.parseFloat(words[1]), Float.parseFloat(words[2]), 0));
	}

	String play(String line) {
		String[] words = line.split(" ");
		int frames = 1;
		switch (words[0]) {
		case "tap":
			touch(MotionEvent.ACTION_DOWN, words);
		case "up":
			touch(MotionEvent.ACTION_UP, words);
			break;
		case "down":
			touch(MotionEvent.ACTION_DOWN, words);
			break;
		case "drag":
			touch(MotionEvent.ACTION_MOVE, words);
			break;
		case "tilt":
			float[] values = { Float.parseFloat(words[1]), Float.parseFloat(words[2]), 0 };
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), values).build());
			break;
		case "frames":
			frames = Integer.parseInt(words[1]);
			break;
		case "pause":
			controller.pause();
			break;
		case "resume":
			controller.resume();
			surface();
		}
		for (int i = 0; i < frames; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			game.onDrawFrame(gl);
		}
		String shown = line + ": " + game.getCurrentScreen().getClass().getSimpleName();
		if (game.getCurrentScreen() instanceof GameScreen screen)
			shown += " state " + screen.state + " score " + screen.world.score + " '" + screen.scoreString + "'";
		return shown + ", sound " + Settings.soundEnabled + ", music " + Assets.music.isPlaying() + ", highscores " + Arrays.toString(Settings.highscores);
	}
}
