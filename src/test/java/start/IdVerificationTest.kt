package start

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.privomex.age.verification.prinovo.views.activities.IdVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle

/**
 * ID verification (route id-verification) for a signed-in user, camera allowed: the onboarding's three steps start the
 * capture screen, which gets its SDK token from the stand-in and offers the capture (the SDK's camera is as far as
 * Robolectric goes).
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
        val capture = Robolectric.buildActivity(IdVerificationActivity::class.java, intent).setup().get()
        settle()
        // A failed token fetch would close the screen with an error result; loaded, it shows the capture's start button.
        assertFalse(capture.isFinishing)
        val start = capture.findViewById<View>(capture.resources.getIdentifier("backend", "id", application.packageName))
        assertEquals(View.VISIBLE, start.visibility)
    }
}
