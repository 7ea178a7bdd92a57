// Stands in for fastjson2's JSONReader.Context (obfuscated name): carries the real one.
package json;

import com.alibaba.fastjson2.JSONReader;

public final class JsonContext {
    public final JSONReader.Context context;

    public JsonContext(JSONReader.Context context) {
        this.context = context;
    }
}
