package com.telvinor.android.activity.sidebar.login.reenterpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.repositories.user.UserSocialType

/**
 * A skeleton [AppCompatActivity] to start [ReenterPasswordFragment].
 */
class ReenterPasswordActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_REENTER_PASSWORD = "extra_reenter_password"

        /**
         * An argument to store & retrieve the [ReenterPasswordFragment.Mode].
         */
        const val EXTRA_REENTER_PASSWORD_MODE = "extra_reenter_password_mode"

        /**
         * An argument to store & retrieve the email of the user.
         */
        const val EXTRA_REENTER_PASSWORD_EMAIL = "extra_reenter_password_email"

        /**
         * An argument to store & retrieve the social login types.
         */
        const val EXTRA_REENTER_PASSWORD_SOCIAL_TYPE = "extra_reenter_password_social_type"

        /**
         * Retrieves an intent to start the [ReenterPasswordActivity].
         *
         * @param context An instance of [Context]
         * @param mode [ReenterPasswordFragment.Mode] of the Re-enter password screen.
         * @param email Email of the user.
         * @param socialType Type of user social type.
         *
         * @return Intent to start [ReenterPasswordActivity].
         */
        @JvmStatic
        fun starterIntent(
            context: Context,
            mode: ReenterPasswordFragment.Mode,
            email: String?,
            socialType: UserSocialType
        ): Intent {
            // Mode and social type go in as Serializable extras and are read back with
            // getSerializableExtra in setUI.
            return Intent(context, ReenterPasswordActivity::class.java).apply {
                putExtra(EXTRA_REENTER_PASSWORD_MODE, mode)
                // A null email is still stored under its key, and getStringExtra then returns
                // null.
                putExtra(EXTRA_REENTER_PASSWORD_EMAIL, email)
                putExtra(EXTRA_REENTER_PASSWORD_SOCIAL_TYPE, socialType)
            }
        }
    }

    //region AppCompatActivity lifecycle methods.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_reenter_password)

        setUI()
    }

    //endregion

    //region Private methods.

    private fun setUI() {
        // Retrieve the arguments.
        val mode = intent.getSerializableExtra(EXTRA_REENTER_PASSWORD_MODE) as ReenterPasswordFragment.Mode
        val email = intent.getStringExtra(EXTRA_REENTER_PASSWORD_EMAIL)
        // The cast to the non-null UserSocialType throws if the extra is missing.
        val userSocialType = intent.getSerializableExtra(EXTRA_REENTER_PASSWORD_SOCIAL_TYPE) as UserSocialType

        // Instantiate the fragment.
        val reenterPasswordFragmentTag = "TAG_REENTER_PASSWORD_FRAGMENT"
        // After recreation the fragment manager restores the fragment under this tag, so it is
        // reused and its state kept instead of being rebuilt from the intent.
        val reenterPasswordFragment =
            supportFragmentManager.findFragmentByTag(reenterPasswordFragmentTag)
                ?: ReenterPasswordFragment.newInstance(mode, email, userSocialType)

        // Start the transaction; a restored fragment is already attached.
        if (!reenterPasswordFragment.isAdded) {
            supportFragmentManager.beginTransaction().add(
                R.id.reenterPasswordContainer,
                reenterPasswordFragment,
                reenterPasswordFragmentTag
            ).commit()
        }
    }

    //endregion
}
