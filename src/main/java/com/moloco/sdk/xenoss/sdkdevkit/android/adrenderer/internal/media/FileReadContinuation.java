/*
 * Keeps one suspended call's resumed value, label and saved locals (reader, buffer, file) between
 * resumptions. invokeSuspend records the value, flags the label and calls the static h_2.p with
 * the owner and itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import d9.d_2;

import app.support.h_2;

import java.io.File;

public final class FileReadContinuation extends f9.c_2 {
  public FileReadContinuation(h_2 owner, d_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  public Object result;
  public h_2 reader;
  public F8.c_2 buffer;
  public File file;
  public int label;
  public final h_2 owner;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit marks the continuation as resumed before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    return h_2.p(this.owner, null, null, this);
  }
}
