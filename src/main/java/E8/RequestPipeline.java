/*
 * Defines ten phase constants and builds a pipeline from one ordered group of five, chosen by the
 * constructor's tag and handed to the parent constructor. The tag and the persistent flag are kept
 * as fields, and d() reports the flag.
 */
package E8;

public final class RequestPipeline extends P8.d_2 {
    public static final J4.e_2 g = new J4.e_2("Before", 2, false);
    public static final J4.e_2 h = new J4.e_2("State", 2, false);
    public static final J4.e_2 i = new J4.e_2("Transform", 2, false);
    public static final J4.e_2 j = new J4.e_2("Render", 2, false);
    public static final J4.e_2 k = new J4.e_2("Send", 2, false);
    /**
     * These are separate instances from g and h even though their names match, so the two groups
     * share no phase object.
     */
    public static final J4.e_2 l = new J4.e_2("Before", 2, false);
    public static final J4.e_2 m = new J4.e_2("State", 2, false);
    public static final J4.e_2 n = new J4.e_2("Monitoring", 2, false);
    public static final J4.e_2 o = new J4.e_2("Engine", 2, false);
    public static final J4.e_2 p = new J4.e_2("Receive", 2, false);
    public final int e;
    public final boolean f;

    /**
     * Array order is the order passed to the parent, e.g. tag 0 gives Before, State, Transform,
     * Render, Send.
     */
    public RequestPipeline(boolean persistent, int tag) {
        // tag 1 selects the receive-side phases, anything else the send-side phases
        super(tag == 1
                ? new J4.e_2[]{l, m, n, o, p}
                : new J4.e_2[]{g, h, i, j, k});
        this.e = tag;
        this.f = persistent;
    }

    @Override
    public final boolean d() {
        // Both branches return f, so the result is the persistent flag for every tag.
        switch(e) {
            case 0:
                return this.f;
            default:
                return this.f;
        }
    }
}
