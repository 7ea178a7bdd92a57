// Stand-in for ktor's HttpMethod (used here only as a type).
package I8;

public final class u_2 {
}
