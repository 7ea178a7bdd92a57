// Stand-in for okio's Timeout under this package's name (the real one).
package bytestream;

public class Timeout extends okio.Timeout {
}
