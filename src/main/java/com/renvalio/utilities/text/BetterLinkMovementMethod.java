package com.renvalio.utilities.text;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.widget.TextView;

import app.util3.SpanIds;

/**
 * BetterLinkMovementMethod
 * <p>
 * A {@link LinkMovementMethod} for {@link TextView} instances that highlights the pressed
 * {@link ClickableSpan} and delivers its click to an optional listener.
 * </p>
 */
public class BetterLinkMovementMethod extends LinkMovementMethod {

  private static BetterLinkMovementMethod instance;

  /**
   * Callback used to notify when a link has been pressed.
   */
  public interface OnLinkClickListener {
    /**
     * Notifies when a link is pressed.
     *
     * @param textView The {@link TextView} that contained the link.
     * @param url The link that was pressed.
     * @return true to indicate that you've handled the event, false otherwise.
     */
    boolean onLinkClick(TextView textView, String url);
  }

  protected final static class PendingRunnable implements Runnable {

    @Override
    public void run() {
    }
  }

  protected static class ClickTarget {

    private ClickableSpan span;
    private String url;

    protected ClickTarget(ClickableSpan span, String url) {
      this.span = span;
      this.url = url;
    }

    protected static ClickTarget of(TextView textView, ClickableSpan span) {
      // The text must be Spanned, and span must be attached to it so start and end are valid
      // offsets.
      final Spanned spanned = (Spanned) textView.getText();
      final int start = spanned.getSpanStart(span);
      final int end = spanned.getSpanEnd(span);

      // A URLSpan yields its URL. Any other span yields the text it covers.
      final String url = span instanceof URLSpan
          ? ((URLSpan) span).getURL()
          : spanned.subSequence(start, end).toString();

      return new ClickTarget(span, url);
    }

    protected ClickableSpan getSpan() {
      return span;
    }

    protected String getUrl() {
      return url;
    }
  }

  /**
   * This instance is reused on every touch to avoid allocating.
   */
  private final RectF lineBounds = new RectF();
  private PendingRunnable pendingRunnable;
  private OnLinkClickListener listener;
  private boolean isLongPressHandled;
  private boolean isHighlighted;

  private ClickableSpan pressedSpan;

  private int lastViewHash;

  protected BetterLinkMovementMethod() {
  }

  /**
   * @param mask the mask to be passed in {@link Linkify#addLinks(TextView, int)}
   * @param movementMethod the {@link LinkMovementMethod} to be set
   * @param textView the {@link TextView} to be linkified
   */
  private static void attachTo(int mask, BetterLinkMovementMethod movementMethod, TextView textView) {
    textView.setMovementMethod(movementMethod);
    // -2 means attach without running Linkify, as the varargs-only linkify() does.
    if (mask != -2) {
      Linkify.addLinks(textView, mask);
    }
  }

  /**
   * onHighlightCleared runs even when nothing was highlighted.
   */
  private void reset(TextView textView) {
    isLongPressHandled = false;
    pressedSpan = null;

    // Remove any existing highlights.
    removeHighlight(textView);

    // Hook for subclasses to react to highlight being cleared.
    onHighlightCleared(textView);
  }

  /**
   * Add any of the links given in the mask to the provided TextViews and return the
   * BetterLinkMovementMethod that has been assigned to the TextViews.
   * &nbsp;
   *
   * @param mask {@link Linkify} mask for adding links to the TextView
   * @param textViews TextViews to add links to. Note that this will replace the
   * {@link MovementMethod} for the TextView.
   *
   * @return The BetterLinkMovementMethod instance that will deliver clicks from any ClickableSpans
   * in the provided TextViews.
   */
  public static BetterLinkMovementMethod linkify(int mask, TextView... textViews) {
    // One instance is shared by all given views, so press and highlight state are shared across
    // them.
    final BetterLinkMovementMethod movementMethod = newInstance();

    for (TextView textView : textViews) {
      attachTo(mask, movementMethod, textView);
    }

    return movementMethod;
  }

  /**
   * Set this movement method on the provided TextViews without adding links and return the
   * BetterLinkMovementMethod that has been assigned to the TextViews.
   * &nbsp;
   *
   * @param textViews TextViews to attach to. Note that this will replace the
   * {@link MovementMethod} for the TextView.
   *
   * @return The BetterLinkMovementMethod instance that will deliver clicks from any ClickableSpans
   * in the provided TextViews.
   */
  public static BetterLinkMovementMethod linkify(TextView... textViews) {
    return linkify(-2, textViews);
  }

  public static BetterLinkMovementMethod newInstance() {
    return new BetterLinkMovementMethod();
  }

  /**
   * Callback for any {@link ClickableSpan} that was clicked.
   *
   * @param textView The {@link TextView} the {@link ClickableSpan} belongs to.
   * @param span The {@link ClickableSpan} clicked.
   */
  protected void handleClick(TextView textView, ClickableSpan span) {
    final ClickTarget target = ClickTarget.of(textView, span);

    // The span's own onClick runs only when no listener is set or the listener returns false.
    if (listener == null || !listener.onLinkClick(textView, target.getUrl())) {
      target.getSpan().onClick(textView);
    }
  }

