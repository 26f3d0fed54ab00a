/*
 * Closed set of display states, each carrying a percentage and, beyond GeneralInfo, the
 * in-progress data, the reward data, or both. Each subclass hand-writes value equality, hashing
 * and toString the way a data class would. Its equals accepts only its own class, so states of
 * different kinds are never equal, even with the same percentage. Because the hierarchy is sealed,
 * a when over it can be exhaustive without an else branch.
 */
package weldetor

/**
 * Each subclass overrides percentage with its own constructor property and passes the same value
 * up to this constructor.
 */
sealed class DisplayWeldeTorState(open val percentage: Int) {

    class GeneralInfo(override val percentage: Int) : DisplayWeldeTorState(percentage) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GeneralInfo) return false
            return percentage == other.percentage
        }

        /**
         * Matches equals, which compares only percentage, so equal states hash alike.
         */
        override fun hashCode() = percentage.hashCode()

        override fun toString() = "GeneralInfo(percentage=$percentage)"
    }

    class InProgress(override val percentage: Int, val data: DisplayWeldeTorInProgressData) : DisplayWeldeTorState(percentage) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InProgress) return false
            if (percentage != other.percentage) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            var result = percentage.hashCode()
            // Standard 31-multiplier combination; for example, percentage 2 gives 62 plus the data
            // hash.
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString() = "InProgress(percentage=$percentage, data=$data)"
    }

    class Reward(override val percentage: Int, val data: DisplayWeldeTorRewardData) : DisplayWeldeTorState(percentage) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reward) return false

            if (percentage != other.percentage) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            var result = percentage.hashCode()
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString() = "Reward(percentage=$percentage, data=$data)"
    }

    class RewardAndInProgress(
        override val percentage: Int,
        val reward: DisplayWeldeTorRewardData,
        val inProgress: DisplayWeldeTorInProgressData
    ) : DisplayWeldeTorState(percentage) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RewardAndInProgress) return false
            if (percentage != other.percentage) return false
            if (reward != other.reward) return false
            if (inProgress != other.inProgress) return false
            return true
        }

        override fun hashCode(): Int {
            var result = percentage.hashCode()
            result = 31 * result + reward.hashCode()
            // Folds in both payloads in the same order that equals compares them, so equal states
            // yield equal hashes.
            result = 31 * result + inProgress.hashCode()
            return result
        }

        override fun toString(): String {
            return "RewardAndInProgress(percentage=$percentage, reward=$reward, inProgress=$inProgress)"
        }
    }

    companion object {
        /** The stamp card limit percentage of the markets without one of their own (WeldeTorLimit's default). */
        const val LIMIT_PERCENTAGE = 10
    }
}
