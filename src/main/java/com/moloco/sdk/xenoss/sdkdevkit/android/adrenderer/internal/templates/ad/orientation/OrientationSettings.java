/*
 * Immutable orientation code plus a flag allowing orientation change, with value equality and a
 * toString that names the code.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation;

import com.mbridge.msdk.video.bt.component.e_2;

public final class OrientationSettings {

  final public int orientation;
  final public boolean allowOrientationChange;

  public OrientationSettings(int orientation, boolean allowOrientationChange) {
    // The code is handed to e_2.p together with the label orientation before it is stored.
    e_2.p(orientation, "orientation");
    this.orientation = orientation;
    this.allowOrientationChange = allowOrientationChange;
  }

  public OrientationSettings() {
    // Defaults are code 3 and true, which print as orientation=None, allowOrientationChange=true.
    this(3, true);
  }

  @Override
  public final int hashCode() {
    // Example: code 3 with the flag true gives 3 * 31 + 1 = 94.
    return (this.allowOrientationChange ? 1 : 0) + (Integer.hashCode(this.orientation) * 31);
  }

  @Override
  public final String toString() {
    String orientationName;
    int i = this.orientation;
    // Codes map 1 to Portrait, 2 to Landscape and 3 to None; any other code prints as the text
    // null.
    if (i == 1) {
      orientationName = "Portrait";
    } else if (i != 2) {
      if (i != 3) {
        orientationName = "null";
      } else {
        orientationName = "None";
      }
    } else {
      orientationName = "Landscape";
    }
    return new StringBuilder("OrientationSettings(orientation=").append(orientationName)
      .append(", allowOrientationChange=").append(this.allowOrientationChange).append(')').toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OrientationSettings)) {
      return false;
    }
    OrientationSettings other = (OrientationSettings) o;
    if (this.orientation != other.orientation) {
      return false;
    }
    return this.allowOrientationChange == other.allowOrientationChange;
  }
}
