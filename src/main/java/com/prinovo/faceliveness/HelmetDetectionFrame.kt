/*
 * Helmet detection update, built from an Au10Update or a code and message, with settable scores
 * and flags.
 */
package com.prinovo.faceliveness

import com.prinovo.sdk.protocol.Au10Update

class HelmetDetectionFrame : FaceLivenessUpdate {

    constructor(update: Au10Update) : super(update)

    constructor(code: Int, message: String) : super(code, message)

    var isHelmet: Boolean = false
    var hatScore: Long = 0
    var noneScore: Long = 0
    var helmetScore: Long = 0
    var isResult: Boolean = false
}
