/*
 * Dagger module supplying the Retrofit-backed ProactiveMessagingService, a wall-clock time source,
 * and the c_2 store built from a Context.
 */
package solsavel.module

import android.content.Context
import dagger.Module
import dagger.Provides
import m11.a_2
import retrofit2.Retrofit
import t21.c_2
import t21.d_2
import t21.e_2
import zendesk.android.internal.proactivemessaging.ProactiveMessagingService

@Module
internal class SolsaVelModule {

    @Provides
    fun provideSolsaVelService(
        retrofit: Retrofit
    ): ProactiveMessagingService = retrofit.create(ProactiveMessagingService::class.java)

    @Provides
    fun provideCurrentTimeProvider(): CurrentTimeProvider = { System.currentTimeMillis() }

    @Provides
    fun provideSolsaVelStore(context: Context): c_2 {
        return d_2.a(
            "zendesk.android.internal.proactivemessaging",
            context,
            e_2.b_2(a_2())
        )
    }

    companion object
}
