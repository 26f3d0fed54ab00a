/*
 * Subclass of AdjustParams adding no members, distinguishing partner parameters by type.
 */
package com.telvinor.android.analytics.adjust

class AdjustPartnerParams : AdjustParams()
