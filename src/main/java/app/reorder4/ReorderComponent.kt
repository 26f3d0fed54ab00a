/*
 * Dagger component for the reorder graph, combining ReorderModule with what AppComponent exposes
 * and injecting into a ReorderActivity. The view, the AppComponent and the Activity must all be
 * set on the builder before build().
 */
package app.reorder4

import android.app.Activity
import app.di3.AppComponent
import app.reorder5.ReorderView
import com.renvalio.reorder.ReorderActivity
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [ReorderModule::class],
    dependencies = [AppComponent::class],
)
interface ReorderComponent{

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun withReorderUiActionView(reorderUiActionView: ReorderView): Builder


        fun withContainer(container: AppComponent): Builder


        @BindsInstance
        fun withActivity(activity: Activity): Builder


        fun build(): ReorderComponent
    }


    fun inject(activity: ReorderActivity)
}
