/*
 * Plays a Lottie splash animation in two halves split at frame 23: intro plays up to frame 23 and
 * suspends until it ends, and outro plays from frame 23 on, hides the view and returns when it
 * ends. Each half first asks getSplashAnimationUseCase for a composition and, if that returns an
 * error, falls back to the resource read from splashAnimConfig at construction. The system
 * animator duration scale decides whether intro runs and whether the reveal should play.
 */
package app.splash5

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.result.Result as Result2
import app.splash5.PaymentMethodModule
import app.splash5.PaymentMethodRepository
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.resume

class SplashAnimation(
    splashAnimConfig: PaymentMethodRepository,
    private val getSplashAnimationUseCase: PaymentMethodModule,
    private val fetchSplashAnimationUseCase: FetchSplashAnimationUseCase
) {

    private val animationResource: PaymentMethodRepository.SplashAnimation  = splashAnimConfig.get()

    /**
     * Reduce motion means the global animator duration scale is exactly 0; if the setting is
     * absent, the default of 1 counts as motion on.
     */
    private fun isReduceMotionEnabled(context: Context) =
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        ) == 0f

    private fun setAnimationResource(
        view: LottieAnimationView,
        animationResource: PaymentMethodRepository.SplashAnimation
    ) {
        // For FromAssets the id is a string resource whose text is used as the asset name, while
        // FromRaw passes its id as a raw resource; any other subclass leaves the view unchanged.
        if (animationResource is PaymentMethodRepository.SplashAnimation.FromAssets)
            view.setAnimation(view.context.getString(animationResource.id))
        else if (animationResource is PaymentMethodRepository.SplashAnimation.FromRaw)
            view.setAnimation(animationResource.id)
    }

    suspend fun intro(
        view: LottieAnimationView,
    ) {
        // With reduce motion on, intro loads and plays nothing.
        if (isReduceMotionEnabled(view.context)) return

        when (val result = getSplashAnimationUseCase.getAnimation()) {
            is Result2.Error ->
                setAnimationResource(view, animationResource)
            is Result2.Success ->
                view.setComposition(result.value)
        }

        // Capping intro at frame 23 makes it stop exactly where outro resumes through
        // setMinFrame(23).
        view.setMaxFrame(23)

        suspendCancellableCoroutine<Unit> { cont ->

            val listener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Listeners are cleared before resuming so a later animation end cannot resume
                    // this continuation a second time.
                    view.removeAllAnimatorListeners()
                    cont.resume(Unit)
                }
            }

            // The listener is added before playAnimation so the end event cannot be missed.
            view.addAnimatorListener(listener)

            cont.invokeOnCancellation {
                view.removeAllAnimatorListeners()
            }

            view.playAnimation()
        }
    }

    /*
    * Plays the animation from frame 23 on and hides the view when it ends.
    * Returns true once the animation has ended or the wait was cancelled.
    * */
    suspend fun outro(view: LottieAnimationView): Boolean = supervisorScope {
        val animationEnd = async<Boolean> {
            suspendCancellableCoroutine { cont ->

                val listener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.removeAllAnimatorListeners()
                        view.visibility = View.GONE
                        cont.resume(true)
                    }
                }

                view.addAnimatorListener(listener)

                cont.invokeOnCancellation {
                    view.removeAllAnimatorListeners()
                    view.visibility = View.GONE
                    cont.resume(true)
                }
            }
        }

        // Inside supervisorScope a failure here does not cancel animationEnd.
        launch {
            when (val result = getSplashAnimationUseCase.getAnimation()) {
                is Result2.Error -> setAnimationResource(
                    view,
                    animationResource
                )
                is Result2.Success -> view.setComposition(result.value)
            }

            view.setMinFrame(23)
            view.visibility = View.VISIBLE
            view.playAnimation()

            // The fetch runs only after playback has been started.
            fetchSplashAnimationUseCase()
        }

        // supervisorScope also waits for the launched child, so outro returns only after both
        // children finish.
        animationEnd.await()
    }

    fun preloadAnimation() {
        fetchSplashAnimationUseCase()
    }

    /**
     * A null bundle or a missing extra gives false.
     */
    fun shouldPlayRevealAnimation(bundle: Bundle?, context: Context): Boolean =
        (bundle?.getBoolean("com.renvalio.app.extras.PLAY_REVEAL_ANIMATION") == true)
            && !isReduceMotionEnabled(context)
}
