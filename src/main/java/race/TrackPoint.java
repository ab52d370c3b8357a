package race;

/**
 * One point of a tractor's track; setTractor only sizes the array.
 */
public final class TrackPoint {
}
