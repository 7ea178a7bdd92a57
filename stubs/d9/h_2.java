// Stand-in for a kotlin.coroutines marker type (implemented only).
package d9;

public interface h_2 {
}
