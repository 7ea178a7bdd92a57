// Stand-in for an unidentified library internal (the target of the no-argument ActionDispatcher).
package shared;

public final class SharedDefaults {
    public static final SharedDefaults instance = new SharedDefaults();
}
