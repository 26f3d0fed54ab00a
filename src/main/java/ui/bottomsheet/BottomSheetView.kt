/*
 * Draws a BottomSheetRendering into a Material bottom sheet dialog and shows it when the state
 * asks. Each render call replaces the held rendering and reapplies colors, texts and listeners. If
 * showBottomSheet is set, it shows the sheet and starts a coroutine that cancels the sheet after
 * the state's duration. Tapping the action runs the action callback and then dismisses the sheet,
 * while cancelling, by the user or by the timer, runs the dismissed callback. Dismissal and window
 * detach both cancel the timer scope.
 */
package ui.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.rendering2.R
import app.rendering2.Renderer
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.getColorFromAttr

/**
 * Bottom sheet dialog showing a message and an action text.
 */
internal class BottomSheetView(context: Context) : BottomSheetDialog(context), Renderer<BottomSheetRendering> {

    /**
     * These views are looked up by id in init and may be null, so every use goes through ?.
     */
    private val container: LinearLayout?
    private val messageTextView: TextView?
    private val actionsTextView: TextView?
    private var scope: CoroutineScope? = null

    private var rendering: BottomSheetRendering = BottomSheetRendering()

    init {
        context.theme.applyStyle(R.style.ThemeOverlay_ZendeskComponents_BottomSheetStyle, false)
        setContentView(R.layout.zuia_bottom_sheet_view)

        container = findViewById(R.id.zuia_bottom_sheet_container)
        messageTextView = findViewById(R.id.zuia_bottom_sheet_message_text)
        actionsTextView = findViewById(R.id.zuia_bottom_sheet_actions_text)

        // Draws the default rendering, so the views get theme colors and listeners before any real
        // update arrives.
        render { it }
        setCancelable(true)
    }

    private fun cancelScope() {
        scope?.cancel()
        scope = null
    }

    private fun onActionClicked(view: View) {
        rendering.onBottomSheetActionClicked()
        dismiss()
    }

    private fun onCancelled(di: DialogInterface) {
        rendering.onBottomSheetDismissed()
    }

    // Shows the sheet and cancels it once the state's duration has passed.
    private fun showWithAutoDismiss() {
        // While the sheet is already showing, a repeated render with showBottomSheet set starts no
        // extra timer.
        if (!isShowing) {
            show()
            scope = CoroutineScope(kotlinx.coroutines.Dispatchers.Default).apply {
                launch {
                    delay(rendering.state.duration)

                    if (isShowing) {
                        // Uses cancel rather than dismiss, so the cancel listener still runs the
                        // dismissed callback; the dismissal that follows then clears this scope.
                        this@BottomSheetView.cancel()
                    }
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        cancelScope()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelScope()
    }

    override fun render(renderingUpdate: (BottomSheetRendering) -> BottomSheetRendering) {
        rendering = renderingUpdate(rendering)

        with(rendering.state) {
            // A null color in the state means the color of the matching theme attribute is used
            // instead.
            val resolvedBackgroundColor = backgroundColor ?: context.getColorFromAttr(R.attr.colorPrimary)
            val resolvedMessageColor = messageTextColor ?: context.getColorFromAttr(R.attr.bottomSheetMessageTextColor)
            val resolvedActionTextColor = actionTextColor ?: context.getColorFromAttr(R.attr.bottomSheetActionTextColor)

            container?.setBackgroundColor(resolvedBackgroundColor)

            messageTextView?.text = messageText
            messageTextView?.setTextColor(resolvedMessageColor)
            actionsTextView?.text = actionText
            actionsTextView?.setTextColor(resolvedActionTextColor)

            actionsTextView?.setOnClickListener {
                onActionClicked(it)
            }

            setOnCancelListener {
                onCancelled(it)
            }

            if (showBottomSheet) {
                showWithAutoDismiss()
            }
        }
    }
}
