/*
 * Subclass of AdjustParams adding no members, distinguishing callback parameters by type.
 */
package com.telvinor.android.analytics.adjust

class AdjustCallbackParams : AdjustParams()
