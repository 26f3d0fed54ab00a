/*
 * Immutable holder for an arc's rotation, start and end angles, and scale.
 */
package app.arc

class ArcSpec(val rotation: Float, val startAngle: Float, val endAngle: Float, val scale: Float)
