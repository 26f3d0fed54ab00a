package app.promo

// States without an explicit mapping fall back to Error.
val stateMap =
    mapOf(
        LoadState.Loading to LoadState2.Loading,
        LoadState.Success to LoadState2.Success,
    ).withDefault { LoadState2.Error }
