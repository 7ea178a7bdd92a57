// Stand-in for WorkManagerImpl under an obfuscated name (its database and constraint trackers).
package X1;

import android.content.Context;

public class p_2 {
    private static final p_2 instance = new p_2();
    public final Database c = new Database();
    public Object j;

    public static p_2 b(Context context) {
        return instance;
    }

    public static class Database {
        public final SpecDao dao = new SpecDao();

        public SpecDao x() {
            return dao;
        }
    }

    /** The work spec DAO: specs by worker id. */
    public static class SpecDao {
        public final java.util.Map<String, Object> specs = new java.util.HashMap<>();

        public Object h(String id) {
            return specs.get(id);
        }
    }
}
