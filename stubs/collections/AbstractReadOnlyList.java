// Stand-in for kotlin.collections.AbstractList under this name (the real one).
package collections;

public abstract class AbstractReadOnlyList extends kotlin.collections.AbstractList<Object> {
}
