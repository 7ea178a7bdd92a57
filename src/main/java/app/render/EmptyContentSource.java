package app.render;

import app.content.Content;

/** Empty content source — always returns null. */
public final class EmptyContentSource extends ContentSource {
  /** Singleton instance. */
  public static final EmptyContentSource INSTANCE = new EmptyContentSource();

  @Override
  public final Content getContent() {
    // Callers must handle null, since this source never has content.
    return null;
  }
}
