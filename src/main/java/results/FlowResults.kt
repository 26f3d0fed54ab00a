package results

import android.content.Intent

const val EXTRA_FLOW_STATUS = "flow_status"
const val EXTRA_FLOW_RESULT = "flow_result"
const val EXTRA_FLOW_ERROR = "flow_error"

/** Result data of a flow that ran to its end; [result] is what it produced. */
fun Intent.putFinishedResult(result: String): Intent =
    putExtra(EXTRA_FLOW_STATUS, "finished").putExtra(EXTRA_FLOW_RESULT, result)

/** Result data of a flow that ended in [error]. */
fun Intent.putFailedResult(error: String): Intent =
    putExtra(EXTRA_FLOW_STATUS, "failed").putExtra(EXTRA_FLOW_ERROR, error)

/** Result data of a flow the user left; [result] is what it had got so far, if anything. */
fun Intent.putDismissedResult(result: String?): Intent =
    putExtra(EXTRA_FLOW_STATUS, "dismissed").putExtra(EXTRA_FLOW_RESULT, result)
