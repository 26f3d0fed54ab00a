package com.prinovo.backend.flow

/** Told of each backend upload step of a flow, and of the response the step got. */
interface FlowListener {
    fun onProcessingChanged(processing: Boolean)
    fun onProcessingChangedWithCode(processing: Boolean, code: Int)
    fun onFlowStarted(flowType: FlowType)
    fun onFlowProgress(flowType: FlowType, code: Int)
    fun onFlowFailed(flowType: FlowType)
    fun onFlowFailedWithCode(flowType: FlowType, code: Int)
    fun onFlowCancelled(flowType: FlowType)
    fun onFlowCancelledWithCode(flowType: FlowType, code: Int)
    fun onFlowCompleted(flowType: FlowType)
    fun onFlowCompletedWithCode(flowType: FlowType, code: Int)
}
