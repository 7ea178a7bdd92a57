// Stand-in for ExoPlayer internal (LoadEventInfo).
package source;

public final class LoadInfo {
}
