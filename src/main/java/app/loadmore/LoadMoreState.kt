package app.loadmore

/**
 * Defaults give a LOADING row with empty retry text and null colors.
 */
public data class LoadMoreState(
    /**
     * Loading more text (only applicable for status=FAILED)
     */
    public val failedRetryText: String? = "",
    /**
     * Progress bar color (only applicable for status=LOADING)
     */
    public val progressBarColor: Int? = null,
    /**
     * Loading more text color (only applicable for status=FAILED)
     */
    public val failedRetryTextColor: Int? = null,
    /**
     * Status of the loading of further pages (defaults to LOADING)
     */
    public val status: LoadMoreStatus = LoadMoreStatus.LOADING
) {

    public enum class LoadMoreStatus {
        LOADING,
        FAILED,
        NONE
    }

}
