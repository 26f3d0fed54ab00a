package legal.di

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.legal.ui.LegalActivity
import com.renvalio.legal.ui.LegalItemActivity

/**
 * Injection targets for the two legal screens; the graph is built from the app-level component
 * plus the current activity.
 */
interface LegalComponent {
    fun injectLegalItemActivity(activity: LegalItemActivity)
    fun injectLegalActivity(activity: LegalActivity)

    interface Builder {
        fun setContainer(container: AppComponent): Builder

        fun setActivity(activity: Activity): Builder

        fun build(): LegalComponent
    }
}
