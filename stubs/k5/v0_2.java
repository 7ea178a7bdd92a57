// Stand-in for a collections helper under an obfuscated name (a one-element list).
package k5;

public class v0_2 {
    public static java.util.List E(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
