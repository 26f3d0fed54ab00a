/*
 * Supplies the Zendesk instance, built through Builder from a ZendeskModule.
 */
package app.support.di

import zendesk.android.Zendesk

interface ZendeskComponent {

    fun zendesk(): Zendesk

    interface Builder {
        fun module(module: ZendeskModule): Builder
        fun build(): ZendeskComponent
    }
}
