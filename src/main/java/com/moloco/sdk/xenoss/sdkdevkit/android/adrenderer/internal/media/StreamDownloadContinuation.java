/*
 * Keeps one suspended call's resumed value, label and saved locals (file, channel, reader) between
 * resumptions. invokeSuspend records the value, flags the label and calls the static h_2.v with
 * the owner and itself, which may throw IOException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import d9.d_2;

import app.support.h_2;

import io.ktor.utils.io.m_2;

import java.io.File;
import java.io.IOException;

public final class StreamDownloadContinuation extends f9.c_2 {
  public StreamDownloadContinuation(h_2 owner, d_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  public Object result;
  public File file;
  public m_2 channel;
  public h_2 reader;
  public int label;
  public final h_2 owner;

  @Override
  public final Object invokeSuspend(Object obj) throws IOException {
    this.result = obj;
    // Sign bit marks the continuation as resumed before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    return h_2.v(this.owner, null, null, this);
  }
}
