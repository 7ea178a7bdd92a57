// Stand-in for Guava's ImmutableList under a renamed package (its builder).
package collect;

public class ItemList extends ItemCollection {
    public static ItemListBuilder builder() {
        return new ItemListBuilder();
    }
}
