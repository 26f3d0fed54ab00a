/*
 * Contract for injecting dependencies into the two ID verification fragments and two activities.
 * Its Builder takes the app-level component and the host Activity, and build() returns the
 * component.
 */
package age.verification

import android.app.Activity
import app.di3.AppComponent
import com.privomex.age.verification.prinovo.views.activities.IdVerificationActivity
import com.privomex.age.verification.prinovo.views.fragments.IdCaptureFragment
import com.privomex.age.verification.prinovo.views.fragments.SmartDocumentFragment
import com.privomex.age.verification.ui.IdVerificationOnboardingActivity

interface IdVerificationComponent {
    fun inject(smartDocumentFragment: SmartDocumentFragment)
    fun inject(idCaptureFragment: IdCaptureFragment)
    fun inject(idVerificationOnboardingActivity: IdVerificationOnboardingActivity)
    fun inject(idVerificationActivity: IdVerificationActivity)

    /**
     * Each setter returns the Builder so that the calls can be chained before build().
     */
    interface Builder {
        fun appModule(appModule: AppComponent): Builder
        fun activity(activity: Activity): Builder
        fun build(): IdVerificationComponent
    }
}
