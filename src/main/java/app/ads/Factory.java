/*
 * Declares one no-argument method, create, that returns an Object.
 */
package app.ads;

public interface Factory {
    Object create();
}
