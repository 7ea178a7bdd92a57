// Stand-in for a Crashlytics internal (L0_2, a non-fatal event).
package k5;

public class L0_2 {
}
