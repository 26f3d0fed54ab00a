package orderdetails.composable

/**
 * The signup progresses from INITIAL through RUNNING to DONE.
 */
private enum class BrandSignupState {
    INITIAL,
    RUNNING,
    DONE
}
