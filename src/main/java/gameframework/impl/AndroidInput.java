/*
 * Listeners append touches and keys to lists that a get call swaps out whole, so each event is
 * read once. The accelerometer's x and y are kept as the latest values.
 */
package gameframework.impl;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import gameframework.intefacce.Input;

import java.util.ArrayList;
import java.util.List;

/** Buffers the view's touches and keys until read. */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener, SensorEventListener {
	List<TouchEvent> touchEvents = new ArrayList<>();
	List<KeyEvent> keyEvents = new ArrayList<>();
	/**
	 * Written by sensor callbacks and read without a lock; only the last reading is kept.
	 */
	float accelX, accelY;

	AndroidInput(View view) {
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		// The view must be focusable and focused to receive key events.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		SensorManager manager = view.getContext().getSystemService(SensorManager.class);
		manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	}

	public synchronized boolean onTouch(View v, MotionEvent event) {
		int action = event.getActionMasked();
		// Masked actions 0 to 3 are down, up, move and cancel; higher ones, such as extra-pointer
		// presses and releases, are dropped.
		if (action <= MotionEvent.ACTION_CANCEL) {
			TouchEvent touch = new TouchEvent();
			// A cancel is stored as a release, so screens treat it like a lift.
			touch.type = action == MotionEvent.ACTION_CANCEL ? TouchEvent.TOUCH_UP : action;
			touch.x = (int) event.getX();
			touch.y = (int) event.getY();
			touchEvents.add(touch);
		}
		// Returning true keeps the rest of the gesture coming to this listener.
		return true;
	}

	public synchronized boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		KeyEvent key = new KeyEvent();
		key.type = event.getAction();
		key.keyCode = keyCode;
		keyEvents.add(key);
		// false lets the view handle the key as well.
		return false;
	}

	public void onSensorChanged(SensorEvent event) {
		accelX = event.values[0];
		accelY = event.values[1];
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = touchEvents;
		// The caller owns the returned list, and new events go into the fresh one.
		touchEvents = new ArrayList<>();
		return events;
	}

	public synchronized List<KeyEvent> getKeyEvents() {
		List<KeyEvent> events = keyEvents;
		keyEvents = new ArrayList<>();
		return events;
	}

	public float getAccelX() {
		return accelX;
	}

	public float getAccelY() {
		return accelY;
	}
}
