// Stand-in for ExoPlayer internal (ListenerSet.Event).
package util;

public interface ListenerEvent<T> {
    void invoke(T listener);
}
