/*
 * Shows a restaurant's reviews as a paged list, fetching one page at a time from a repository that
 * is built in onActivityCreated. The restaurant comes from the activity-scoped MenuViewModel in
 * onResume, which sets up the adapter. Loads start from onShown or from the adapter through the
 * loadRestaurantReviews callback. Each request is guarded by the loadingPage flag and its result
 * becomes an appended page, an error dialog or an emergency-message dialog on the main thread.
 * onPause cancels a running request and marks it to be retried on the next resume, and currentPage
 * survives through the saved instance state.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.aboutrestaurant.BaseAboutRestaurantFragment
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.deprecateddata.EmergencyMessage
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.repositories.restaurant.RestaurantReviewsRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviewItem
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.util.EmergencyMessageProcessor

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_restaurant_reviews.*

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Acts as the adapter's page-loading callback and as the DialogCallback that receives the button
 * codes set in showEmergencyMessage.
 */
class RestaurantReviewsFragment : BaseAboutRestaurantFragment(), RestaurantReviewsAdapter.ILoadRestaurantReviews, DialogCallback {

    companion object {
        /**
         * The bundle key and the two callback codes tie the emergency dialog's buttons to the
         * branches of onDialogResult.
         */
        private const val DIALOG_DATA_DOWNLOAD_LINK = "download_link"
        private const val DIALOG_CALLBACK_UPDATE_APP = 889
        private const val DIALOG_CALLBACK_EMERGENCY_EXIT = 890
    }

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var languageRepository: LanguageRepository

    /**
     * The same list is handed to the adapter at setup, and updateRestaurantReviews appends each
     * new page to it.
     */
    private var restaurantReviews: MutableList<RestaurantReviewItem> = ArrayList()
    private var reviewsAdapter: RestaurantReviewsAdapter? = null
    /**
     * Set when a request starts and cleared by the result handlers and by onPause, so a second
     * call while a page is in flight returns at once.
     */
    private var loadingPage: Boolean = false
    /**
     * Set by onPause when it cancels a running request, so that onResume can issue the request
     * again.
     */
    private var resumePendingPage: Boolean = false
    /**
     * Zero-based index of the next page to request, sent as a string, advanced after each
     * non-empty page and restored from the saved state.
     */
    private var currentPage: Int = 0
    private var restaurant: Restaurant? = null
    private var restaurantReviewsRepository: RestaurantReviewsRepository? = null
    /**
     * clear() in onPause unsubscribes running requests but leaves the composite usable for later
     * loads.
     */
    private val subscription = CompositeSubscription()
    private val viewModel by lazy {
        // Scoped to the activity, so the menu page data is shared with the rest of the menu
        // screen.
        ViewModelProviders.of(requireActivity()).get(MenuViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If no component is returned, nothing is injected and the first read of either lateinit
        // repository throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity
        activity?.let {
            // Throws if the application has no configuration yet.
            val takeawayConfiguration: TakeawayConfiguration = (activity.application as Dataset).takeawayConfiguration!!
            val restaurantReviewsDataSource = RestaurantReviewsRemoteDataSource(FastlyRequestHelper(takeawayConfiguration))
            val database = TakeawayDatabase.getInstance(activity)
            restaurantReviewsRepository = RestaurantReviewsRepository(restaurantReviewsDataSource, database)

            if(savedInstanceState != null) {
                currentPage = savedInstanceState.getInt("reviews_current_page")
            }
        }
    }

    /**
     * Returns at once if the restaurant has not arrived yet or the repository is not built.
     */
    override fun onShown() {
        loadRestaurantReviews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_restaurant_reviews, container, false)
    }

