package unity;

/** The GameObject in the game scene that receives the SDK layer's messages. */
public final class UnityBridge {
    public static final String objectName = "NFSDKManager";
}
