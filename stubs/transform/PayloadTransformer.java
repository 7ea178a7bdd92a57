// Stand-in for datatransport internal (Transformer).
package transform;

public interface PayloadTransformer<T, R> {
    R apply(T t);
}
