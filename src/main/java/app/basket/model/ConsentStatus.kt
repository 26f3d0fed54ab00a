package app.basket.model

import ph.c_2

/**
 * Only ACCEPTED exists, so a declined status cannot be expressed.
 */
enum class ConsentStatus {
    @c_2("Accepted")
    ACCEPTED,
}
