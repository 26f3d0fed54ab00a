package com.renvalio.authorization.ui.fragments.mfa.help

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Parcelable class for holding MFA target data. */
@Parcelize
data class MfaHelpRequiredExtra(val mfaTarget: String) : Parcelable
