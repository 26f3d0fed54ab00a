/*
 * Models the tiles shown inside a tiles section: pay and account credit tiles with a balance, a
 * points tile, and status tiles for in progress, rewards and general info. Every tile carries an
 * id, position, load state and deeplink; the base keeps id and deeplink private, while position
 * and state stay open so subclasses serve them from their own properties. StatusTile adds a second
 * sealed layer whose leaves override those two properties again.
 */
package app.credit

import app.promo.LoadState2

/**
 * tilePosition and tileState are open vals with backing fields, so the base still stores the
 * constructor values while reads go to the overriding getter.
 */
internal sealed class Tile(
        private val tileId: String,
        open val tilePosition: Int,
        open val tileState: LoadState2,
        private val tileDeeplink: String
) {

    /**
     * Pay tile with a balance
     */
    data class LanraLia(
            val id: String,
            val position: Int,
            val state: LoadState2,
            val deeplink: String,
            val balance: Double
    ) : Tile(id, position, state, deeplink) {
        /**
         * Returns this tile's own position, the same value passed to the base constructor.
         */
        override val tilePosition: Int
            get() = position
        override val tileState: LoadState2
            get() = state
    }

    /**
     * Account credit tile with a balance
     */
    data class AccountCredit(
            val id: String,
            val position: Int,
            val state: LoadState2,
            val deeplink: String,
            val balance: Double
    ) : Tile(id, position, state, deeplink) {
        /**
         * Same shape as LanraLia; both carry a Double balance.
         */
        override val tilePosition: Int
            get() = position
        override val tileState: LoadState2
            get() = state
    }

    /**
     * Points
     */
    data class Points(
            val id: String,
            val position: Int,
            val state: LoadState2,
            val deeplink: String
    ) : Tile(id, position, state, deeplink) {
        /**
         * Points carries no balance, unlike the two balance tiles above.
         */
        override val tilePosition: Int
            get() = position
        override val tileState: LoadState2
            get() = state
    }

    /**
     * Status tiles: in progress, general info and rewards.
     */
    sealed class StatusTile(
            private val statusId: String,
            private val statusPosition: Int,
            private val statusState: LoadState2,
            private val statusDeeplink: String
    ) : Tile(statusId, statusPosition, statusState, statusDeeplink) {
        /**
         * These getters are used only when a StatusTile subclass does not override them; all three
         * leaves below do.
         */
        override val tilePosition: Int
            get() = statusPosition
        override val tileState: LoadState2
            get() = statusState

        /**
         * In Progress
         */
        data class InProgress(
                val id: String,
                val position: Int,
                val state: LoadState2,
                val deeplink: String,
                val inProgressCount: Int
        ) : StatusTile(id, position, state, deeplink) {
            /**
             * Reads the leaf's own position; the StatusTile getter is bypassed, though it returns
             * the same value.
             */
            override val tilePosition: Int
                get() = position
            override val tileState: LoadState2
                get() = state
        }

        /**
         * Rewards
         */
        data class Rewards(
                val id: String,
                val position: Int,
                val state: LoadState2,
                val deeplink: String,
                val rewardsCount: Int
        ) : StatusTile(id, position, state, deeplink) {
            override val tilePosition: Int
                get() = position
            override val tileState: LoadState2
                get() = state
        }

        /**
         * General Info
         */
        data class GeneralInfo(
                val id: String,
                val position: Int,
                val state: LoadState2,
                val deeplink: String
        ) : StatusTile(id, position, state, deeplink) {
            override val tilePosition: Int
                get() = position
            override val tileState: LoadState2
                get() = state
        }
    }
}
