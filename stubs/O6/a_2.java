// Stand-in for a library type of unknown role (a shutdown hook).
package O6;

public interface a_2 {
    void shutdown();
}
