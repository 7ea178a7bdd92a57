/*
 * Converts the a_2 model's strings to UTF-8 byte arrays in an f_2 message and back; toModel yields
 * an empty set when the array is null, and duplicate strings collapse into one.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

public class RemotePermissionsProtobufConverter : ProtobufConverter<a_2, f_2> {
    override fun fromModel(model: a_2): f_2 {
        val proto = f_2()
        proto.a = model.a.map { it.toByteArray() }.toTypedArray()
        return proto
    }

    override fun toModel(proto: f_2): a_2 {
        val permissions = proto.a?.map {
            String(it)
        }?.toSet() ?: setOf()
        return a_2(permissions)
    }
}
