// Stand-in for okio's Buffer (used here only as a type).
package bytestream;

public final class Buffer {
}
