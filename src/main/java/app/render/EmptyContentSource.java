package app.render;

import Y.c_2;

/** Empty content source — always returns null. */
public final class EmptyContentSource extends ContentSource {
  /** Singleton instance. */
  public static final EmptyContentSource INSTANCE = new EmptyContentSource();

  @Override
  public final c_2 getContent() {
    // Callers must handle null, since this source never has content.
    return null;
  }
}
