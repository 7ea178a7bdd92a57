/*
 * Checks that ListActionLambda mode 0 places each placeable of the paired list at its offset, in
 * list order.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import kotlin.Pair;
import layout.Placeable;
import position.PlacementOffset;

import org.junit.Test;

public class ListActionLambdaTest {

    /** Mode 0 places every placeable at its paired offset, in list order. */
    @Test
    public void placesEachAtItsOffset() {
        ArrayList<Long> placed = new ArrayList<>();
        Placeable placeable = new Placeable() {
            // Each placement appends its position, so the list shows both order and offset.
            @Override public void placeAt(long position, float zIndex) { placed.add(position); }
        };
        ArrayList<Pair<?, ?>> items = new ArrayList<>();
        items.add(new Pair<>(placeable, new PlacementOffset(7L)));
        items.add(new Pair<>(placeable, new PlacementOffset(9L)));
        // The argument is null, and mode 0 still completes here without using it.
        new ListActionLambda(items, 0).invoke(null);
        assertEquals(java.util.Arrays.asList(7L, 9L), placed);
    }
}
