// Stand-in for an unidentified library internal (i_2, the callback of X1.e_2).
package app.support;

public interface i_2 {
}
