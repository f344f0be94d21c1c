package gameframework.intefacce;

import java.util.List;

/** The events since the last call; touches in pixels of the view. */
public interface Input {
	class TouchEvent {
		// MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_MOVE
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;
		public int type, x, y;
	}

	class KeyEvent {
		public int type, keyCode;
	}

	List<TouchEvent> getTouchEvents();
	List<KeyEvent> getKeyEvents();
	float getAccelX();
	float getAccelY();
}
