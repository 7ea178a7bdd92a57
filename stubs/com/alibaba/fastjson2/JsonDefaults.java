// Stands in for fastjson2's default reader context (obfuscated name).
package com.alibaba.fastjson2;

import json.JsonContext;

public final class JsonDefaults {
    public static final JsonContext context = new JsonContext(JSONFactory.createReadContext());
}
