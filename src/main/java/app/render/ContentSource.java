package app.render;

import app.content.Content;

/** Base content source. */
public abstract class ContentSource {
  /** Returns the current content; may be null. */
  public abstract Content getContent();
}
