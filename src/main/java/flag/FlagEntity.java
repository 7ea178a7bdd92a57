package flag;

/**
 * A row of nf_pay_data: a saved pay order.
 */
public final class FlagEntity {
    public String orderId;
    public String payId;
    public String productId;
}
