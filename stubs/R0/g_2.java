// Stand-in for a library value of unknown role (an int and a flag).
package R0;

public class g_2 {
    public int c;
    public boolean d;
}
