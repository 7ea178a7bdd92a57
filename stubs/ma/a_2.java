// Stand-in for slf4j's Logger under an obfuscated name.
package ma;

public interface a_2 extends org.slf4j.Logger {
}
