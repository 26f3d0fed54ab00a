/*
 * Maps group names to codes 1, 10 and 25. parse matches case-sensitively and accepts DefaultGroup
 * and HeavyGroup as other names for SmallGroup and LargeGroup. Any other string returns null.
 */
package app.events

enum class GroupSize(val code: Int) {
    Single(1),
    SmallGroup(10),
    LargeGroup(25);

    companion object {
        fun parse(string: String): GroupSize? =
            when (string) {
                "Single" -> GroupSize.Single
                "DefaultGroup" -> GroupSize.SmallGroup
                "HeavyGroup" -> GroupSize.LargeGroup
                "SmallGroup" -> GroupSize.SmallGroup
                "LargeGroup" -> GroupSize.LargeGroup
                else -> null
            }
    }
}
