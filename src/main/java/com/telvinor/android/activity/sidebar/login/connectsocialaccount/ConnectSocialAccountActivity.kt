/*
 * Hosts the screen where a user re-enters a password to connect a social account. A caller builds
 * the Intent with starterIntent, which carries an email and a UserSocialType. onCreate inflates
 * the layout and passes those extras to ConnectSocialAccountFragment as its arguments. The
 * fragment is looked up by tag first, so a recreated activity reuses the restored instance rather
 * than adding a second one.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.domain.user.UserSocialType

class ConnectSocialAccountActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reenter_password)

        setUI()
    }

    private fun setUI() {
        val email = intent.getStringExtra(EXTRA_REENTER_PASSWORD_EMAIL)
        // The cast is non-null, so starting this activity without the social-type extra throws
        // here; starterIntent always puts one.
        val socialType = intent.getSerializableExtra(EXTRA_REENTER_PASSWORD_SOCIAL_TYPE) as UserSocialType

        var fragment = supportFragmentManager.findFragmentByTag(ConnectSocialAccountFragment.TAG)

        // A restored fragment is already attached, so it is only added when newly created
        if (fragment == null) {
            // A null email is passed on as is; the fragment later turns it into an empty string.
            fragment = ConnectSocialAccountFragment.newInstance(email, socialType)

            supportFragmentManager.beginTransaction()
                    .add(R.id.reenterPasswordContainer, fragment, ConnectSocialAccountFragment.TAG)
                    .commit()
        }
    }

    companion object {
        const val EXTRA_REENTER_PASSWORD = "extra_reenter_password"
        const val EXTRA_REENTER_PASSWORD_EMAIL = "extra_reenter_password_email"
        const val EXTRA_REENTER_PASSWORD_SOCIAL_TYPE = "extra_reenter_password_social_type"

        @JvmStatic
        fun starterIntent(context: Context, email: String?, socialType: UserSocialType): Intent {
            val intent = Intent(context, ConnectSocialAccountActivity::class.java)
            intent.putExtra(EXTRA_REENTER_PASSWORD_EMAIL, email)
            intent.putExtra(EXTRA_REENTER_PASSWORD_SOCIAL_TYPE, socialType)
            return intent
        }
    }

}
