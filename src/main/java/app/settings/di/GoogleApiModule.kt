package app.settings.di

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability

/** Google Play services objects of the settings screen's logout: the shared availability object and a sign-in client for the activity. */
class GoogleApiModule {
    companion object {
        fun getInstance(): GoogleApiAvailability = GoogleApiAvailability.getInstance()

        fun getSignInClient(activity: AppCompatActivity): GoogleSignInClient =
            GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN)
    }
}
