package com.prinovo.smartDocument.ocr

import com.prinovo.sdk.protocol.FeatureSessionResult

/**
 * Session result that carries the user's form outcome as a mutable string.
 */
internal class OCRFormResult(var userFormResult: String) :
    FeatureSessionResult()
