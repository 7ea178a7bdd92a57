// Stand-in for androidx's ViewModelStoreOwner (obfuscated name).
package androidx.lifecycle;

public interface e0_2 extends ViewModelStoreOwner {
}
