// Stand-in for a Crashlytics internal (c_2, the disk worker owner).
package n5;

public class c_2 {
    public a_2 b;
}
