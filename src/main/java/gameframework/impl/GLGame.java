/*
 * An Android activity that hosts a GLSurfaceView and serves as its renderer, input, audio and file
 * source. The GL thread calls onSurfaceCreated to store the GL and resume the screen, and
 * onSurfaceChanged to record the size. onDrawFrame updates and then presents the current screen
 * with the seconds since the last frame.
 */
package gameframework.impl;

import android.app.Activity;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import gameframework.intefacce.Audio;
import gameframework.intefacce.FileIO;
import gameframework.intefacce.Game;
import gameframework.intefacce.Input;
import gameframework.intefacce.Screen;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** The activity and its renderer, running the current screen. */
public abstract class GLGame extends Activity implements Game, Renderer, FileIO {
	GLSurfaceView glView;
	GLGraphics glGraphics = new GLGraphics();
	Input input;
	Audio audio;
	Screen screen;
	/**
	 * Time of the last frame in nanoseconds, reset on each new surface.
	 */
	long startTime;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		setContentView(glView);
		input = new AndroidInput(glView);
		audio = new AndroidAudio(getAssets());
	}

	// the first surface makes the start screen
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		glGraphics.gl = gl;
		if (screen == null)
			screen = getStartScreen();
		screen.resume();
		// Reset so the first delta after a pause leaves out the time away.
		startTime = SystemClock.elapsedRealtimeNanos();
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		glGraphics.width = width;
		glGraphics.height = height;
	}

	public void onDrawFrame(GL10 gl) {
		long now = SystemClock.elapsedRealtimeNanos();
		// Nanoseconds to seconds: 16,666,667 ns gives about 0.0167.
		float deltaTime = (now - startTime) / 1e9f;
		startTime = now;
		screen.update(deltaTime);
		screen.present(deltaTime);
	}

	public void onResume() {
		super.onResume();
		glView.onResume();
	}

	// the GL thread stops first
	public void onPause() {
		glView.onPause();
		// Null if no surface has been created yet.
		if (screen != null)
			screen.pause();
		super.onPause();
	}

	public GLGraphics getGLGraphics() {
		return glGraphics;
	}

	public Input getInput() {
		return input;
	}

	public FileIO getFileIO() {
		return this;
	}

	public InputStream readAsset(String fileName) throws IOException {
		return getAssets().open(fileName);
	}

	public InputStream readFile(String fileName) throws IOException {
		return openFileInput(fileName);
	}

	public OutputStream writeFile(String fileName) throws IOException {
		// MODE_PRIVATE replaces the file's contents.
		return openFileOutput(fileName, MODE_PRIVATE);
	}

	public Audio getAudio() {
		return audio;
	}

	public void setScreen(Screen screen) {
		// The old screen is paused and disposed before the new one resumes; when called from
		// update, this swap runs on the GL thread.
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}

	public Screen getCurrentScreen() {
		return screen;
	}

	public int getScreenSize() {
		// 0 means undefined.
		return getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}

	public abstract Screen getStartScreen();
}
