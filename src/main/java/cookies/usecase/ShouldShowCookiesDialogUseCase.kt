/*
 * Decides whether to show the cookies dialog. It returns true when consent is Expired or Unknown;
 * a failed lookup is logged first and then treated as Unknown.
 */
package cookies.usecase

import app.crashlog.CrashLogger
import model.CookiesModeValidity
import app.result.getOrElse
import app.result.onFailure

class ShouldShowCookiesDialogUseCase(
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
    private val crashLogger: CrashLogger,
) {
    suspend operator fun invoke(): Boolean =
        getCookiesPreferenceUseCase()
            .onFailure(crashLogger::recordException)
            .getOrElse(CookiesModeValidity.Unknown)
            .isCookiesModeExpired
}

/**
 * Valid and Disabled both return false.
 */
private val CookiesModeValidity.isCookiesModeExpired: Boolean
    get() = this is CookiesModeValidity.Expired || this == CookiesModeValidity.Unknown
