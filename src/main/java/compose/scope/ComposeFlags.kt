package compose.scope

import x1.u_2
import x1.w1_2

/** Boolean flag whose default value is false. */
val flag: w1_2<Boolean> = u_2.e { false }
