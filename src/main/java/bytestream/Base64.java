/*
 * Sets STANDARD_ALPHABET once, when the class loads, from the standard Base64 alphabet: upper-case
 * letters, lower-case letters, digits, then '+' and '/'.
 */
package bytestream;

public abstract class Base64 {

   public static final byte[] STANDARD_ALPHABET;

   static {
      ByteString empty = ByteString.EMPTY;
      String map = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
      STANDARD_ALPHABET = com.moloco.sdk.internal.bidtoken.c_2.u(map).b;
      map = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
      com.moloco.sdk.internal.bidtoken.c_2.u(map);
   }
}
