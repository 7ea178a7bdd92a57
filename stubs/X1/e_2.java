// Stand-in for an unidentified library internal (e_2, a fetcher).
package X1;

public class e_2 {
    public void c(app.support.i_2 callback, boolean flag) {
    }
}
