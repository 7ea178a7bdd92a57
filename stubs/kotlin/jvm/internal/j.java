// Stands in for kotlin-stdlib's FunctionReferenceImpl (obfuscated name); extends the real class.
package kotlin.jvm.internal;

public abstract class j extends FunctionReferenceImpl {
    public j(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
