// Stand-in for ktor's AttributeKey (a named key).
package K8;

public final class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }
}
