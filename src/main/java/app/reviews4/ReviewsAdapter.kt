/*
 * Shows paged reviews in a RecyclerView plus one trailing row for the network state: a progress
 * row while idle or loading, an error row with retry for a FailedState, and no extra row for
 * NetworkFailed. submitNetworkState runs old and new state through calculateChange to notify the
 * insert, removal or rebind of that row before storing the new state. Tapping a review toggles the
 * single expandedPosition and rebinds rows inside a delayed AutoTransition, with item move
 * animations off until the transition ends.
 */
package app.reviews4

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.reviews.res.LayoutIds
import app.reviews2.Review
import app.reviews3.FailedState
import app.reviews3.NetworkFailed
import app.reviews3.NetworkIdle
import app.reviews3.NetworkLoading
import app.reviews3.NetworkState
import app.reviews4.ReviewsAdapter.Companion.ChangeType
import app.spans.ToggleableItemAnimator
import app.weblinks.BrowserLauncher
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.paging.PagedListAdapter

internal class ReviewsAdapter(
  private var reviewBinder: ReviewItemPresenter,
  private var resources: Resources,
  private val launchInDefaultBrowser: BrowserLauncher,
  private val retryCallback: () -> Unit
) : PagedListAdapter<Review, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
  /**
   * Set in onAttachedToRecyclerView; the expand transition and onExpandClick read it, so they need
   * the adapter to be attached first.
   */
  lateinit var recyclerView: RecyclerView
  private var networkState: NetworkState = NetworkIdle
  /**
   * -1 equals RecyclerView.NO_POSITION, meaning no review is expanded; only one position is held
   * at a time.
   */
  private var expandedPosition: Int = -1
  private val expandTransition = AutoTransition().apply {
    setDuration(250L)
    setInterpolator(OvershootInterpolator(3f))
    addListener(object : TransitionListenerAdapter() {
      override fun onTransitionStart(transition: Transition) {
        isAnimating = true
      }

      override fun onTransitionEnd(transition: Transition) {
        isAnimating = false
        (recyclerView.itemAnimator as ToggleableItemAnimator).animateMoves = true
      }
    })
  }
  private var isAnimating = false

  private fun hasExtraItem(): Boolean = networkState != NetworkFailed

  private fun isLastItem(position: Int): Boolean = position == itemCount - 1

  override fun getItemCount(): Int {
    // The extra row sits at index super.getItemCount(), e.g. 20 reviews plus a progress row give
    // 21 items with the progress row at 20.
    return super.getItemCount() + if (hasExtraItem()) 1 else 0
  }

  /**
   * In NetworkIdle only the last position reports the progress type.
   */
  override fun getItemViewType(position: Int): Int {
    return when (networkState) {
      NetworkFailed -> LayoutIds.item_global_review
      NetworkLoading -> if (isLastItem(position)) LayoutIds.item_reviews_progress else LayoutIds.item_global_review
      is FailedState -> if (isLastItem(position)) LayoutIds.item_reviews_error else LayoutIds.item_global_review
      NetworkIdle -> if (isLastItem(position)) LayoutIds.item_reviews_progress else LayoutIds.item_global_review
    }
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    this.recyclerView = recyclerView
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val isExpanded = position == expandedPosition
    val isFirst = position == 0

    // Progress rows need no binding, so only the review and error types are handled.
    when (getItemViewType(position)) {
      // isExpanded is captured at bind time; the click handler uses it to decide whether the tap
      // collapses or expands this row.
      LayoutIds.item_global_review -> reviewBinder.bind(
        getItem(position),
        holder as ReviewViewHolder,
        isFirst,
        isExpanded,
        position,
        View.OnClickListener { onExpandClick(holder, this, isExpanded, it) })
      LayoutIds.item_reviews_error -> {
        // The error type is returned only for FailedState, so this cast holds while networkState
        // is unchanged since the type was computed.
        val errorState = networkState as FailedState
        val message = resources.getString(errorState.error.getDescription())
        (holder as ReviewErrorViewHolder).bindTitle(message)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      LayoutIds.item_global_review -> ReviewViewHolder.create(parent, launchInDefaultBrowser)
      LayoutIds.item_reviews_progress -> ReviewProgressViewHolder.create(parent)
      LayoutIds.item_reviews_error -> ReviewErrorViewHolder.create(
        parent,
        retryCallback
      )
      else -> throw IllegalArgumentException("unknown view type $viewType")
    }
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    if (holder.itemViewType == LayoutIds.item_global_review) {
      (holder as ReviewViewHolder).resetItem()
    }
    super.onViewRecycled(holder)
  }

  fun submitNetworkState(newNetworkState: NetworkState) {
    val previousState = this.networkState

    // Notifications go out while networkState still holds the old value, so itemCount - 1 in
    // CHANGED points at the existing extra row.
    when (calculateChange(newNetworkState, previousState)) {
      ChangeType.REMOVED -> notifyItemRemoved(super.getItemCount())
      ChangeType.INSERTED -> notifyItemInserted(super.getItemCount())
      ChangeType.CHANGED -> notifyItemChanged(itemCount - 1)
      ChangeType.NONE -> {
      }
    }

    networkState = newNetworkState
  }

  @Suppress("DiffUtilEquals")
  private class DiffCallback : DiffUtil.ItemCallback<Review>() {
    /**
     * Reviews with the same rateDate count as the same item, so two reviews sharing a date are
     * diffed as one identity.
     */
    override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean =
      oldItem.rateDate == newItem.rateDate

    override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean = oldItem == newItem
  }

  companion object {
    private val DIFF_CALLBACK = DiffCallback()

    fun calculateChange(
      newNetworkState: NetworkState,
      oldNetworkState: NetworkState
    ): ChangeType {
      // fail is true when the old state is not NetworkFailed and previousFail when the new one is
      // not; each flag therefore means that state shows an extra row.
      val fail: Boolean = oldNetworkState != NetworkFailed
      val previousFail: Boolean = newNetworkState != NetworkFailed

      val wasFailEnded = fail != previousFail && fail
      val fromFailEnded = !wasFailEnded && fail != previousFail

      // E.g. Loading to NetworkFailed gives REMOVED, NetworkFailed to Idle gives INSERTED, Idle to
      // Loading gives CHANGED, and Loading to Loading gives NONE.
      return when {
        fromFailEnded -> ChangeType.INSERTED
        wasFailEnded -> ChangeType.REMOVED
        previousFail && fail && oldNetworkState != newNetworkState -> ChangeType.CHANGED
        else -> ChangeType.NONE
      }
    }

    enum class ChangeType {
      REMOVED, INSERTED, CHANGED, NONE
    }

    private fun onExpandClick(holder: RecyclerView.ViewHolder, adapter: ReviewsAdapter, isExpanded: Boolean, view: View) {
      // The position is read at click time rather than at bind time, and a holder without one
      // ignores the tap.
      val position = (holder as ReviewViewHolder).adapterPosition

      if (position == RecyclerView.NO_POSITION) {
        return
      }

      // Expanding one review collapses any other, since only one position is stored; the old row is rebound.
      val previousExpanded = adapter.expandedPosition
      // E.g. with row 2 expanded, tapping row 5 stores 5 and rebinds 2 and 5; tapping 5 again
      // stores NO_POSITION and rebinds only 5.
      adapter.expandedPosition = if (isExpanded) RecyclerView.NO_POSITION else position

      // The transition starts before the notify calls so that the resulting layout change is
      // animated by it.
      TransitionManager.beginDelayedTransition(adapter.recyclerView, adapter.expandTransition)

      (adapter.recyclerView.itemAnimator as ToggleableItemAnimator).animateMoves = false
      if (previousExpanded != RecyclerView.NO_POSITION && previousExpanded != position) {
        adapter.notifyItemChanged(previousExpanded)
      }
      adapter.notifyItemChanged(position)
    }
  }
}
