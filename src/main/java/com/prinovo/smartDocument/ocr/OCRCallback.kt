/*
 * Receives an OCR operation's outcome, either a result string or an error code with a message.
 */
package com.prinovo.smartDocument.ocr

interface OCRCallback {

    fun onResult(result: String)

    fun onError(errorCode: Int, errorMessage: String)
}
