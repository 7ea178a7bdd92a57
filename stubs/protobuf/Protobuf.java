// Stand-in for firebase-encoders-proto's @Protobuf field property (its tag).
package protobuf;

public interface Protobuf {
}
