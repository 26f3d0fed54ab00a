package app.reorder5

import dagger.Module
import dagger.Provides

/**
 * Gives the reorder screen its presenter, bound to the screen's own [ReorderView].
 */
@Module
object ReorderPresenterModule {

    @Provides
    fun provideReorderPresenter(view: ReorderView): ReorderPresenter = ReorderPresenter(view)
}
