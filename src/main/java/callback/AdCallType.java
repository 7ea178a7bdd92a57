package callback;

/**
 * Ad event codes sent to the game as AdInfo.mStatus.
 */
public enum AdCallType {
    CALL_SUCCESS(1), CALL_CLOSE(2), CALL_FAILED(3), CALL_ERROR(4), CALL_AD_SHOW(5), CALL_AD_SHOWED(6),
    CALL_AD_CLICK(7), CALL_AD_IMPRESSION(8), CALL_AD_DISPLAY_FAILED(9), CALL_Revenue(10);

    public final int value;

    AdCallType(int value) {
        this.value = value;
    }
}
