package handlers;

import app.ads.Factory;
import app.ads.KeyPress;

/**
 * Kind 13 makes the KeyPress entries of KeyInput's pool.
 */
public final class MessageHandler implements Factory {
	public final int kind;
	public final Object owner;

	public MessageHandler(int kind) {
		this(kind, null);
	}

	public MessageHandler(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object create() {
		return new KeyPress();
	}
}
