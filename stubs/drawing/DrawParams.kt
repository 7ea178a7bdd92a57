// Stand-in for Compose's CanvasDrawScope.DrawParams.
package drawing

class DrawParams
