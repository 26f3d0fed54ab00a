package com.telvinor.android.activity.content.inbox.model;

/**
 * Common type for local and SDK messages so both can share one sorted list.
 */
public interface InboxMessage extends Comparable {

    // AccengageMessage wraps an Accengage Message
}
