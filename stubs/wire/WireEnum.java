// Stand-in for firebase-encoders-proto's ProtoEnum (an enum value with its wire number).
package wire;

public class WireEnum {
    public final int number;

    public WireEnum(int number) {
        this.number = number;
    }
}
