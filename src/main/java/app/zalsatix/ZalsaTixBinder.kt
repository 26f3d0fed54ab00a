/*
 * Connects a PostOrderContentCardView to its view model. bindView injects the Dagger fields,
 * fetches the activity-scoped view model and observes its card data. It then hands each emitted
 * card to the view binder, with callbacks that send visible and clicked events tagged with
 * screenName.
 */
package app.zalsatix

import javax.inject.Inject
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di3.unwrapValue
import post.order.DaggerPostOrderComponent

class ZalsaTixBinder {

    @Inject
    internal lateinit var viewModelFactory: PostOrderContentCardViewModelFactory

    @Inject
    internal lateinit var zalsaTixViewBinder: PostOrderContentCardBinder

    /**
     * By default, inject builds the Dagger component from the activity's application. A
     * caller-supplied function must still set both lateinit fields.
     */
    fun bindView(
        activity: AppCompatActivity,
        view: PostOrderContentCardView,
        screenName: String,
        inject: () -> Unit = { this.inject(activity.application) }
    ) {
        // Runs before the view model lookup because viewModelFactory and zalsaTixViewBinder
        // are lateinit.
        inject()

        val viewModel = ViewModelProvider(activity, viewModelFactory)
            .get(PostOrderContentCardViewModel::class.java)

        val postOrderContentCardData = viewModel.postOrderContentCardData

        // Each bindView call adds another observer tied to the activity's lifecycle, and updates
        // arrive only while the activity is at least started.
        postOrderContentCardData.observe(activity) { postOrderContentCard ->
            zalsaTixViewBinder.bind(
                postOrderContentCard = postOrderContentCard,
                { viewModel.onUiEvent(PostOrderContentCardVisibleEvent(postOrderContentCard, screenName)) },
                { viewModel.onUiEvent(PostOrderContentCardClickedEvent(postOrderContentCard, screenName)) },
                view
            )
        }
    }

    /**
     * Builds a new component from the application's app component on every call and injects it
     * into this binder.
     */
    private fun inject(application: Application) {
        DaggerPostOrderComponent.builder().appComponent(application.unwrapValue())
            .build()
            .inject(this)
    }
}
