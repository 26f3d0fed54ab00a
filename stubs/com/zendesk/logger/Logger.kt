// Stand-in for the Zendesk SDKs' logger switch (com.zendesk.logger.Logger, not served): the stand-ins log nothing.
package com.zendesk.logger

object Logger {
    @JvmStatic
    fun setLoggable(loggable: Boolean) = Unit
}
