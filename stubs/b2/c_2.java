// Stand-in for WorkManager's WorkConstraintsTracker under an obfuscated name.
package b2;

public class c_2 {
    public final java.util.Set<String> met = new java.util.HashSet<>();

    public c_2(Object trackers, Object callback) {
    }

    public void v(Object specs) {
    }

    public boolean p(String id) {
        return met.contains(id);
    }
}