  /**
   * @return the span that is touched, based on the event's coordinates.
   */
  protected ClickableSpan findClickableSpan(TextView widget, Spannable buffer, MotionEvent event) {
    int x = (int) event.getX();
    int y = (int) event.getY();

    // These lines convert view coordinates to layout coordinates. For example, a touch at x=100
    // with total left padding 16 and scrollX 0 gives x=84.
    x -= widget.getTotalPaddingLeft();
    y -= widget.getTotalPaddingTop();

    x += widget.getScrollX();
    y += widget.getScrollY();

    final Layout layout = widget.getLayout();
    final int line = layout.getLineForVertical(y);
    // Offsets are clamped to the nearest character, so a touch beyond a short line would still hit
    // its last character. The line-bounds check rejects that.
    final int offset = layout.getOffsetForHorizontal(line, x);

    lineBounds.left = layout.getLineLeft(line);
    lineBounds.top = layout.getLineTop(line);
    lineBounds.right = lineBounds.left + layout.getLineWidth(line);
    lineBounds.bottom = layout.getLineBottom(line);

    if (lineBounds.contains(x, y)) {
      for (ClickableSpan span : buffer.getSpans(offset, offset, ClickableSpan.class)) {
        if (span instanceof ClickableSpan) return span;
      }
    }

    return null;
  }

  /**
   * Highlight the specified {@link ClickableSpan}.
   *
   * @param textView The {@link TextView} the {@link ClickableSpan} belongs to.
   * @param span The span to highlight.
   * @param spannable The spannable belonging to the {@link TextView}.
   */
  protected void highlightSpan(TextView textView, ClickableSpan span, Spannable spannable) {
    // Only one span is highlighted at a time. A later span is ignored until removeHighlight clears
    // the flag.
    if (isHighlighted) return;

    isHighlighted = true;

    final int spanStart = spannable.getSpanStart(span);
    final int spanEnd = spannable.getSpanEnd(span);

    final BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(textView.getHighlightColor());
    spannable.setSpan(backgroundSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    // The background span is kept in the view tag so removeHighlight can find and remove it later.
    textView.setTag(SpanIds.bettermovementmethod_highlight_background_span, backgroundSpan);

    Selection.setSelection(spannable, spanStart, spanEnd);
  }

  /**
   * Hook for subclasses to know when a highlighted span has been removed. */
  protected void onHighlightCleared(TextView textView) {

  }

  /**
   * Remove any existing highlight on the provided {@link TextView}.
   *
   * @param textView The {@link TextView} to clear the highlight from.
   */
  protected void removeHighlight(TextView textView) {
    if (!isHighlighted) return;

    isHighlighted = false;

    // The text must be Spannable, and the tag must hold the span set by highlightSpan.
    final Spannable text = (Spannable) textView.getText();
    final BackgroundColorSpan span = (BackgroundColorSpan) textView.getTag(SpanIds.bettermovementmethod_highlight_background_span);

    text.removeSpan(span);
    Selection.removeSelection(text);
  }

  public BetterLinkMovementMethod setOnLinkClickListener(OnLinkClickListener listener) {
    // The shared static instance may not hold a listener. Listeners are kept per instance.
    if (this == instance) {
      throw new UnsupportedOperationException(
          "Setting a click listener on the instance returned by getInstance() is not supported to avoid memory leaks."
              + " Please use newInstance() or any of the linkify() methods instead.");
    }
    this.listener = listener;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    // Turn off the view's auto-link mask the first time this view is seen.
    if (lastViewHash != widget.hashCode()) {
      lastViewHash = widget.hashCode();
      widget.setAutoLinkMask(0);
    }

    final ClickableSpan span = findClickableSpan(widget, buffer, event);

    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // The pressed span is captured only on ACTION_DOWN. Later events compare against it.
      pressedSpan = span;
    }

    // This is read after the DOWN update, so a DOWN on a span returns true and consumes the
    // gesture. A DOWN elsewhere returns false.
    final boolean hadPressedSpan = pressedSpan != null;

    switch (event.getAction()) {
      case MotionEvent.ACTION_CANCEL:
        reset(widget);
        return false;

      case MotionEvent.ACTION_UP:
        // The click fires only when the finger lifts on the same span it went down on.
        if (!isLongPressHandled && hadPressedSpan && span == pressedSpan) {
          handleClick(widget, span);
        }
        reset(widget);
        // The state is cleared before returning, so the next gesture starts fresh.
        return hadPressedSpan;

      case MotionEvent.ACTION_DOWN:
        if (span != null) {
          highlightSpan(widget, span, buffer);
        }
        return hadPressedSpan;

      case MotionEvent.ACTION_MOVE:
        // Leaving the pressed span fires the hook, but the highlight stays if another span is
        // touched.
        if (span != pressedSpan) {
          onHighlightCleared(widget);
        }
        if (!isLongPressHandled) {
          if (span != null) {
            highlightSpan(widget, span, buffer);
          } else {
            removeHighlight(widget);
          }
        }
        return hadPressedSpan;
    }

    // Any other action is not consumed.
    return false;
  }
}
