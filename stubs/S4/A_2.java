// Stand-in for a BidMachine media3 internal (A_2).
package S4;

public class A_2 {
}
