package app.version

import ph.c_2

/**
 * imageUrl is the only nullable field; dates are kept as raw strings, not parsed here.
 */
internal data class OfflineStatus(
    @c_2(value = "id") val id: String,
    @c_2(value = "startDate") val startDate: String,
    @c_2(value = "endDate") val endDate: String,
    @c_2(value = "title") val title: String,
    @c_2(value = "message") val message: String,
    @c_2(value = "imageUrl") val imageUrl: String?
)
