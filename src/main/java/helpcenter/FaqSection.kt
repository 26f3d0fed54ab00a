/*
 * Holds a FAQ section's id, name and position with value equality over all three. toString labels
 * it "Section" rather than the class name.
 */
package helpcenter

class FaqSection(
    private val id: String,
    private val name: String,
    private val position: Int
) {

    fun getId(): String = id

    fun getName(): String = name

    fun getPosition(): Int = position

    @Suppress("SpellCheckingInspection")
    override fun toString(): String {
        return "Section(" +
            "id=$id, " +
            "name=$name, " +
            "position=$position)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqSection) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (position != other.position) return false

        return true
    }

    /**
     * Mixes the three field hashes with multiplier 31, covering the same fields equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }
}
