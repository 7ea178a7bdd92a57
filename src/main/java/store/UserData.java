package store;

/**
 * The user data saved as JSON in prefs "nf_user_data"; only its presence is read.
 */
public final class UserData {
}
