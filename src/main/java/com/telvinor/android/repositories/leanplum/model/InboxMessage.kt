package com.telvinor.android.repositories.leanplum.model

import android.os.Parcelable

/** A message of the inbox, from the app itself or from the messaging SDK; the newest sorts first. */
interface InboxMessage : Parcelable, Comparable<InboxMessage> {
    fun getItemId(): Long
}
