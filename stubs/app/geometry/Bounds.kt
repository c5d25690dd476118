// Stand-in for Compose's geometry Rect (app.geometry.Bounds).
package app.geometry

data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
