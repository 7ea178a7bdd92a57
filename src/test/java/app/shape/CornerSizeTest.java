/*
 * Checks that DpCornerSize scales by density, that PercentCornerSize takes a share of one packed
 * side and that a percent over 100 is rejected.
 */
package app.shape;

import static org.junit.Assert.*;

import org.junit.Test;

public class CornerSizeTest {
    @Test
    public void computesCornerRadii() {
        // This density doubles each dp value.
        unit.Density density = dp -> dp * 2f;
        // Packs the float bits of 80 into the high 32 bits and 100 into the low 32 bits.
        long size = ((long) Float.floatToIntBits(80f) << 32) | (Float.floatToIntBits(100f) & 0xffffffffL);
        // 8 dp times 2 gives 16 px.
        assertEquals(16f, new DpCornerSize(8f).computeSize(size, density), 0f);
        assertEquals(new DpCornerSize(8f), new DpCornerSize(8f));
        // 25 percent of 80 is 20, so the percent applies to the 80 side and not the 100 side.
        assertEquals(20f, new PercentCornerSize(25f).computeSize(size, density), 0f);
        try {
            new PercentCornerSize(101f);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
