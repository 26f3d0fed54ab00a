/*
 * Declares an injector for the offers activity and the content card list fragment, with a builder
 * that takes the app component and the hosting activity before build returns it.
 */
package offers.di

import androidx.appcompat.app.AppCompatActivity
import app.di3.AppComponent
import com.renvalio.offers.ui.OffersActivity
import com.renvalio.offers.ui.contentcards.ContentCardListFragment

interface OffersComponent {
    fun injectOffersActivity(activity: OffersActivity)
    fun injectContentCardList(fragment: ContentCardListFragment)

    interface Builder {
        fun setAppComponent(appComponent: AppComponent): Builder

        fun setActivity(activity: AppCompatActivity): Builder

        fun build(): OffersComponent
    }
}
