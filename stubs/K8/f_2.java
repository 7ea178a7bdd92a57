// Stand-in for ktor's Attributes (used here only as a type).
package K8;

public final class f_2 {
}
