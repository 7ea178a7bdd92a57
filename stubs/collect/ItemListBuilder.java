// Stand-in for Guava's ImmutableList.Builder under a renamed package.
package collect;

public class ItemListBuilder {
    private final ItemList list = new ItemList();

    public ItemListBuilder add(Object item) {
        list.add(item);
        return this;
    }

    public ItemCollection build() {
        return list;
    }
}
