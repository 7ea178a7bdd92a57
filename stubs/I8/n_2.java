// Stand-in for ktor's Headers (used here only as a type).
package I8;

public interface n_2 {
}
