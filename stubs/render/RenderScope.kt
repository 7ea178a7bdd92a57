// Stands in for Compose's content receiver scope.
package render

class RenderScope
