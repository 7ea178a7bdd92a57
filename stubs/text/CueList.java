// Stand-in for ExoPlayer internal (CueGroup).
package text;

public final class CueList {
}
