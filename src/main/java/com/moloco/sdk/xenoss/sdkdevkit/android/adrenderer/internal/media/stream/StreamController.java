/*
 * Holds the current stream source and notifies an optional onUpdate listener when the source is
 * replaced.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import A9.c_2;

import A9.t0_2;

import n9.l_2;
import n9.p_2;

public final class StreamController {
  public StreamSource source;
  /**
   * Field initializers run before the constructor body, so the producer receives this while source
   * is still null.
   */
  public final c_2 state = t0_2.h(new StreamStateProducer(this, null));
  public p_2 collector;
  public l_2 onProgress;
  public l_2 onUpdate;

  public StreamController(InitialStreamSource source) {
    this.source = source;
  }

  public final void setSource(UpdatedStreamSource value) {
    source = value;
    l_2 listener = onUpdate;
    if (listener != null) {
      listener.invoke(value);
    }
  }
}
