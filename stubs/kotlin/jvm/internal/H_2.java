// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (obfuscated name); hands on to it.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class H_2 {
    public static KClass<?> b(Class<?> cls) { return Reflection.getOrCreateKotlinClass(cls); }
}
