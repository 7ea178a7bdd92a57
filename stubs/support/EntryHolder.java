// Stand-in for a library holder of a list of stack entries (unidentified vendor fragment).
package support;

public class EntryHolder {
    public java.util.List entries = new java.util.ArrayList();
}
