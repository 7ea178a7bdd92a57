// Stand-in for ktor's PipelinePhase (a named phase).
package J4;

public final class e_2 {
    public final String name;

    public e_2(String name, int kind, boolean flag) {
        this.name = name;
    }
}
