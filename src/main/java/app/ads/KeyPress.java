/*
 * Mutable record whose fields are overwritten on each reuse; nothing resets them.
 */
package app.ads;

/**
 * One pooled key event entry, queued by KeyInput: type 0 down, 1 up, with its key code and
 * character.
 */
public final class KeyPress {
	public int type;
	public int keyCode;
	public char keyChar;
}
