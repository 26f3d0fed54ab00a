/*
 * Shared UTF-8 charset, used as the interceptor's default body encoding.
 */
package app.experiments

import java.nio.charset.Charset

val UTF8: Charset = Charset.forName("UTF-8")
