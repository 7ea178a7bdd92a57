// Stands in for a ktor byte buffer (obfuscated name): bytes read from a media file.
package F8;

public class c_2 extends java.io.ByteArrayOutputStream {
}
