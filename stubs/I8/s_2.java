// Stand-in for ktor's HttpMessage (its headers).
package I8;

public interface s_2 {
    n_2 a();
}
