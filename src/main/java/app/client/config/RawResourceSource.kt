/*
 * Reads a raw resource fully into text each time it is observed and emits that text as a one-item
 * flow.
 */
package app.client.config

import android.content.res.Resources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class RawResourceSource(
    private val resources: Resources,
    private val resourceId: Int
) : ConfigSource {

    override suspend fun observeConfiguration(): Flow<String> {
        val stream = resources.openRawResource(resourceId)
        // use closes the reader and the stream under it, even when reading throws.
        val text = stream.bufferedReader().use { it.readText() }
        return flowOf(text)
    }
}
