package rating;

/** Holds the review manager of one review request. */
public class ReviewRequester {
  public Object reviewManager;
}
