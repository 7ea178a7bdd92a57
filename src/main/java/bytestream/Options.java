/*
 * Exposes a fixed array of ByteStrings as a read-only random-access list and stores an int trie
 * alongside it. Lookups reject non-ByteString values up front, with contains giving false and
 * indexOf and lastIndexOf giving -1, before any inherited list search.
 */
package bytestream;

import java.util.RandomAccess;

public final class Options extends kotlin.collections.AbstractList<Object> implements RandomAccess {
   public final ByteString[] byteStrings;
   public final int[] trie;

   @Override
   public final boolean contains(Object element) {
      return !(element instanceof ByteString) ? false : super.contains((ByteString)element);
   }

   @Override
   public final Object get(int index) {
      // An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException from the array.
      return this.byteStrings[index];
   }

   @Override
   public final int getSize() {
      return this.byteStrings.length;
   }

   @Override
   public final int indexOf(Object element) {
      return !(element instanceof ByteString) ? -1 : super.indexOf((ByteString)element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      return !(element instanceof ByteString) ? -1 : super.lastIndexOf((ByteString)element);
   }

   public Options(ByteString[] byteStrings, int[] trie) {
      this.byteStrings = byteStrings;
      this.trie = trie;
   }

}
