/*
 * Serialises objects to protobuf wire format on the out stream, with field numbers taken from the
 * Protobuf property of each FieldDescriptor. The add methods and writeObject pick the wire type
 * from the value: varint for integers, booleans and enums, fixed 64 or 32 bits for double and
 * float, and length-delimited for text, bytes, maps and nested objects. Nested objects go through
 * writeNested, which swaps out for a counting stream to measure the encoding before writing it for
 * real, so out is shared, temporarily replaced state. Scalars handled by a registered ValueEncoder
 * go through the single shared valueContext.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;

import config.MapEntryEncoder;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;

import wire.WireEnum;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufWriter implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Map entries are encoded as small nested messages whose key is field 1 and value is field 2.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder DEFAULT_CONFIG;

    static {
        ProtobufTag keyTag = new ProtobufTag(1);
        HashMap keyProperties = new HashMap();
        keyProperties.put(Protobuf.class, keyTag);
        KEY_DESCRIPTOR = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap(keyProperties)));
        ProtobufTag valueTag = new ProtobufTag(2);
        HashMap valueProperties = new HashMap();
        valueProperties.put(Protobuf.class, valueTag);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap(valueProperties)));
        DEFAULT_CONFIG = new MapEntryEncoder(1);
    }
    /**
     * One instance for the writer's lifetime; writeObject resets its state before each
     * ValueEncoder call.
     */
    public final ProtobufValueContext valueContext = new ProtobufValueContext(this);
    /**
     * Not final because writeNested replaces it during its measuring pass and restores it
     * afterwards.
     */
    public OutputStream out;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public ProtobufWriter(ByteArrayOutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the descriptor has no Protobuf property, and expects that
     * property to be a ProtobufTag.
     */
    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufTag) protobuf).number;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException {
        // The public add methods pass skipDefault true, so null, zero, false and empty values
        // write nothing.
        writeObject(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        writeInt(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        if (value == 0) {
            return this;
        }
        Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // Wire type 0 is varint: for field 3 the tag is 3 << 3 | 0 = 24, one byte, then the value;
        // 300 follows as 0xAC 0x02.
        writeVarInt((((ProtobufTag) protobuf).number << 3) | 0);
        writeVarLong(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        writeDouble(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        writeInt(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    public final void writeDouble(FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0) {
            return;
        }
        // Wire type 1 is a fixed 64-bit value written as 8 little-endian bytes; field 2 gets tag 2
        // << 3 | 1 = 17.
        writeVarInt((getFieldNumber(fieldDescriptor) << 3) | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void writeInt(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // The tag carries wire type 0, so a boolean true on field 1 becomes bytes 0x08 0x01.
        writeVarInt(((ProtobufTag) protobuf).number << 3);
        writeVarInt(value);
    }

    public final void writeObject(FieldDescriptor fieldDescriptor, Object value, boolean skipDefault) throws IOException {
        // Null writes nothing. Checks are ordered so Double and Float reach their fixed-width
        // encodings before the general Number case turns them into varints.
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // Field 1 holding "hi" becomes 0x0A, length 2, then the two UTF-8 bytes; the length
            // counts bytes, not chars.
            writeVarInt((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarInt(bytes.length);
            out.write(bytes);
            return;
        }
        if (value instanceof Collection) {
            Iterator it = ((Collection) value).iterator();
            while (it.hasNext()) {
                // Each element is written as its own occurrence of the same field with skipDefault
                // false, so empty strings and zeros inside a collection are kept.
                writeObject(fieldDescriptor, it.next(), false);
            }
            return;
        }
        if (value instanceof Map) {
            Iterator it2 = ((Map) value).entrySet().iterator();
            while (it2.hasNext()) {
                // Each entry becomes a nested message through DEFAULT_CONFIG, written even when it
                // encodes to nothing.
                writeNested(DEFAULT_CONFIG, fieldDescriptor, (Map.Entry) it2.next(), false);
            }
            return;
        }
        if (value instanceof Double) {
            writeDouble(fieldDescriptor, ((Double) value).doubleValue(), skipDefault);
            return;
        }
        if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            writeVarInt((getFieldNumber(fieldDescriptor) << 3) | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        if (value instanceof Number) {
            // Integer, Long, Short, Byte and other Number types are narrowed to long and written
            // as varints.
            long longValue = ((Number) value).longValue();
            if (skipDefault && longValue == 0) {
                return;
            }
            Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarInt(((ProtobufTag) protobuf).number << 3);
            writeVarLong(longValue);
            return;
        }
        if (value instanceof Boolean) {
            writeInt(fieldDescriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeVarInt((getFieldNumber(fieldDescriptor) << 3) | 2);
            writeVarInt(bytes.length);
            out.write(bytes);
            return;
        }
        // Encoder lookups use the exact runtime class, so a subclass does not match its parent's
        // registered encoder.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            writeNested(objectEncoder, fieldDescriptor, value, skipDefault);
            return;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            ProtobufValueContext protobufValueContext = this.valueContext;
            protobufValueContext.hasValue = false;
            protobufValueContext.fieldDescriptor = fieldDescriptor;
            protobufValueContext.skipDefault = skipDefault;
            valueEncoder.encode(value, protobufValueContext);
            return;
        }
        if (value instanceof WireEnum) {
            // Enums always pass skipDefault true, so number or ordinal 0 is omitted even inside a
            // collection.
            writeInt(fieldDescriptor, ((WireEnum) value).number, true);
        } else if (value instanceof Enum) {
            writeInt(fieldDescriptor, ((Enum) value).ordinal(), true);
        } else {
            // Any value no earlier case claims is encoded as a nested message by fallbackEncoder.
            writeNested(this.fallbackEncoder, fieldDescriptor, value, skipDefault);
        }
    }

    // Encodes once into a counting stream to get the length, then writes the length-delimited field.
    public final void writeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object value, boolean skipDefault) throws IOException {
        // The encoder runs twice, once into the counting stream for the length and once into the
        // real stream, so it must produce the same bytes both times. The finally block restores
        // out even when the first pass throws; the counting stream is then closed with any close
        // failure suppressed onto the original error.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        long length;
        try {
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            try {
                objectEncoder.encode(value, this);
            } finally {
                this.out = outputStream;
            }
            length = countingOutputStream.count;
        } catch (Throwable th2) {
            try {
                countingOutputStream.close();
            } catch (Throwable th3) {
                th2.addSuppressed(th3);
            }
            throw th2;
        }
        countingOutputStream.close();
        // A nested value that encodes to zero bytes is dropped entirely when skipDefault is set.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarInt((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarLong(length);
        objectEncoder.encode(value, this);
    }

    // Writes the value as a base-128 varint.
    public final void writeVarInt(int value) throws IOException {
        // -128 masks every bit above the low seven: each pass writes seven bits with the 0x80
        // continuation flag. For 300, 300 & 127 = 44 gives 0xAC, then 300 >>> 7 = 2 is written as
        // 0x02. The unsigned shift lets the loop end for negative values too.
        while (((-128) & value) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    public final void writeVarLong(long value) throws IOException {
        // Same scheme on 64 bits; a negative long such as -1 takes ten bytes, nine with the
        // continuation flag and a final 0x01.
        while (((-128) & value) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
