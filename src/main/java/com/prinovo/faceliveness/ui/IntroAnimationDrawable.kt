/*
 * Builds a three-frame intro animation from drawable resources. The first two frames show for 400
 * ms each and the last for 800 ms, so one cycle lasts 1600 ms. The animation then repeats because
 * isOneShot is false.
 */
package com.prinovo.faceliveness.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable

import androidx.core.content.res.ResourcesCompat

class IntroAnimationDrawable(context: Context) : AnimationDrawable() {

    init {
        val res = context.resources
        addFrame(ResourcesCompat.getDrawable(res, R.drawable.au10_pfl_intro_1, null)!!, FRAME_DURATION_MS)
        addFrame(ResourcesCompat.getDrawable(res, R.drawable.au10_pfl_intro_2, null)!!, FRAME_DURATION_MS)
        addFrame(ResourcesCompat.getDrawable(res, R.drawable.au10_pfl_intro_3, null)!!, 800)
        isOneShot = false
    }

    companion object {
        private const val FRAME_DURATION_MS = 400
    }
}
