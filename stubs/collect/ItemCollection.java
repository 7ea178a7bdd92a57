// Stand-in for Guava's ImmutableCollection under a renamed package.
package collect;

public class ItemCollection extends java.util.ArrayList<Object> {
}
