package start

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.privomex.age.verification.prinovo.views.activities.IdVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle

/**
 * ID verification (route id-verification, as the checkout's age gate opens it) for a signed-in user, camera allowed: the
 * onboarding's three pages (information, prepare ID, camera access) start the capture screen. The capture itself (the SDK's
 * Au10Fragment) does not run yet: its layout lacks the views it binds (branch s15age-wip has the test that reaches it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class IdVerificationTest {

    @Test
    fun onboardingLeadsToTheCapture() {
        StartProgram.signIn()
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        val activity = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://id-verification")))
        repeat(3) {
            settle()
            nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "button" }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(IdVerificationActivity::class.java.name, intent.component?.className)
    }
}
