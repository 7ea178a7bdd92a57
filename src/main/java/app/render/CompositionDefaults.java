/*
 * Holds one shared composition local whose default value comes from DefaultValueFactory.INSTANCE.
 */
package app.render;

import app.snapshot.Locals;
import app.snapshot.ProvidedLocal;

/** Composition defaults. */
public abstract class CompositionDefaults {
  public static final ProvidedLocal DEFAULT_PROVIDER = Locals.create(DefaultValueFactory.INSTANCE);
}
