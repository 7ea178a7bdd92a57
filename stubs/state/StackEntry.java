// Stand-in for a library stack entry (id and active flag; unidentified vendor fragment).
package state;

public class StackEntry {
    public long id;
    public boolean active;
}
