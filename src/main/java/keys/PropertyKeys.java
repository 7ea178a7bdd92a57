/*
 * Holds one shared user-property name constant.
 */
package keys;

/** User-property names. */
public final class PropertyKeys {
    public static final String NETWORK = "network";
}
