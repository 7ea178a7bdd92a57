// Stand-in for androidx's DefaultLifecycleObserver under its obfuscated name (e onResume, g onPause, i onDestroy,
// j onStart); the real lifecycle dispatches to it as a FullLifecycleObserver.
package androidx.lifecycle;

public interface e_2 extends FullLifecycleObserver {
    void e(LifecycleOwner owner);

    void g(LifecycleOwner owner);

    void i(LifecycleOwner owner);

    void j(LifecycleOwner owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        j(owner);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        e(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        g(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        i(owner);
    }
}
