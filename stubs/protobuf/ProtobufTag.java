// Stand-in for firebase-encoders-proto's generated @Protobuf value (carries the field number).
package protobuf;

public final class ProtobufTag implements Protobuf {
    public final int number;

    public ProtobufTag(int number) {
        this.number = number;
    }
}
