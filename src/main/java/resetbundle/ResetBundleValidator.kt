package resetbundle

import android.os.Bundle
import app.result.Result
import javax.inject.Inject

/** Reads the password reset token that the reset link puts in the reset screen's arguments. */
class ResetBundleValidator @Inject constructor() {

    /** The token, or an error when the arguments hold no token or a blank one. */
    fun validate(arguments: Bundle?): Result<IllegalArgumentException, String> {
        val token = arguments?.getString("INTENT_EXTRA_PASSWORD_RESET_TOKEN")
        return if (token.isNullOrBlank()) {
            Result.Error(IllegalArgumentException("No password reset token in the arguments"))
        } else {
            Result.Success(token)
        }
    }
}
