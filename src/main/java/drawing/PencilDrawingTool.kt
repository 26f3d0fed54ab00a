/*
 * A pencil tool that owns at most one paint view at a time and feeds palette changes into that
 * view's stroke width and colour. The undo listener is kept on the tool, so a listener set before
 * any view exists is applied when createView runs. detachView drops both the view and its listener
 * link.
 */
package drawing

import android.content.Context
import android.view.View
import com.lorrovia.sdk.ixrarex.screenshot.annotation.UbDraft
import com.lorrovia.sdk.ixrarex.sdk.form.model.UbColors
import resources.Drawables
import tools.DrawingState
import tools.DrawingTool
import tools.ToolView

class PencilDrawingTool(colors: UbColors) : DrawingTool<DrawStyle>, ToolView {

  override val state: DrawingState = DrawingState.DONE_AND_UNDO

  override val palette = Palette(colors)

  override val icon = Drawables.ub_ic_pencil

  override val key = "number_of_drawings"

  private var paintView: PaintView? = null

  private var attached = false

  override fun isAttached(): Boolean = attached

  /**
   * Null whenever no view has been created or the view has been detached.
   */
  override val paintItem: UbDraft?
    get() = paintView?.paintItem

  /**
   * Defaults to a no-op so createView can invoke it even when no listener was set.
   */
  private var undoListener: (Boolean) -> Unit = {}

  override fun setUndoListener(value: (Boolean) -> Unit) {
    undoListener = value
    paintView?.undoListener = value
  }

  override val viewOrNull: View?
    get() = paintView

  override fun onDestroy() {
  }

  override fun detachView() {
    paintView?.undoListener = null
    paintView = null
    attached = false
  }

  override fun createView(context: Context): View {
    attached = true
    return PaintView(context).apply {
      paintView = this
      undoListener = this@PencilDrawingTool.undoListener
      // Each newly created view starts by reporting false to the listener.
      this@PencilDrawingTool.undoListener.invoke(false)
      palette.onStroke { drawStyle ->
        when (drawStyle) {
          is DrawStyle.StrokeStyle -> strokeWidth = drawStyle.strokeWidth
          is DrawStyle.SolidColorStyle -> color = drawStyle.color
        }
      }
    }
  }

  override fun refreshView() {
    paintView?.refresh()
  }
}
