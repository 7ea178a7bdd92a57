// Stand-in for Firebase Remote Config internal (a fetched state).
package fetch;

public final class FetchedState {
}
