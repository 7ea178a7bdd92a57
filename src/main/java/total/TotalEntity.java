package total;

/**
 * A total: nf_ad_data row with ad_type = type, place_Id = tableName and total_revenue = value.
 */
public final class TotalEntity {
    public int type;
    public String tableName;
    public double value;
}
