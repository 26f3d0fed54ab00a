package ui.sorting

import app.restaurant2.ValtaVikData

/**
 * Компаратор на случай, если используемый для сортировки показатель может быть `null`
 */
class NullableScoreComparator : Comparator<ValtaVikData> {

    override fun compare(a: ValtaVikData, b: ValtaVikData): Int {
        val leftScore = a.driveDistance
        val rightScore = b.driveDistance

        // Null distances always sort after every known distance, two nulls tie, and known
        // distances run ascending.
        return when {
            leftScore == null && rightScore == null -> 0
            leftScore == null -> 1
            rightScore == null -> -1
            else -> leftScore.compareTo(rightScore)
        }
    }
}
