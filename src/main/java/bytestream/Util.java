/*
 * Declares an empty final class with no fields or methods.
 */
package bytestream;

public final class Util {
}
