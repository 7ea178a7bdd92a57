/*
 * Lets a ValueEncoder write exactly one scalar into the field that ProtobufWriter is currently
 * encoding. The writer sets fieldDescriptor and skipDefault and clears hasValue before each encode
 * call, then each add forwards to the writer's writeObject or writeInt.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;

import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
    public final ProtobufWriter owner;
    public boolean hasValue = false;
    public FieldDescriptor fieldDescriptor;
    public boolean skipDefault = false;

    public ProtobufValueContext(ProtobufWriter owner) {
        this.owner = owner;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        // A second add in the same encode call throws, so one field never receives two values.
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        this.owner.writeObject(this.fieldDescriptor, value, this.skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        this.owner.writeInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefault);
        return this;
    }
}
