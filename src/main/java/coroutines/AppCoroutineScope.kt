package coroutines

import kotlinx.coroutines.CoroutineScope
import vy0.t2_2

/**
 * Unbounded application-wide scope that is not tied to any lifecycle
 */
public object AppCoroutineScope : CoroutineScope by CoroutineScope(t2_2.b(null))
