/*
 * Declares a suspending extension that unwraps an Arrow Kind<F, A> into its plain A value.
 */
package app.transform

import arrow.Kind

interface Transformer<F> {
    suspend fun <A> Kind<F, A>.transform(): A
}
