/*
 * Turns a support request into one of three outcomes: a Zendesk chat, the assistant screen or an
 * email client. In onCreate, subclass injection runs first, then Params from the arguments are
 * passed to an activity-scoped ViewModel, and finally its UI model is observed.
 * onSupportButtonClick asks the ViewModel to start, and the observer shows loading through the
 * subclass hooks or dispatches on the type of the Success model.
 */
package com.telvinor.support

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.uimodel.UiState
import com.telvinor.support.assistant.AssistantActivity
import com.telvinor.support.chat.ZendeskChatDelegate
import com.telvinor.support.chat.provider.ZendeskChatProviderImpl
import com.telvinor.support.model.CustomerSupportUiModel
import javax.inject.Inject
import zendesk.chat.Chat

abstract class ContactSupportFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so fragments in the same activity share one ViewModel; being lazy,
     * it must not be touched before inject() has set viewModelFactory.
     */
    private val viewModel: ContactSupportViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[ContactSupportViewModel::class.java] as ContactSupportViewModel
    }

    protected abstract fun inject()

    protected abstract fun onLoadingStarted()

    protected abstract fun onLoadingFinished()

    /**
     * The order matters: initParams reads viewModel, which needs the injected factory, and the
     * observer is attached only after the arguments reach the ViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        initParams()
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    /**
     * Returning from the chooser, the chat or the assistant activity resumes this fragment, which
     * clears any loading indicator started by the request.
     */
    override fun onResume() {
        super.onResume()
        onLoadingFinished()
    }

    class Params(
        val orderReference: String? = null,
        val restaurantId: String? = null,
        val orderMode: String? = null,
        val referralScreen: AnalyticsClickedSupportLink.ReferralScreen
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Fields are written in the same order createFromParcel reads them: three nullable
         * strings, then the enum constant's name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderReference)
            parcel.writeString(restaurantId)
            parcel.writeString(orderMode)
            parcel.writeString(referralScreen.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                // The fourth string is always the non-null enum name written by writeToParcel, so
                // valueOf receives a valid constant name.
                override fun createFromParcel(parcel: Parcel): Params = Params(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    AnalyticsClickedSupportLink.ReferralScreen.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }

    private var fragmentParams: Params? = null

    private fun initParams() {
        // With no Params stored under ARGS, the ViewModel receives no arguments and nothing else
        // happens here.
        arguments?.getParcelable<Params>(ARGS)?.let {
            fragmentParams = it
            viewModel.setArguments(it.orderReference, it.restaurantId, it.orderMode, it.referralScreen)
        }
    }

    private fun initViewModel() {
        // Bound to this fragment's lifecycle, so updates stop when the fragment is destroyed.
        viewModel.customerSupportUiModel.observe(this) { state ->
            if (state is UiState.Loading) {
                onLoadingStarted()
            } else {
                when (val customerSupportUiModel = (state as? UiState.Success)?.data) {
                    is CustomerSupportUiModel.ZendeskChatUiModel -> openZendeskChat(customerSupportUiModel)
                    is CustomerSupportUiModel.AssistantUiModel -> openAssistant(customerSupportUiModel)
                    is CustomerSupportUiModel.EmailSupportUiModel -> openEmailIntent(customerSupportUiModel)
                    // Reached for any non-Loading state that is not Success, and for a Success
                    // with null data; nothing is opened.
                    null -> Unit
                }
            }
        }
    }

    private fun openZendeskChat(customerSupportUiModel: CustomerSupportUiModel.ZendeskChatUiModel) {
        // A null context means the fragment is detached, and then no chat is started.
        context?.let {
            ZendeskChatDelegate.startChat(
                chatProvider = ZendeskChatProviderImpl(Chat.INSTANCE),
                context = it,
                accountKey = customerSupportUiModel.accountKey,
                appIdentifier = customerSupportUiModel.appIdentifier,
                lastSession = ZendeskChatDelegate.Session(
                    customerSupportUiModel.lastOrderReference,
                    customerSupportUiModel.lastTags
                ),
                newSession = ZendeskChatDelegate.Session(customerSupportUiModel.orderNumber, customerSupportUiModel.tags),
                visitorInfo = ZendeskChatDelegate.VisitorInfo(
                    customerSupportUiModel.fullName,
                    customerSupportUiModel.emailAddress,
                    customerSupportUiModel.phoneNumber
                ),
                department = customerSupportUiModel.departmentName,
                onOfflineDepartmentOrAgentCallback = { errorMessage -> viewModel.fallbackToEmail(errorMessage) },
                onSuccess = { viewModel.onNewChatSession(customerSupportUiModel.tags) }
            )
        }
    }

    private fun openAssistant(customerSupportUiModel: CustomerSupportUiModel.AssistantUiModel) {
        startActivity(
            AssistantActivity.newIntent(
                requireContext(),
                customerSupportUiModel.orderNumber,
                viewModel.referralScreen.value,
                customerSupportUiModel.restaurantId,
                customerSupportUiModel.isScooberRestaurant
            )
        )
        // The transition is applied after startActivity so it animates the launch of the assistant
        // screen.
        activity?.transitionExitToScrimEnterSlideUp()
    }

    private fun openEmailIntent(customerSupportUiModel: CustomerSupportUiModel.EmailSupportUiModel) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = customerSupportUiModel.mailUri
        }
        // resolveActivity returns null when no installed app handles ACTION_SENDTO for mailUri; in
        // that case the user sees a dialog instead of a chooser.
        if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    TextProvider["takeaway", "sidebar", "email_client_selector"]
                )
            )
        } else {
            // Called explicitly because no other activity opens here, so onResume will not clear
            // the loading state.
            onLoadingFinished()
            TakeawayAlertDialog(requireActivity()).apply {
                setTitle(customerSupportUiModel.popupMessage)
                setMessage(customerSupportUiModel.popupFailMessage)
                setOkButtonAsPositive()
                show()
            }
        }
    }

    /**
     * Public entry point for hosts; the outcome arrives through the observer set up in
     * initViewModel.
     */
    fun onSupportButtonClick() {
        viewModel.startCustomerSupport()
    }

    companion object {
        /**
         * Bundle key under which callers store Params in the fragment arguments.
         */
        const val ARGS = "args"
    }
}
