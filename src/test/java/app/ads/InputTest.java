/*
 * Robolectric tests of the GL view's input. They feed hand-built MotionEvents and KeyEvents either
 * through the view or straight into the listeners. Afterwards they inspect pointer state, the
 * pending and drained queues and the pools' free lists to follow how event objects are recycled
 * between frames.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.talnenia.mb.main.TractorGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;

import testing.RecordingGl;

/** The GL view's touch, key and accelerometer input. */
@RunWith(RobolectricTestRunner.class)
public class InputTest {

	/** Pointer i has id 2i+1, so a mix-up of index and id shows. */
	static MotionEvent touch(int action, float... xy) {
		// The coordinates come in pairs, so touch(ACTION_DOWN, 10, 20, 30, 40) gives two pointers,
		// with ids 1 and 3, at (10,20) and (30,40).
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = 2 * i + 1;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/**
	 * Writes each event as type:x,y separated by spaces; an empty list gives an empty string.
	 */
	static String text(ArrayList<?> events) {
		StringBuilder s = new StringBuilder();
		for (Object o : events) {
			TouchEvent e = (TouchEvent) o;
			s.append(e.type).append(':').append(e.x).append(',').append(e.y).append(' ');
		}
		return s.toString().trim();
	}

	/**
	 * A recording GL lets onDrawFrame run without a real context.
	 */
	@Test
	public void touchesArePooledAndDrainedByTheRaceScreen() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		RecordingGl gl = new RecordingGl();
		game.onSurfaceCreated(gl.gl, null);
		TouchInput input = (TouchInput) game.input.touchInput;

		// The fractional position is truncated, so 10.7, 20.2 is stored as 10, 20.
		assertTrue(game.glView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10.7f, 20.2f)));
		// Only the pointer at index 1 is added, so pending grows to two. Its id 3, not its index,
		// keys pointerDown and pointerY.
		game.glView.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 10, 20, 30, 40));
		assertTrue(input.pointerDown[1] && input.pointerDown[3]);
		assertEquals(40, input.pointerY[3]);
		assertEquals(2, input.pending.size());

		// A drawn frame drains pending into events, in arrival order.
		game.onDrawFrame(gl.gl);
		assertEquals("0:10,20 0:30,40", text(input.events));
		assertTrue(input.pending.isEmpty());
		TouchEvent first = (TouchEvent) input.events.get(0);

		// The next drain returns the earlier batch to the pool before taking the new, empty one,
		// so both objects land in the free list.
		game.onDrawFrame(gl.gl);
		assertTrue("the next drain recycles the batch", input.events.isEmpty());
		assertEquals(2, input.queue.freeObjects.size());
		// The pointer-up and the new down take both pooled objects, so the free list empties and
		// the first event object is reused.
		game.glView.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | 1 << 8, 10, 20, 30, 40));
		game.glView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 6));
		assertTrue(input.queue.freeObjects.isEmpty());
		assertTrue(input.pending.contains(first));
		assertFalse(input.pointerDown[3]);
	}

	/**
	 * A move queues one type-2 event per pointer, in index order. A cancel queues an up at its own
	 * position.
	 */
	@Test
	public void movesCancelsAndTheSinglePointerVariant() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		TouchInput input = (TouchInput) game.input.touchInput;
		input.onTouch(game.glView, touch(MotionEvent.ACTION_DOWN, 1, 2));
		input.onTouch(game.glView, touch(MotionEvent.ACTION_MOVE, 11, 21, 31, 41));
		input.onTouch(game.glView, touch(MotionEvent.ACTION_CANCEL, 7, 8));
		assertEquals("0:1,2 2:11,21 2:31,41 1:7,8", text(input.drainEvents()));
		// Cancel clears pointerDown but keeps the last position, so id 3 still reads 31.
		assertEquals(31, input.pointerX[3]);
		assertFalse(input.pointerDown[1]);

		// Building a SimpleTouchInput makes it the listener that dispatchTouchEvent reaches, and
		// 3.9 is truncated to 3.
		SimpleTouchInput simple = new SimpleTouchInput(game.glView);
		game.glView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 3.9f, 4));
		simple.onTouch(game.glView, touch(MotionEvent.ACTION_MOVE, 5, 6));
		simple.onTouch(game.glView, touch(MotionEvent.ACTION_CANCEL, 7, 8));
		assertEquals("0:3,4 2:5,6 1:7,8", text(simple.drainEvents()));
		// A second drain returns nothing and recycles the three events of the first, which leaves
		// three in the pool.
		assertEquals("", text(simple.drainEvents()));
		assertEquals(3, simple.queue.freeObjects.size());
	}

	/**
	 * dispatchKeyEvent reaches KeyInput, which tracks down and up and records the character, a for
	 * KEYCODE_A.
	 */
	@Test
	public void keysInOneToOneTwentySixAreTracked() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		KeyInput keys = game.input.keyInput;

		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		assertTrue(keys.keyDown[KeyEvent.KEYCODE_A]);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		assertFalse(keys.keyDown[KeyEvent.KEYCODE_A]);
		assertEquals(2, keys.pending.size());
		KeyPress up = (KeyPress) keys.pending.get(1);
		assertEquals(KeyEvent.ACTION_UP, up.type);
		assertEquals(KeyEvent.KEYCODE_A, up.keyCode);
		assertEquals('a', up.keyChar);

		// Of the codes 0, 1, 126 and 127, only 1 and 126 set keyDown. All four still queue, taking
		// pending from 2 to 6.
		for (int code : new int[] { 0, 1, 126, 127 }) {
			keys.onKey(game.glView, code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		}
		boolean[] down = new boolean[128];
		down[1] = down[126] = true;
		assertArrayEquals(down, keys.keyDown);
		assertEquals("codes outside still queue", 6, keys.pending.size());

		// ACTION_MULTIPLE is refused and queues nothing. The up that follows clears code 1 and
		// queues the seventh entry.
		assertFalse(keys.onKey(game.glView, 1, new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, 1, 3)));
		keys.onKey(game.glView, 1, new KeyEvent(KeyEvent.ACTION_UP, 1));
		assertFalse(keys.keyDown[1]);
		assertEquals(7, keys.pending.size());
	}

	/**
	 * The test device starts with no accelerometer, so the game's listener is never registered and
	 * accelX stays 0.
	 */
	@Test
	public void accelerometerReadsXOnlyWhenThereIsASensor() {
		TractorGame game = Robolectric.buildActivity(TractorGame.class).setup().get();
		SensorManager manager = (SensorManager) game.getSystemService("sensor");
		ShadowSensorManager shadow = Shadows.shadowOf(manager);
		assertEquals(0f, game.input.accelerometer.accelX, 0f);
		assertFalse(shadow.hasListener(game.input.accelerometer));

		Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadow.addSensor(sensor);
		// With a sensor present, a new listener registers at construction and copies the x value
		// 1.5 from the event into accelX.
		AccelerometerListener listener = new AccelerometerListener(game);
		assertTrue(shadow.hasListener(listener, sensor));
		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] { 1.5f, 2f, 3f }).build());
		assertEquals(1.5f, listener.accelX, 0f);
	}
}
