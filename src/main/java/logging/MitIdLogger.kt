package logging

import app.diagnostics.LogAttributes
import com.privomex.age.verification.ui.CloseMode
import javax.inject.Inject
import kirk.logging.Kirk

/** Logs how the MitID age verification flow was closed. */
class MitIdLogger @Inject constructor(private val kirk: Kirk) {

    fun logClose(closeMode: CloseMode) {
        kirk.log(LogAttributes().apply {
            append("Module", "MitIdAgeVerification")
            append("Message", "Flow closed: ${closeMode::class.java.simpleName}")
        })
    }
}
