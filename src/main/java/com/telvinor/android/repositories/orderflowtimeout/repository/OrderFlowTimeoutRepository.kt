package com.telvinor.android.repositories.orderflowtimeout.repository

/** The time the order flow was left, after which it counts as timed out. */
interface OrderFlowTimeoutRepository {
    /** Forgets the stored time, so the order flow starts without a timeout pending. */
    fun reset()
}
