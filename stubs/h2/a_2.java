// Stand-in for the concurrent-futures "cancelled" marker under an obfuscated name.
package h2;

public class a_2 {
}
