package E8;

public abstract class h_2 {
    /**
     * Lookups must use this one shared key instance.
     */
    public static final K8.a_2 a = new K8.a_2("BodyTypeAttributeKey");
}