    override fun onResume() {
        super.onResume()

        // initUI runs on every Success emission, but setupReviewsAdapter builds the adapter only
        // the first time.
        viewModel.getMenuPageData().observe(viewLifecycleOwner) { pageData ->
            if(pageData is UiState.Success) {
                this.restaurant = pageData.data.restaurant
                initUI()
            }
        }

        // Reissues the page request that onPause cancelled, with the same currentPage because that
        // page never completed.
        if (resumePendingPage) {
            resumePendingPage = false
            loadRestaurantReviews()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("reviews_current_page", currentPage)
    }

    override fun loadRestaurantReviews() {
        TakeawayLog.log("Load new ratings page")
        // Loading needs both the restaurant from the view model and the repository from
        // onActivityCreated.
        if(loadingPage || restaurant == null || restaurantReviewsRepository == null) {
                return
        }
        loadingPage = true

        val activity = activity
        restaurant?.let { restaurant ->
            restaurantReviewsRepository?.let { restaurantReviewsRepository ->
                if (activity != null) {
                    subscription.add(
                        restaurantReviewsRepository.get(RestaurantReviewsParameters(restaurant.id, currentPage.toString()))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Subscriber<RequestResponse<RestaurantReviews>>() {
                                override fun onNext(result: RequestResponse<RestaurantReviews>) {
                                    activity.runOnUiThread {
                                        when {
                                            // An error is checked before an emergency message, and
                                            // both before the body.
                                            result.requestError != null -> handleRestaurantReviewsError(result.requestError)
                                            result.emergencyMessage != null -> {
                                                showEmergencyMessage(EmergencyMessage(result.emergencyMessage))
                                                loadingPage = false
                                            }
                                            result.successBody != null -> updateRestaurantReviews(result.successBody)
                                            else -> {
                                                TakeawayLog.log("Unexpected result of loading reviews: $result")
                                            }
                                        }

                                        TakeawayLog.log("Menu - getRestaurantReviews() result")
                                    }
                                }

                                // loadingPage is cleared in the onNext handlers, so completion
                                // needs no work.
                                override fun onCompleted() {}

                                override fun onError(e: Throwable) {
                                    activity.runOnUiThread {
                                        TakeawayLog.log("Menu - getRestaurantReviews() error")
                                        TakeawayLog.log(e.message + " Restaurant id: " + restaurant.id)
                                        // Turns the exception into a RequestError so that stream
                                        // failures go through the same dialog logic as error
                                        // responses.
                                        handleRestaurantReviewsError(RequestErrorParser.parse(e))
                                    }
                                }
                            })
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (loadingPage) {
            loadingPage = false
            resumePendingPage = true
        }
        // Cancels the request, so its onNext never runs and the retry flag set above is the only
        // record of it.
        subscription.clear()
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            DIALOG_CALLBACK_UPDATE_APP -> {
                // The link was put into the bundle by showEmergencyMessage when it added the
                // download button.
                val downloadLink = data?.getString(DIALOG_DATA_DOWNLOAD_LINK)
                if (downloadLink != null) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink)))
                }
            }
            DIALOG_CALLBACK_EMERGENCY_EXIT -> activity?.finishAndRemoveTask()
        }
    }
    private fun initUI() {
        setupReviewsAdapter()
    }

    fun scrollToTop() {
        fragmentRestaurantReviewsRecyclerView.smoothScrollToPosition(0)
    }

    private fun setupReviewsAdapter() {
        // Keeps repeated view-model emissions from replacing the adapter and its list.
        if(reviewsAdapter != null) {
            return
        }

        val activity = activity
        restaurant?.let { restaurant ->
            if (activity != null) {
                // Throws ClassCastException if the host activity is not a TakeawayActivity.
                reviewsAdapter = RestaurantReviewsAdapter(activity as TakeawayActivity<*>, restaurant.rating, restaurant.ratingCount, restaurantReviews, languageRepository.getCurrentLanguage())
                reviewsAdapter?.brandName = countryRepository.country?.platformName
                reviewsAdapter?.iLoadRestaurantReviews = this
                fragmentRestaurantReviewsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                fragmentRestaurantReviewsRecyclerView.setHasFixedSize(true)
                fragmentRestaurantReviewsRecyclerView.adapter = reviewsAdapter
                // The list itself is not saved, so after recreation with a restored currentPage of
                // 3 and an empty list, loading restarts at page 0 instead of skipping pages 0 to
                // 2.
                if (restaurantReviews.size == 0) {
                    currentPage = 0
                }
            }
        }
    }

    fun updateRestaurantReviews(restaurantReviews: RestaurantReviews?) {
        val activity = activity
        if(activity != null && restaurantReviews != null) {
            val reviews = restaurantReviews.reviewItems
            // A result that arrives while no load is marked as running, or while the activity is
            // finishing, is dropped without touching the list.
            if (loadingPage && !activity.isFinishing) {
                if(reviews != null && reviews.isNotEmpty()) {
                    this.restaurantReviews.addAll(reviews)
                    updateReviews(reviews)

                    // For example, a page of 10 items moves currentPage from 2 to 3 and leaves
                    // more loading possible, while a page of 7 also advances it but then ends
                    // loading.
                    currentPage++

                    // A page with fewer than 10 reviews is the last one
                    if(reviews.isEmpty() || reviews.size < 10) {
                        loadingRatingsComplete()
                    }

                } else {
                    // A null or empty page means there are no more reviews.
                    loadingRatingsComplete()
                }
            }
        }
        // Cleared on every path, so the next call can start a new request.
        loadingPage = false
    }

    fun handleRestaurantReviewsError(error: RequestError?) {
        val activity = activity
        if(activity != null && error != null) {
            // Ends loading so that the adapter's loadingRatings flag is cleared after a failed
            // page.
            if (loadingPage && !activity.isFinishing) {
                loadingRatingsComplete()
            }

            // A connection error shows the standard connection message; any other error shows its
            // own text only when that text is not blank, and otherwise no dialog appears.
            if (error.errorCode == RequestErrorType.CONNECTION_ERROR.value) {
                TakeawayAlertDialog(activity).setConnectionErrorMessage()
                    .setOkButtonAsPositive()
                    .show()
            } else if (error.message != null && !error.message.isNullOrBlank()) {
                TakeawayAlertDialog(activity).setConnectionErrorMessage()
                    .setMessage(error.message)
                    .setOkButtonAsPositive()
                    .show()
            }
        }
        loadingPage = false
    }

    private fun loadingRatingsComplete() {
        TakeawayLog.log("Loading ratings completed")
        reviewsAdapter?.let {
            it.loadingRatings = false
            // The position given is the item count read after loadingRatings is cleared; if the
            // count is then 11, position 11 is reported removed.
            it.notifyItemRemoved(it.itemCount)
        }
    }

    private fun updateReviews(newReviews: List<RestaurantReviewItem>) {
        TakeawayLog.log("New ratings loaded")
        reviewsAdapter?.let {
            // Traced with 21 items after a page of 10 is appended: position 20 is reported
            // removed, then 11 items are reported inserted starting at position 10.
            it.notifyItemRemoved(it.itemCount - 1)
            it.notifyItemRangeInserted(it.itemCount - newReviews.size - 1, newReviews.size + 1)
        }
    }

    fun showEmergencyMessage(emergencyMessage: EmergencyMessage?) {
        // A null message shows nothing.
        emergencyMessage ?: return

        // The processor decides whether a dialog is shown and supplies its title and button data.
        val processingResult = EmergencyMessageProcessor.process(emergencyMessage, languageRepository.getCurrentLanguage())
        if (!processingResult.showDialog) {
            return
        }

        val languageIso = languageRepository.getCurrentLanguage().iso
        // The text is chosen by the current language's ISO code, and no dialog appears when there
        // is none for that language.
        val message = emergencyMessage.messages[languageIso]
        if (message != null) {
            TakeawayAlertDialog(requireActivity())
                .setTitle(processingResult.title)
                .setMessage(message)
                .apply {
                    // A download button appears only when the message carries a link, and the link
                    // travels back to onDialogResult in the bundle.
                    emergencyMessage.downloadLink?.let { downloadLink ->
                        val bundle = Bundle()
                        bundle.putString(DIALOG_DATA_DOWNLOAD_LINK, downloadLink)
                        setPositiveButton(
                            TextProvider.get("takeaway", "dialog", "update_download"),
                            DIALOG_CALLBACK_UPDATE_APP,
                            bundle
                        )
                    }
                    // Uses the message's button label for the current language and falls back to
                    // the standard close text when that label is null or empty.
                    val closeText = processingResult.message.buttons[languageIso].let { buttonText ->
                        if (buttonText.isNullOrEmpty()) TextProvider.get("takeaway", "dialog", "close_dialog") else buttonText
                    }
                    // Only an emergency-exit message wires the close button to the callback that
                    // finishes and removes the task.
                    if (processingResult.message.isEmergencyExit) {
                        setNegativeButton(closeText, DIALOG_CALLBACK_EMERGENCY_EXIT)
                    } else {
                        setNegativeButton(closeText)
                    }
                }
                .show()
        }
    }
}
