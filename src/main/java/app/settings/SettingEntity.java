package app.settings;

/**
 * A row of nf_setting_data: key (mKey), state (type) and enabled (value_bool).
 */
public final class SettingEntity {
    public String key;
    public int state;
    public Boolean enabled;
}
