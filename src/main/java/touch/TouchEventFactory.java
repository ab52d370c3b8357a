/*
 * create always returns a new TouchEvent with zero fields; a pool calls it only when its free list
 * is empty.
 */
package touch;

import app.ads.Factory;
import app.ads.TouchEvent;
import app.ads.TouchSource;

/**
 * Makes the TouchEvents of a touch input's pool.
 */
public final class TouchEventFactory implements Factory {
	public final TouchSource input;

	public TouchEventFactory(TouchSource input) {
		this.input = input;
	}

	@Override
	public final Object create() {
		return new TouchEvent();
	}
}
