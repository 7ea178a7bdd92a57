// Stand-in for BidMachine's ReflectionUtils (reads fields by name, along a path).
package io.bidmachine.utils;

import java.lang.reflect.Field;

public final class ReflectionUtils {
    public static Object findValueByPath(Object instance, String... path) throws Exception {
        for (String name : path) {
            if (instance == null) {
                return null;
            }
            instance = findValue(instance, name);
        }
        return instance;
    }

    public static Object findValue(Object instance, String name) throws Exception {
        for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(instance);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
