/*
 * Stores a request's call, method, URL and the values returned by a() and o(), copied once from a
 * builder in the constructor, and answers the HttpRequest getters from those fields. The builder's
 * b field supplies the method and its a field the URL. The coroutine context is not stored but
 * read from the call on each request.
 */
package E8;

import I8.G_2;
import I8.n_2;
import I8.u_2;

import d9.i_2;

public final class DefaultHttpRequest implements HttpRequest {
    public final x8.b_2 b;
    public final u_2 c;
    public final G_2 d;
    public final n_2 e;
    public final K8.f_2 f;

    public DefaultHttpRequest(x8.b_2 call, e_2 builder) {
        this.b = call;
        this.c = builder.b;
        this.d = builder.a;
        this.e = builder.c;
        this.f = builder.f;
    }

    @Override
    public final n_2 a() {
        return this.e;
    }

    @Override
    public final i_2 getCoroutineContext() {
        return this.b.getCoroutineContext();
    }

    @Override
    public final u_2 getMethod() {
        return this.c;
    }

    @Override
    public final G_2 getUrl() {
        return this.d;
    }

    @Override
    public final K8.f_2 o() {
        return this.f;
    }
}
