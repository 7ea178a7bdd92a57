/*
 * Holds a single shared static key built with the name BodyTypeAttributeKey.
 */
package E8;

public abstract class BodyTypeAttribute {
    public static final K8.a_2 a = new K8.a_2("BodyTypeAttributeKey");
}
