package com.telvinor.android.ui.activity

import android.app.Activity
import com.telvinor.android.R

/*
 * Screen transitions, called right after startActivity() or finish(): each names how the screen
 * that leaves moves (exit) and how the one that shows moves (enter).
 */

fun Activity.transitionExitSlideDownEnterFromScrim() {
    overridePendingTransition(R.anim.anim_from_scrim, R.anim.anim_slide_out_down)
}

fun Activity.transitionExitToScrimEnterSlideUp() {
    overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_to_scrim)
}

fun Activity.transitionExitSlideRightEnterSlideRight() {
    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)
}

fun Activity.transitionExitSlideLeftEnterSlideLeft() {
    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left)
}
