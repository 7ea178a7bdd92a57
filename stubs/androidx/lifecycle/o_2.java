// Stand-in for androidx.lifecycle.Lifecycle (obfuscated name); the real class does the work.
package androidx.lifecycle;

public abstract class o_2 extends Lifecycle {
}
