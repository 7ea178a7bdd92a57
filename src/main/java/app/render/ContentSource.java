package app.render;

import Y.c_2;

/** Base content source. */
public abstract class ContentSource {
  /** Returns the current content; may be null. */
  public abstract c_2 getContent();
}
