package app.points.inject

import javax.inject.Scope

/**
 * The scope of the points web pages' components: a binding with it is made once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PointsScope
