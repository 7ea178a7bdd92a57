/*
 * Immutable pair of downloaded and total byte counts with value equality, so two instances match
 * only when both counts are equal.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public final class DownloadProgress {

  final public long bytesDownloaded;
  final public long totalBytes;

  public DownloadProgress(long bytesDownloaded, long totalBytes) {
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytes = totalBytes;
  }

  @Override
  public final String toString() {
    // The printed name is Progress, not DownloadProgress; for (5, 10) the text is
    // Progress(bytesDownloaded=5, totalBytes=10).
    return new StringBuilder("Progress(bytesDownloaded=").append(bytesDownloaded).append(", totalBytes=").append(totalBytes).append(')').toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DownloadProgress)) {
      return false;
    }
    DownloadProgress other = (DownloadProgress) o;
    if (this.bytesDownloaded != other.bytesDownloaded) {
      return false;
    }
    return totalBytes == other.totalBytes;
  }

  @Override
  public final int hashCode() {
    // Example: (5, 10) gives 5 * 31 + 10 = 165.
    int hash = Long.hashCode(bytesDownloaded) * 31;
    return Long.hashCode(totalBytes) + hash;
  }
}
