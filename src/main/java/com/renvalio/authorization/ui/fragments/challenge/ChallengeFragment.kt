/*
 * Shows the challenge page for a pending login or account creation and hands the answer back to
 * the activity-scoped AccountViewModel. onAttach injects dependencies and validates the arguments
 * into challengeRequiredExtra, which onViewCreated passes to ChallengeView. ChallengeView reports
 * back through BindingListener: a loaded page starts polling and a cleared page stops it. When
 * polling reports Success, the view is asked to submit its response, and the resulting answer
 * callback forwards the answer and pops the back stack. Tracking events are chosen by the
 * challenge reason.
 */
package com.renvalio.authorization.ui.fragments.challenge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import authorization.ui.viewmodel.AccountViewModel
import app.crashlog.DebugLogger
import app.provider2.ChallengeReason
import app.resources14.R
import app.viewmodel.ViewModelFactory
import auth.tracking.AuthEvent
import com.renvalio.widgets.JetDialog
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import config.AppConfiguration
import javax.inject.Inject
import polling.PollingViewModel
import state.PollingState
import validation.ChallengeBundleValidator

class ChallengeFragment : BaseFragment() {

    private lateinit var challengeRequiredExtra: ChallengeRequiredExtra

    /**
     * Scoped to this fragment, so polling state is discarded when the screen leaves the back
     * stack.
     */
    private val pollingViewModel: PollingViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the activity, so the submitted answer stays with the shared model after this
     * fragment is popped.
     */
    private val answerViewModel: AccountViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var challengeBundleValidator: ChallengeBundleValidator

    private lateinit var viewBinder: ChallengeView

    /**
     * Casts to AccountActivity, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    fun inject(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Must precede validate, because challengeBundleValidator is a lateinit field that only
        // this injection fills.
        inject(context)
        challengeRequiredExtra = challengeBundleValidator.validate(arguments)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.global_fragment_challenge, container, false)
        return view
    }

    override fun onPause() {
        // Paired with loadChallengePage in onResume, so each return to the foreground reloads the
        // page. viewBinder exists by then because onViewCreated runs before both.
        viewBinder.releaseChallenge()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinder.loadChallengePage()
        pollingViewModel.sendEvent(AuthEvent.CAPTCHA_SCREEN_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindingListener = BindingListener()
        viewBinder = ChallengeView(view, bindingListener, appConfiguration, challengeRequiredExtra)
        with(pollingViewModel) {
            pollingState.observe(viewLifecycleOwner) {
                // Only Success has an effect; NotPolling is just logged, and every other state is
                // ignored.
                when (it) {
                    is PollingState.Success    -> viewBinder.submitRecaptchaResponse()
                    is PollingState.NotPolling -> DebugLogger.logInfo(ChallengeFragment::class.java.simpleName, "Not polling.")
                    else                       -> Unit
                }
            }
        }
    }

    private inner class BindingListener : ChallengeView.ChallengeCallback {
        override fun onBackClicked() {
            onCancelCaptcha()
            // The cancel event is sent before navigating back, while the fragment and its
            // challengeRequiredExtra are still available.
            requireActivity().onBackPressed()
        }

        override fun onChallengeCleared() {
            pollingViewModel.stopPolling()
        }

        override fun onChallengeLoaded() {
            pollingViewModel.startPolling()
        }

        /**
         * An account-creation answer is submitted as a retry, whereas a login answer uses
         * submitChallengeAnswer.
         */
        override fun onCreateAccountAnswer(challengeAnswer: String) {
            onCaptchaSuccess()
            answerViewModel.submitRetryChallengeAnswer(challengeAnswer)
            findNavController().popBackStack()
        }

        override fun onLoginAnswer(challengeAnswer: String) {
            onCaptchaSuccess()
            answerViewModel.submitChallengeAnswer(challengeAnswer)
            findNavController().popBackStack()
        }

        override fun onInfoRequested() {
            val fragmentManager = requireActivity().supportFragmentManager
            // The tag lookup keeps repeated taps from stacking dialogs, and the info-viewed event
            // is sent only when a dialog is actually shown.
            if (fragmentManager.findFragmentByTag("INFO_DIALOG") == null) {
                sendInfoViewedEvent()
                val args = JetDialog.createArguments(
                        getString(R.string.auth_dialog_challenge_info_title),
                        getString(R.string.auth_dialog_challenge_info_message),
                        getString(R.string.auth_label_ok))
                JetDialog.newInstance(args).show(fragmentManager, "INFO_DIALOG")
            } else {
                DebugLogger.logInfo(ChallengeFragment::class.java.simpleName, "Dialog is already showing. Doing nothing.")
            }
        }
    }

    private fun onCancelCaptcha() {
        sendChallengeEvent(AuthEvent.CAPTCHA_CANCEL_ON_LOGIN, AuthEvent.CAPTCHA_CANCEL_ON_CREATE_ACCOUNT)
    }

    // Sends the event that matches the reason the challenge was required for.
    private fun sendChallengeEvent(loginEvent: AuthEvent, createAccountEvent: AuthEvent) {
        // For example, a cancel on a LOGIN challenge sends CAPTCHA_CANCEL_ON_LOGIN, while the same
        // cancel on a CREATE_ACCOUNT challenge sends CAPTCHA_CANCEL_ON_CREATE_ACCOUNT.
        pollingViewModel.sendEvent(when (challengeRequiredExtra.challengeReason) {
            ChallengeReason.LOGIN -> loginEvent
            ChallengeReason.CREATE_ACCOUNT -> createAccountEvent
        })
    }

    private fun onCaptchaSuccess() {
        sendChallengeEvent(AuthEvent.CAPTCHA_SUCCESS_ON_LOGIN, AuthEvent.CAPTCHA_SUCCESS_ON_CREATE_ACCOUNT)
    }

    private fun sendInfoViewedEvent() {
        sendChallengeEvent(AuthEvent.CAPTCHA_VIEW_INFO_ON_LOGIN, AuthEvent.CAPTCHA_VIEW_INFO_ON_CREATE_ACCOUNT)
    }

    companion object
}
