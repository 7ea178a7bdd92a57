// Stand-in for a Crashlytics internal (a_2, the non-fatal persistence).
package n5;

public class a_2 {
    public void d(k5.L0_2 event, String name, boolean flag) {
    }
}
