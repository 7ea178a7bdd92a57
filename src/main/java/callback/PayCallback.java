package callback;

/** The receiver of pay results: while one is set, the pay channel sends its results to the game. */
public interface PayCallback {
}
