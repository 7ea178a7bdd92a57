// Stand-in for appcompat's ActionMode (obfuscated name); extends the real class.
package l;

public abstract class b_2 extends androidx.appcompat.view.ActionMode {
}
