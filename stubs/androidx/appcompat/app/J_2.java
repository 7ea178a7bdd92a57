// Stand-in for an appcompat internal (J_2, the listener behind U0.n0_2).
package androidx.appcompat.app;

public class J_2 implements U0.n0_2 {
    public void b() {
    }
}
