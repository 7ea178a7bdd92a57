package testing;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Clears the SDK layer's static singletons after a test, so each test starts from a fresh process. */
public final class Reset {
    public static void statics(Class<?>... classes) throws Exception {
        for (Class<?> type : classes) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }
}
