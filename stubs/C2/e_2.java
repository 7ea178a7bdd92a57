// Stand-in for a library callback type of unknown role (a boolean query).
package C2;

public interface e_2 {
    boolean d();
}
