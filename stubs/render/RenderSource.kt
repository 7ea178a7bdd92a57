// Stands in for Compose's content source marker.
package render

interface RenderSource
