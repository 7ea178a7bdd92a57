// Stand-in for Firebase Remote Config internal (a fetch response).
package fetch;

public final class FetchOutcome {
}
