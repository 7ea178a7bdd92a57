// Stand-in for a Firebase Remote Config internal (FirebaseRemoteConfigValueImpl): a value and its source (0 static, 1 default, 2 remote).
package configinternal;

public final class ConfigValue {
    public final String value;
    public final int source;

    public ConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }
}
