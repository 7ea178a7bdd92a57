package reflect;

import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * The public method of the named class, or null when the class or the method is absent.
     */
    public static Method findMethod(String className, String methodName, Class<?>... parameterTypes) {
        try {
            return Class.forName(className).getMethod(methodName, parameterTypes);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
    }
}
