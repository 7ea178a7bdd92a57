// Stand-in for ktor's HttpRequestData (url, method, headers, attributes).
package E8;

public class e_2 {
    public I8.G_2 a;
    public I8.u_2 b;
    public I8.n_2 c;
    public K8.f_2 f;
}
