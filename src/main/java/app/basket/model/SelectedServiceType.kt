package app.basket.model

import ph.c_2

/**
 * Records a service-type choice together with its date.
 */
data class SelectedServiceType(
    @c_2("Date") val date: String,
    @c_2("Value") val value: String,
)
