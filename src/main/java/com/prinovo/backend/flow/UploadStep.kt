package com.prinovo.backend.flow

/** A backend upload step, and the step's response; [label] is the step name its telemetry reports. */
enum class UploadStep {
    UPLOAD_SDC_FRONT, UPLOAD_SDC_FRONT_RESPONSE, UPLOAD_SDC_BACK, UPLOAD_SDC_BACK_RESPONSE,
    UPLOAD_PFL, UPLOAD_PFL_RESPONSE, UPLOAD_PFL_VIDEO, UPLOAD_PFL_VIDEO_RESPONSE,
    UPLOAD_POA, UPLOAD_POA_RESPONSE, UPLOAD_FF1, UPLOAD_FF1_RESPONSE, UPLOAD_FF2, UPLOAD_FF2_RESPONSE,
    UPLOAD_DG1, UPLOAD_DG1_RESPONSE, UPLOAD_DG2, UPLOAD_DG2_RESPONSE, PROCESS, RESPONSE;

    val label: String get() = name
}
