/*
 * Builds a looping three-frame intro animation from bundled drawables, with the first two frames
 * shown 400 ms each and the last 800 ms, a 1600 ms cycle.
 */
package com.prinovo.smartDocument.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import androidx.core.content.res.ResourcesCompat
import com.prinovo.smartDocument_ui.R

class IntroAnimationDrawable(context: Context): AnimationDrawable() {
    companion object {
        private const val frameDuration = 400
    }
    init {
        val resources = context.resources
        
        // Each frame drawable must resolve, or `!!` throws during construction.
        addFrame(ResourcesCompat.getDrawable(resources, R.drawable.au10_sdc_intro_1, null)!!, frameDuration)
        addFrame(ResourcesCompat.getDrawable(resources, R.drawable.au10_sdc_intro_2, null)!!, frameDuration)
        addFrame(ResourcesCompat.getDrawable(resources, R.drawable.au10_sdc_intro_3, null)!!, 800)
        
        // Repeats until stopped; playback still needs a call to start().
        isOneShot = false
    }
}
