package app.helpcentre.di

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment
import com.renvalio.helpcentre.ui.form.HelpFormActivity
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity
import component.requireAppComponent
import dagger.BindsInstance
import dagger.Component
import app.modules.TimeModule
import order.factory.OrdersModule

/**
 * The help centre's screens (home, FAQ list, article viewer, help form), built on the app component for the hosting activity.
 */
@HelpCentreScope
@Component(dependencies = [AppComponent::class], modules = [HelpCentreModule::class, OrdersModule::class, TimeModule::class])
interface HelpCentreComponent {

    fun inject(activity: FaqArticleListActivity)

    fun inject(fragment: FaqArticleListFragment)

    fun inject(fragment: ArticleViewerFragment)

    fun inject(activity: HelpCentreActivity)

    fun inject(activity: HelpFormActivity)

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
