/*
 * Lets subclasses go back to the previous screen when an account error screen reports that its
 * primary button was pressed, using fragment results keyed by enum name.
 */
package com.renvalio.account

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

abstract class BaseAccountFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Go back when an error screen's primary button posts its result.
        AccountErrorButton.values().forEach { accountErrorButton ->
            when (accountErrorButton) {
                AccountErrorButton.ACCOUNT_ERROR_PRIMARY_BUTTON_ACCOUNT_INFO_SCREEN,
                AccountErrorButton.ACCOUNT_ERROR_PRIMARY_BUTTON_ACCOUNT_CREDIT_SCREEN -> {
                    // The enum constant's name is the result key, so the error screen must post
                    // under exactly that name; registering again on the same key replaces the
                    // earlier listener.
                    setFragmentResultListener(accountErrorButton.name) { _, _ ->
                        navigateBack()
                    }
                }
                else -> {}
            }
        }
    }

    fun navigateBack() {
        // Goes through the activity's back dispatcher, so registered back callbacks run before the
        // default back action; requireActivity throws if the fragment is detached.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    enum class AccountErrorButton {
        ACCOUNT_ERROR_PRIMARY_BUTTON_ACCOUNT_INFO_SCREEN,
        ACCOUNT_ERROR_PRIMARY_BUTTON_ACCOUNT_CREDIT_SCREEN
    }
}
