/*
 * Implementations map each constant to the integer written in its place.
 */
package encoding;

/**
 * An enum sent on the wire by its number.
 */
public interface ProtoEnum {
	int getNumber();
}
