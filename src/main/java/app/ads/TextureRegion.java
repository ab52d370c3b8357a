package app.ads;

/**
 * A part of a texture to draw; the menus that set and draw regions are not in this version.
 */
public final class TextureRegion {
}
