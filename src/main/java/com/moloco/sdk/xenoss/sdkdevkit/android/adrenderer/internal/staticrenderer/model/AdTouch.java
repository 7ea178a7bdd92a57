/*
 * Immutable record of a touch: the view's position and size plus the touch coordinates, compared
 * and hashed over all six ints.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

public final class AdTouch {
  public final int viewPositionX;
  public final int viewPositionY;
  public final int viewSizeHeight;
  public final int viewSizeWidth;
  public final int touchX;
  public final int touchY;

  /**
   * Parameter order puts height before width, so positional callers must pass viewSizeHeight third
   * and viewSizeWidth fourth.
   */
  public AdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
    this.viewPositionX = viewPositionX;
    this.viewPositionY = viewPositionY;
    this.viewSizeHeight = viewSizeHeight;
    this.viewSizeWidth = viewSizeWidth;
    this.touchX = touchX;
    this.touchY = touchY;
  }

  @Override
  public final int hashCode() {
    // Fields fold left to right with multiplier 31 in int arithmetic, which may wrap. For
    // viewPositionX 1 and every other field 0 the result is 31^5 = 28629151, and touchY is added
    // last without a multiplier.
    return Integer.hashCode(touchY) + (((((Integer.hashCode(viewPositionX) * 31 + viewPositionY) * 31 + viewSizeHeight) * 31 + viewSizeWidth) * 31 + touchX) * 31);
  }

  @Override
  public final String toString() {
    return new StringBuilder("AdTouch(viewPositionX=").append(viewPositionX)
      .append(", viewPositionY=").append(viewPositionY)
      .append(", viewSizeHeight=").append(viewSizeHeight)
      .append(", viewSizeWidth=").append(viewSizeWidth)
      .append(", touchX=").append(touchX)
      .append(", touchY=").append(touchY).append(')').toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AdTouch)) {
      return false;
    }
    // Fields are compared in declaration order, and the first mismatch returns false.
    AdTouch other = (AdTouch) o;
    if (viewPositionX != other.viewPositionX) {
      return false;
    }
    if (viewPositionY != other.viewPositionY) {
      return false;
    }
    if (viewSizeHeight != other.viewSizeHeight) {
      return false;
    }
    if (viewSizeWidth != other.viewSizeWidth) {
      return false;
    }
    if (touchX != other.touchX) {
      return false;
    }
    return touchY == other.touchY;
  }
}
