/*
 * A single-method interface, so a lambda can supply content of any kind on demand.
 */
package app.credit

internal fun interface ContentProvider {

    fun invoke(): Content<*>
}
