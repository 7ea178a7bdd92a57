/*
 * Round-trips a permission set through RemotePermissionsProtobufConverter. fromModel turns each
 * permission into a byte array in set order, toModel turns the arrays back into an equal set, and
 * an empty message gives an empty set.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class RemotePermissionsProtobufConverterTest {
    @Test
    public void convertsPermissionsBothWays() {
        RemotePermissionsProtobufConverter converter = new RemotePermissionsProtobufConverter();
        Set<String> permissions = new LinkedHashSet<>(Arrays.asList("android.permission.CAMERA", "android.permission.INTERNET"));
        f_2 proto = converter.fromModel(new a_2(permissions));
        assertEquals(2, proto.a.length);
        assertArrayEquals("android.permission.CAMERA".getBytes(), proto.a[0]);
        assertEquals(permissions, converter.toModel(proto).a);
        assertTrue(converter.toModel(new f_2()).a.isEmpty());
    }
}
