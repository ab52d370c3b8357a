/*
 * Every create call returns a brand-new KeyPress with zeroed fields. The pool calls it only when
 * its free list is empty.
 */
package handlers;

import app.ads.Factory;
import app.ads.KeyPress;

/**
 * Kind 13 makes the KeyPress entries of KeyInput's pool.
 */
public final class KeyPressFactory implements Factory {
	public final int kind;
	public final Object owner;

	public KeyPressFactory(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object create() {
		return new KeyPress();
	}
}
