/*
 * Declares an injector for ZenvoVoActivity. Its builder needs both the AppComponent container and
 * an Activity before build().
 */
package app.checkout.di2

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.zenvovo.uk.ZenvoVoActivity

internal interface ZenvoVoComponent {

    fun injectZenvoVo(activity: ZenvoVoActivity)

    interface ZenvoVoComponentBuilder {

        fun setContainer(container: AppComponent): ZenvoVoComponentBuilder

        fun setActivity(activity: Activity): ZenvoVoComponentBuilder

        fun build(): ZenvoVoComponent
    }

}
