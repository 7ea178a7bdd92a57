package ads;

/**
 * The ad callback an activity hands to AppDelegate.initApp.
 */
public interface AdCallback {
}
