package app.feedback4

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.mainscreen.valrenia.view.ValreNiaDialogFragment

/**
 * Dependency graph that injects ValreNiaDialogFragment.
 */
interface ValreNiaComponent {
    fun inject(valreNiaDialogFragment: ValreNiaDialogFragment)

    /**
     * Both the container and the activity are passed in through the builder before build is
     * called.
     */
    interface Builder {
        fun setContainer(container: AppComponent): Builder

        fun setActivity(value: Activity): Builder

        fun build(): ValreNiaComponent
    }
}
