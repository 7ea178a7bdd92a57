// Stand-in for lifecycle's view-model store helper (obfuscated name): h(owner) gives the owner's store.
package androidx.lifecycle;

public final class T_2 {
    public static ViewModelStore h(e0_2 owner) { return owner.getViewModelStore(); }
}
