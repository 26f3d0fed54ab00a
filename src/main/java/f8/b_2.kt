/*
 * Declares a suspending call taking a chain that supplies an i_2 and a Coil size.
 */
package f8

import j8.i_2
import j8.j_2

interface b_2 {
    suspend fun a(chain: a_2): j_2

    interface a_2 {
        fun a(): i_2

        fun b(): coil.size.Size
    }
}
