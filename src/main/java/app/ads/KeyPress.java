package app.ads;

/**
 * One pooled key event entry, queued by KeyInput.
 */
public final class KeyPress {
}
