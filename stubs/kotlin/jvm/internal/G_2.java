// Stands in for kotlin.jvm.internal.Ref.ObjectRef (obfuscated name; the real class is final).
package kotlin.jvm.internal;

public final class G_2 { public Object element; }
