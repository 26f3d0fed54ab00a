package com.prinovo.sdk.metrics

/** The steps every feature's tracker reports, whatever its own capture events. */
interface FeatureListener {
    fun onUiEnabled()
    fun startSubsession()
    fun onPageLoaded2()
    fun onClickStart()
    fun onClickCancel()
    fun onRetry()
    fun onApprove2()
    fun onUserCancelImageReview()
}
