/*
 * Binds the inbox repository and TakeawayInboxDataSource behind their interfaces as @Reusable
 * bindings.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class InboxModule {

    /**
     * Dagger ignores method names, so despite its name this binds InboxRepositoryImpl as
     * InboxRepository.
     */
    @Reusable
    @Binds
    abstract fun provideOrderHistoryRepository(
        inboxRepository: InboxRepositoryImpl
    ): InboxRepository

    @Reusable
    @Binds
    abstract fun bindTakeawayInboxDataSource(
        dataSource: TakeawayInboxDataSource
    ): ITakeawayInboxDataSource
}
