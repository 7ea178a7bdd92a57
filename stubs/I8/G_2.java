// Stand-in for ktor's Url (used here only as a type).
package I8;

public final class G_2 {
}
