package start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.prinovo.faceliveness.FaceLivenessFeatureManager
import com.prinovo.faceliveness.FaceLivenessResult
import com.prinovo.faceliveness.LivenessCallback
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.ExtendedSessionError
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.sdk.protocol.SessionListener
import com.prinovo.sdk.protocol.SessionResultCode
import com.prinovo.smartDocument.DocumentFrameHelper
import com.prinovo.smartDocument.monitoring.UsageMonitoringManager
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.JwtHelper
import com.prinovo.sdk.errors.ErrorMapper
import com.prinovo.sdk.errors.SdkError
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.FeatureCallbackStore
import com.prinovo.sdk.ui.UICallback
import com.prinovo.sdk.ui.StatusIconView
import com.renvalio.checkout.ageverification.IdVerificationError
import com.privomex.age.verification.prinovo.views.activities.IdVerificationActivity
import com.privomex.age.verification.ui.IdVerificationOnboardingActivity
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settleUntil
import start.StartProgram.Companion.texts
import start.StartProgram.Companion.windowTexts
import app.resources7.StringIds

/**
 * ID verification as the checkout's age gate opens it (route id-verification) for a signed-in user with an age-restricted item
 * in the basket, camera allowed: the onboarding's three steps start the capture screen, which gets its SDK token from the stand-in and opens the SDK's document
 * capture. Robolectric's device has no camera (CameraX finds none), so the SDK offers the upload of a photo of the ID instead.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class IdVerificationTest {

    /** Verified, the checkout goes on with the order paid in cash: the order screens open. */
    @Test
    fun uploadedIdOfAnAdultVerifiesTheAge() {
        val result = uploadId("anna@example.com", "pa55word")
        assertTrue(result.getBooleanExtra("com.renvalio.app.IntentCreator.EXTRA_ID_VERIFIED", false))
        // The checkout goes on: the screen it starts next is no longer the ID photo's file picker.
        settleUntil(50) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.action != Intent.ACTION_OPEN_DOCUMENT }
        CheckoutTest().assertOrderDetailsOpen()
    }

    /** A minor's ID (users.json: born 2012) is not verified: the checkout shows the under-age sheet and orders nothing. */
    @Test
    fun uploadedIdOfAMinorIsRefusedAsUnderAge() {
        val result = uploadId("sam@example.com", "young123")
        assertFalse(result.getBooleanExtra("com.renvalio.app.IntentCreator.EXTRA_ID_VERIFIED", true))
        assertEquals(IdVerificationError.UnderAgeError, result.getParcelableExtra<IdVerificationError>("com.renvalio.app.IntentCreator.EXTRA_ID_VERIFIED_ERROR"))
        val underAge = RuntimeEnvironment.getApplication().getString(StringIds.age_verification_inappropriate_age_error_title)
        settleUntil(50) { underAge in windowTexts() }
        println("== checkout shows: ${windowTexts()}")
        assertTrue(windowTexts().toString(), underAge in windowTexts())
        // Nothing is ordered: the last screen started is still the ID photo's file picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, StartProgram.nextStartedActivity(2_000)?.action)
    }

    /** A capture frame cropped to the document's half and scaled down to the scan resolution keeps the crop's proportions. */
    @Test
    fun croppedFrameIsScaledFromItsOwnSize() {
        val frame = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888)
        val scaled = DocumentFrameHelper.cropAndScale(frame, false, Rect(0, 0, 1000, 500), 1f, 1f, 480)!!
        assertEquals(480 to 240, scaled.width to scaled.height)
    }

    /** A token with neither expiry nor scopes is reported as malformed, not as one missing claim. */
    @Test
    fun tokenMissingExpiryAndScopesIsMalformed() {
        val claims = JwtHelper.createJwtClaimsObj(
            """{"exp":"","bosUrl":"b","apiUrl":"https://api.example.com","clientOrganizationId":"1","clientOrganizationName":"o","scp":[]}"""
        )!!
        assertEquals(SdkError.MALFORMED_JWT, JwtHelper.validateJwtStructure(claims, emptyList()))
    }

    /** A denied camera alone gets the camera permission error, not the general one. */
    @Test
    fun missingCameraPermissionGetsItsOwnError() {
        assertEquals(SdkError.CAMERA_PERMISSION_ERROR, ErrorMapper.permissionErrorFor(arrayListOf(Manifest.permission.CAMERA)))
    }

    /** A face liveness session that records keeps the activity it asked the recording permission in, so starting it does not fail the recording. */
    @Test
    fun recordedLivenessSessionKeepsItsActivity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = FaceLivenessFeatureManager(activity, activity)
        ReflectionHelpers.setField(manager, "shouldRecord", true)
        manager.verifyFeatureRequirementsFulfilled(activity) { }
        val errors = mutableListOf<Int>()
        manager.initialize(JSONObject("""{"jwt":"j","sessionId":"s","shouldRecord":true}"""), null, object : SessionListener {
            override fun onError(error: ExtendedSessionError) { errors += error.errorCode }
            override fun onFrame(frame: Au10Update) {}
            override fun onResult(featureSessionResult: FeatureSessionResult, isVideo: Boolean) {}
        })
        assertEquals(emptyList<Int>(), errors)
    }

    /** A liveness check whose request times out on every attempt is reported as an error, not as passed. */
    @Test
    fun timedOutLivenessCheckIsAnError() = ServerSocket(0).use { silent ->
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = FaceLivenessFeatureManager(activity, activity)
        ReflectionHelpers.setField(manager, "config", JSONObject("""{"urlApi":"http://127.0.0.1:${silent.localPort}"}"""))
        val outcome = mutableListOf<String>()
        manager.validateLiveness(FaceLivenessResult(Au10Update(Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888))), object : LivenessCallback {
            override fun onSuccess(response: FaceLivenessResult) { outcome += "success" }
            override fun onFail(faceLivenessResponse: FaceLivenessResult) { outcome += "fail" }
            override fun onError(errors: FeatureSessionError) { outcome += "error" }
        })
        settleUntil(200) { outcome.isNotEmpty() }
        assertEquals(listOf("error"), outcome)
    }

    /** A liveness session that timed out before any capture, retried with no retry left, ends with a failure result. */
    @Test
    fun timedOutLivenessWithoutRetriesReportsFailure() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sdk = Au10Fragment().apply { arguments = Bundle().apply { putString("type", "passiveFaceLiveness"); putBoolean("showIntroScreen", false) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sdk).commitNow()
        val results = mutableListOf<SessionResultCode>()
        ViewModelProvider(activity)[FeatureCallbackStore::class.java].registerCallback("passiveFaceLiveness", object : UICallback() {
            override fun onSessionResult(featureSessionResult: FeatureSessionResult) { results += featureSessionResult.sessionResultCode }
        })
        sdk.presenter!!.setSessionTimedOut(true)
        sdk.presenter!!.onReady()
        assertEquals(listOf(SessionResultCode.SESSION_RESULT_CODE_FAILURE), results)
    }

    /** Each SDK error has a code of its own, so a search by code finds the one entry. */
    @Test
    fun sdkErrorCodesAreDistinct() {
        assertEquals(emptyList<Int>(), SdkError.all().groupBy { it.code }.filterValues { it.size > 1 }.keys.toList())
    }

    /** A usage flush that ran in an offline session leaves the next event free to schedule its own flush. */
    @Test
    fun eventAfterOfflineFlushSchedulesAnotherFlush() {
        ReflectionHelpers.setField(Au10xCore.getInstance(RuntimeEnvironment.getApplication()), "offline", true)
        val monitor = UsageMonitoringManager.getInstance()!!
        monitor.recordFailoverEvent()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        monitor.recordFailoverEvent()
        assertTrue(shadowOf(Looper.getMainLooper()).nextScheduledTaskTime > Duration.ZERO)
        ReflectionHelpers.setField(Au10xCore.getInstance(RuntimeEnvironment.getApplication()), "offline", false)
    }

    /**
     * Signs in as [email] and orders two bottles of wine (an alcohol item) in cash: the checkout warns that the ID is needed,
     * and its age gate opens the ID verification, gone through with a photo of a passport's page; the onboarding's result,
     * handed back to the checkout.
     */
    private fun uploadId(email: String, password: String): Intent {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        val steps = CheckoutTest()
        val checkout = steps.orderAndPay("Cash", screen = steps.openCheckout(email, password, "Blauer Zweigelt"))
        assertTrue(texts(checkout).contains(checkout.getString(StringIds.checkout_age_verification_warning_message)))
        val gate = StartProgram.nextStartedActivity(10_000)!!
        val activity = StartProgram.open(gate)
        assertEquals(IdVerificationOnboardingActivity::class.java, activity.javaClass)
        // Each page's button once its page alone is shown (another page's texts, one button).
        fun buttons() = nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "button" }
        var page: List<String>? = null
        repeat(3) {
            settleUntil(50) { buttons().size == 1 && texts(activity) != page }
            page = texts(activity)
            buttons().single().config[SemanticsActions.OnClick].action!!.invoke()
        }
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(IdVerificationActivity::class.java.name, intent.component?.className)
        val capture = Robolectric.buildActivity(IdVerificationActivity::class.java, intent).setup().get()
        fun view(name: String) = capture.findViewById<View>(capture.resources.getIdentifier(name, "id", application.packageName))
        fun sdkOrNull() = capture.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<Au10Fragment>().singleOrNull()
        fun sdk() = sdkOrNull()!!
        settleUntil(50) { sdkOrNull()?.isResumed == true && view("allowPermissionButton")?.isShown == true }
        // Prepared with the stand-in's token and configuration, the app's screen has handed on to the SDK's document capture;
        // without a camera on the device it offers the upload of a photo of the ID, which opens the file picker.
        assertTrue(sdk().isResumed)
        view("allowPermissionButton").performClick()
        val picker = shadowOf(capture).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // The user picks a photo of a passport's page (125 x 88 mm, one side): the SDK shows it for review, ready to approve;
        // the approval hands the document back to the app's screen, whose button sends it for processing, and the stand-in
        // checks its holder's age.
        val photo = File(application.cacheDir, "passport.jpg")
        photo.outputStream().use { Bitmap.createBitmap(1250, 880, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(capture).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settleUntil(80) { sdk().previewImage.visibility == View.VISIBLE && sdk().statusView.getState() == StatusIconView.IconState.APPROVE }
        assertEquals(View.VISIBLE, sdk().previewImage.visibility)
        assertEquals(StatusIconView.IconState.APPROVE, sdk().statusView.getState())
        sdk().statusView.performClick()
        settleUntil(50) { sdkOrNull() == null && view("backend")?.let { it.isShown && it.isEnabled } == true }
        view("backend").performClick()
        settleUntil(150) { capture.isFinishing } // the app asks for the processing's result after 6 s (AgeVerificationRepository's first poll)
        assertTrue(capture.isFinishing)
        // The onboarding hands the result on to its caller (the checkout's age gate) and closes.
        shadowOf(activity).receiveResult(intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        assertTrue(activity.isFinishing)
        shadowOf(checkout).receiveResult(gate, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        return shadowOf(activity).resultIntent
    }
}
