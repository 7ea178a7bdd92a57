package update;

/** State of the in-app update: updateType 0 flexible, 1 immediate. */
public class InAppUpdater {
  public int updateType;
}
