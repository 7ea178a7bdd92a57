/*
 * Writes a mix of field types through ProtobufWriter into a byte stream, then parses the stream
 * back with a minimal wire-format reader and compares the decoded fields in order. Each field
 * number comes from the ProtobufTag attached to its FieldDescriptor, and Child values are written
 * by the object encoder registered for their class.
 */
package protobuf;

import static org.junit.Assert.*;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.*;
import org.junit.Test;

public class ProtobufWriterTest {
    static FieldDescriptor field(String name, int number) {
        return new FieldDescriptor(name, Collections.singletonMap(Protobuf.class, new ProtobufTag(number)));
    }

    static final FieldDescriptor ID = field("id", 1), NAME = field("name", 2), PRICE = field("price", 3),
            CHILD = field("child", 4), TAGS = field("tags", 5), EMPTY = field("empty", 6);

    static final class Child { }

    int pos;

    /**
     * Reads a base-128 varint from b at pos and advances pos: seven bits per byte, least
     * significant group first, ending at the first byte below 0x80; for example 300 arrives as
     * 0xAC 0x02, giving 0x2C | 2 << 7 = 300.
     */
    long varint(byte[] b) {
        long v = 0;
        for (int shift = 0; ; shift += 7) {
            int x = b[pos++] & 0xff;
            v |= (long) (x & 0x7f) << shift;
            if (x < 0x80) return v;
        }
    }

    @Test
    public void encodesFieldsByTheirDescriptors() throws Exception {
        Map<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();
        objectEncoders.put(Child.class, (value, ctx) -> ctx.add(ID, 7L));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtobufWriter writer = new ProtobufWriter(out, objectEncoders, new HashMap<>(), null);
        writer.add(ID, 300).add(NAME, "hé").add(PRICE, 2.5).add(CHILD, new Child())
                .add(TAGS, Arrays.asList("a", "")).add(EMPTY, 0);

        byte[] b = out.toByteArray();
        List<String> seen = new ArrayList<>();
        while (pos < b.length) {
            long tag = varint(b);
            // A tag keeps the field number above its low three bits, which hold the wire type: 0
            // for varint, 1 for fixed 64-bit, 2 for length-delimited.
            int number = (int) (tag >>> 3), type = (int) (tag & 7);
            if (type == 0) {
                seen.add(number + "=" + varint(b));
            } else if (type == 1) {
                seen.add(number + "=" + ByteBuffer.wrap(b, pos, 8).order(ByteOrder.LITTLE_ENDIAN).getDouble());
                pos += 8;
            } else {
                assertEquals(2, type);
                int len = (int) varint(b);
                byte[] payload = Arrays.copyOfRange(b, pos, pos + len);
                pos += len;
                seen.add(number + "=" + (number == 4 ? Arrays.toString(payload) : new String(payload, "UTF-8")));
            }
        }
        // The nested child is field 1 varint 7 (bytes 8, 7); an empty list element is still written;
        // the zero int is skipped.
        assertEquals(Arrays.asList("1=300", "2=hé", "3=2.5", "4=[8, 7]", "5=a", "5="), seen);
    }
}
