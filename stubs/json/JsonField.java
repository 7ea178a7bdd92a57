// Stand-in for fastjson2's @JSONField annotation under its obfuscated name (field names already match the JSON keys).
package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    String name() default "";

    boolean serialize() default true;
}
