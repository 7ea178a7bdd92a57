/*
 * DispatchLambda chooses its behaviour by an integer case number given with its captured argument,
 * and invoke returns that case's result. Each test builds one case and checks what invoke returns:
 * key grouping, a polymorphic serializer descriptor and joined Moloco asset lists.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import runtime.CompositeKey;
import runtime.EntryList;
import runtime.KeyEntry;

import org.junit.Test;

public class DispatchLambdaTest {

    /** Compose, case 6: entries grouped by key, or by key and objectKey. */
    @Test
    public void composeGroupsEntriesByKey() {
        // plain and other both have key "k" and a null objectKey, yet they are separate entries;
        // keyed adds objectKey "o".
        KeyEntry plain = new KeyEntry("k", null), keyed = new KeyEntry("k", "o"), other = new KeyEntry("k", null);
        Map<?, ?> groups = (Map<?, ?>) new DispatchLambda(new EntryList(Arrays.asList(plain, keyed, other)), 6).invoke();
        // Entries with a null objectKey group under the bare key in insertion order; copying the
        // set into a list makes that order part of the check.
        assertEquals(Arrays.asList(plain, other), new java.util.ArrayList<>((Set<?>) groups.get("k")));
        // An entry that has an objectKey groups under a CompositeKey of key and objectKey, so this
        // lookup depends on CompositeKey equality.
        assertEquals(Collections.singleton(keyed), groups.get(new CompositeKey("k", "o")));
    }

    /** kotlinx.serialization, case 8: the polymorphic descriptor is named after the base class. */
    @Test
    public void serializationPolymorphicDescriptor() {
        PolymorphicSerializer<Number> serializer = new PolymorphicSerializer<>(JvmClassMappingKt.getKotlinClass(Number.class));
        SerialDescriptor descriptor = (SerialDescriptor) new DispatchLambda(serializer, 8).invoke();
        assertEquals("kotlinx.serialization.Polymorphic<Number>", descriptor.getSerialName());
        // A kotlinx PolymorphicSerializer descriptor has two elements, type and value.
        assertEquals(2, descriptor.getElementsCount());
    }

    /** Moloco, case 24: native asset lists joined in order a, b, c, d. */
    @Test
    public void molocoAssetListsInOrder() {
        // Each of the four lists has one distinct element, so the joined result shows the
        // constructor order.
        List<Object> joined = (List<Object>) new DispatchLambda(new com.moloco.sdk.internal.publisher.nativead.model.m_2(
                Arrays.asList(1), Arrays.asList(2), Arrays.asList(3), Arrays.asList(4)), 24).invoke();
        assertEquals(Arrays.asList(1, 2, 3, 4), joined);
    }
}
