/*
 * Loads a JSON config asset once in onCreate and serves its "Other" section through typed getters.
 * Each getter falls back to a default (empty string, false or 0) when the asset failed to load,
 * the section is missing or the key is absent.
 */
package config;

import android.content.Context;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.a_2;
import com.alibaba.fastjson2.h_2;
import com.nf.util.debug.NFDebug;

import java.io.InputStream;

/**
 * The SDK config read from an asset. Its "Other" section holds the plain settings read through
 * the getOther* getters.
 */
public final class ConfigManager {
    private h_2 config;

    public void onCreate(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            // The whole asset is read in one call sized by available(); a read of -1 gives an
            // empty string through Math.max.
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes);
            config = a_2.b(new String(bytes, 0, Math.max(read, 0), "UTF-8"));
        } catch (Exception e) {
            // On failure config keeps its earlier value, which is null before any load, so the
            // getters return defaults.
            NFDebug.LogE("nf_common", e);
        }
    }

    public h_2 getConfig() {
        return config;
    }

    private JSONObject other() {
        return config == null ? null : config.getJSONObject("Other");
    }

    public String getOtherString(String key) {
        JSONObject other = other();
        String value = other == null ? null : other.getString(key);
        return value == null ? "" : value;
    }

    public boolean getOtherBool(String key) {
        JSONObject other = other();
        return other != null && other.getBooleanValue(key);
    }

    public int getOtherStrToInt(String key) {
        String value = getOtherString(key);
        try {
            // Trimmed before parsing: " 42 " gives 42, while a blank " " passes isEmpty, trims to
            // empty and fails to parse, giving 0 as "abc" does.
            return value.isEmpty() ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getOtherInteger(String key) {
        JSONObject other = other();
        return other == null ? 0 : other.getIntValue(key);
    }
}
