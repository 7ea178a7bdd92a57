/*
 * Declares a request's coroutine context, method, URL and the value returned by o().
 */
package E8;

import I8.G_2;
import I8.s_2;
import I8.u_2;

import d9.i_2;

import x9.E_2;

public interface HttpRequest extends s_2, E_2 {
    @Override
    public i_2 getCoroutineContext();

    u_2 getMethod();

    public G_2 getUrl();

    public K8.f_2 o();
}
