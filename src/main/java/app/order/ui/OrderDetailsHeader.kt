package app.order.ui

// True while the header is absent or its status or illustration map is still loading.
internal fun OrderDetailsHeaderSuccessUiModel?.isPlaceholder(): Boolean {
    // A null header also counts as a placeholder, so callers need no separate null check.
    return this == null
            || orderStatusUiModel is OrderStatusUiModel.LoadingUiModel
            || orderStatusIllustrationMapUiModel is OrderTrackingState.Loading
}
