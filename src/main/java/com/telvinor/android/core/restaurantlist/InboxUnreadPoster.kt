package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.content.inbox.InboxUnreadUpdate

private class InboxUnreadPoster(private val liveData: MutableLiveData<Int>) : InboxUnreadUpdate {
  override fun callbackUnreadMessages(unreadMessages: Int) {
    liveData.postValue(unreadMessages)
  }
}
