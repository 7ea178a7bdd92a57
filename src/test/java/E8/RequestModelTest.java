package E8;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import org.junit.Test;

public class RequestModelTest {
    @Test
    public void requestTakesBuilderValuesAndCallContext() {
        d9.i_2 context = (d9.i_2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{d9.i_2.class}, (p, m, a) -> null);
        e_2 data = new e_2();
        data.a = new I8.G_2();
        data.b = new I8.u_2();
        data.c = new I8.n_2() { };
        data.f = new K8.f_2();
        a_2 request = new a_2(() -> context, data);
        assertSame(data.a, request.getUrl());
        assertSame(data.b, request.getMethod());
        assertSame(data.c, request.a());
        assertSame(data.f, request.o());
        assertSame(context, request.getCoroutineContext());

        assertEquals("Monitoring", new f_2(true, 1).phases.get(2).name);
        assertEquals("Transform", new f_2(false, 0).phases.get(2).name);
        assertTrue(new f_2(true, 0).d());
        assertEquals("BodyTypeAttributeKey", h_2.a.name);
    }
}
