// Stand-in for Crashlytics' keys-map persister under an obfuscated name (session id, marked entries, pending write, writer).
package B1;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class x_2 {
    public Object a;
    public Object b = new AtomicMarkableReference<Object>(null, false);
    public Object c = new AtomicReference<Object>();
    public Object d;
}
