/*
 * Gathers the Content from each injected ContentProvider into one list and exposes it as a flow
 * with a single emission.
 */
package app.services

import app.credit.Content
import app.credit.ContentProvider
import app.credit.ContentSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class ContentSourceImpl(private val repositories: Set<ContentProvider>) : ContentSource {

    override fun loadContents(): Flow<List<Content<*>>> {
        // The providers are invoked as soon as loadContents is called, not when the returned flow
        // is collected.
        return flowOf(repositories.map { repo -> repo.invoke() })
    }
}
