// Stand-in for ktor's Pipeline (its ordered phases).
package P8;

import java.util.Arrays;
import java.util.List;

public abstract class d_2 {
    public final List<J4.e_2> phases;

    public d_2(J4.e_2[] phases) {
        this.phases = Arrays.asList(phases);
    }

    public abstract boolean d();
}
