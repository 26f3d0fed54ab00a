package com.raltetia.core.model.placement

/**
 * How a placement is laid out on the partner's screen.
 */
enum class PlacementLayoutCode {
    BottomSheetLayout,
    EmbeddedLayout,
    LightBoxLayout,
    OverlayLayout
}
