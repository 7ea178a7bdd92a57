// Stand-in for an androidx.core internal (n0_2, an animator-update listener).
package U0;

public interface n0_2 {
}
