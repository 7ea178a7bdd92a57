// Stand-in for media3's Util.ceilDivide under a renamed package.
package mathutil;

public class MathHelper {
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
