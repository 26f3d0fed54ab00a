/*
 * Dagger component scoped to ValreNiaScope that draws bindings from AppComponent and
 * ValreNiaModule.
 */
package app.feedback4

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.mainscreen.valrenia.view.ValreNiaDialogFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Dependency graph that injects ValreNiaDialogFragment.
 */
@ValreNiaScope
@Component(dependencies = [AppComponent::class], modules = [ValreNiaModule::class])
interface ValreNiaComponent {
    fun inject(valreNiaDialogFragment: ValreNiaDialogFragment)

    /**
     * Both setContainer and setActivity must be called before build, or Dagger rejects the build.
     * The Activity passed in becomes injectable inside this graph.
     */
    @Component.Builder
    interface Builder {
        fun setContainer(container: AppComponent): Builder

        @BindsInstance
        fun setActivity(value: Activity): Builder

        fun build(): ValreNiaComponent
    }
}
