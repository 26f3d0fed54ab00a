package app.helpcentre.di

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment
import component.requireAppComponent
import dagger.BindsInstance
import dagger.Component
import order.factory.OrdersModule

/**
 * The help centre's screens (FAQ list, article viewer), built on the app component for the hosting activity.
 */
@HelpCentreScope
@Component(dependencies = [AppComponent::class], modules = [HelpCentreModule::class, OrdersModule::class])
interface HelpCentreComponent {

    fun inject(activity: FaqArticleListActivity)

    fun inject(fragment: FaqArticleListFragment)

    fun inject(fragment: ArticleViewerFragment)

    @Component.Builder
    interface Builder {

        fun setAppModule(appModule: AppComponent): Builder

        @BindsInstance
        fun setActivity(activity: Activity): Builder

        fun build(): HelpCentreComponent
    }

    companion object {
        /** A new component for the activity's screen and its fragments. */
        fun create(activity: Activity): HelpCentreComponent = DaggerHelpCentreComponent.builder()
            .setAppModule(activity.application.requireAppComponent() as AppComponent)
            .setActivity(activity)
            .build()

        fun from(activity: Activity): HelpCentreComponent = create(activity)
    }
}
