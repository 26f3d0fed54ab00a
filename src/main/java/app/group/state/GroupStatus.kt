/*
 * Mirrors the basket module's group status as this package's own enum, mapping one to one by name.
 */
package app.group.state

import app.basket3.GroupStatus as BasketGroupStatus

/**
 * represents the status of an order group.
 */
enum class GroupStatus {
    OPEN,
    LOCKED,
    DELETED;

    companion object {
        fun fromStatus(status: BasketGroupStatus): GroupStatus {
            // With no else branch, a new basket status fails to compile until mapped here.
            return when (status) {
                BasketGroupStatus.OPEN -> OPEN
                BasketGroupStatus.LOCKED -> LOCKED
                BasketGroupStatus.DELETED -> DELETED
            }
        }
    }
}
