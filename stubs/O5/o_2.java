// Stand-in for ExoPlayer's DefaultExtractorsFactory extension constructor supplier (obfuscated name).
package O5;

import java.lang.reflect.Constructor;

public interface o_2 {
    Constructor<?> a() throws Exception;
}
