// Stand-in for an unidentified library internal (cast only).
package resolving;

public interface ResolutionSource {
}
