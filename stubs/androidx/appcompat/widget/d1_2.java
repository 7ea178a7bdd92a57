// Stand-in for Crashlytics' keys-map writer under an obfuscated name (its pending value, writer and session id).
package androidx.appcompat.widget;

public class d1_2 {
    public Object a;
    public Object c;
    public Object g;
}
