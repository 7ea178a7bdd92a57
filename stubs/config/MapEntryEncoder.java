// Stand-in for firebase-encoders-proto's map-entry encoder (key as field 1, value as field 2).
package config;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.Map;
import protobuf.ProtobufWriter;

public final class MapEntryEncoder implements ObjectEncoder {
    public MapEntryEncoder(int kind) {
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        context.add(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        context.add(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
