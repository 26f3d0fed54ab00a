package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Unbounded application-wide scope that is not tied to any lifecycle
 */
public object AppCoroutineScope : CoroutineScope by CoroutineScope(SupervisorJob(null))
