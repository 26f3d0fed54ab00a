package com.prinovo.backend.flow

/** The backend flow an upload belongs to; [label] is the flow name its telemetry reports. */
enum class FlowType(val label: String) {
    IDV_FLOW("IDV"),
    POA("POA"),
    F2F_FLOW("F2F"),
    F2F("F2F"),
    NFC_FLOW("NFC"),
    NFC("NFC"),
}
