package rendering.loading

/** Represents the state of the rendering for LoadingIndicator */
data class LoadingIndicatorState(
    val showLoadingIndicator: Boolean = false,
    val indicatorColor: Int? = null
)
