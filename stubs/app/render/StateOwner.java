// Stands in for Coil-compose's AsyncImagePainter (same package as its caller): its draw-size state.
package app.render;

import A9.G0_2;
import A9.t0_2;

public class StateOwner {
  public G0_2 state = t0_2.c(null);
}
