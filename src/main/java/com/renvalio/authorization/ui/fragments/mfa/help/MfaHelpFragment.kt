/*
 * Shows the MFA help screen inside an AccountActivity. It injects its collaborators from the
 * activity's component and reads the MFA target address from its arguments. It then hands the
 * inflated binding to MfaHelpViewBinder, which does all view setup. User actions come back through
 * HelpCallbacks, which forward tracking events to MfaHelpTracker and perform navigation.
 */
package com.renvalio.authorization.ui.fragments.mfa.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import databinding.FragmentMfaHelpBinding
import help.destination.HelpArticleDestination
import app.forms.FaqConfigProvider
import javax.inject.Inject
import app.resources14.IdRes
import app.navigation.DestinationRouter
import config.CountryCode
import validation.MfaHelpBundleValidator

class MfaHelpFragment : BaseFragment()
{
    @Inject
    lateinit var mfaHelpBundleValidator: MfaHelpBundleValidator

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var mfaHelpTracker: MfaHelpTracker

    @Inject
    lateinit var mfaHelpSettings: CountryCode

    @Inject
    lateinit var mfaHelpFaqConfig: FaqConfigProvider

    /** View binding for this fragment. */
    private var binding: FragmentMfaHelpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that span.
     */
    private val binder get() = this.binding!!
    private var viewBinder: MfaHelpViewBinder? = null

    /**
     * Set in onAttach, which runs before onViewCreated passes it to the view binder.
     */
    private lateinit var emailAddress: String

    /**
     * The cast means any host other than AccountActivity fails with a ClassCastException at attach
     * time.
     */
    override fun injectDependencies(context: Context)
    {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context)
    {
        injectDependencies(context)

        // Get MFA target from bundle
        this.emailAddress = this.mfaHelpBundleValidator.validate(this.arguments).mfaTarget

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflate view and bind
        this.binding = FragmentMfaHelpBinding.inflate(inflater, container, false)
        return this.binder.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()

        // Clearing both references lets the old view hierarchy be released while the fragment
        // itself outlives its view.
        this.binding = null
        this.viewBinder = null
    }

    override fun onResume()
    {
        super.onResume()

        // Runs on every resume, so coming back to this screen, for example from the FAQ article,
        // records ScreenShown again.
        this.mfaHelpTracker.track(MfaHelpTrackingEvent.ScreenShown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Create view binder with listener callbacks
        this.viewBinder = MfaHelpViewBinder(
            binder,
            HelpCallbacks(),
            this.emailAddress,
            this.mfaHelpFaqConfig
        )
    }

    /**
     * Inner callback class implementing listener callbacks for
     * binder.
     */
    inner class HelpCallbacks : MfaHelpViewBinder.MfaHelpListener
    {
        override fun onBackPressed()
        {
            requireActivity().onBackPressed()
        }

        override fun onOpenFaqs()
        {
            // The FAQ id is read from the config at click time; the link that triggers this
            // appears only when that config is enabled.
            this@MfaHelpFragment.navigator.route(
                requireContext(),
                HelpArticleDestination(mfaHelpFaqConfig.get().faqId)
            )
        }

        override fun onTrackingEvent(mfaHelpTrackingEvent: MfaHelpTrackingEvent) =
            mfaHelpTracker.track(mfaHelpTrackingEvent)

        override fun onLogInAnotherWay()
        {
            val controller = this@MfaHelpFragment.findNavController()

            // Searches the whole current back stack for the guest registration screen and uses the
            // guest registration action if it is found, otherwise the login action; a stack of
            // loginFragment then mfaHelpFragment picks login.
            if (controller.currentBackStack.value.firstOrNull { it.destination.id == IdRes.guestRegistrationFragment } != null)
            {
                controller.navigate(IdRes.action_mfaHelpFragment_to_guestRegistrationFragment)
            }
            else
            {
                controller.navigate(IdRes.action_mfaHelpFragment_to_loginFragment)
            }
        }
    }

    companion object
}
