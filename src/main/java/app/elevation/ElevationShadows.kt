/*
 * Defines twelve fixed shadow stacks, each a read-only list of three black Shadow layers that
 * differ in alpha, vertical offset and blur radius, with every x offset zero. Six form a normal
 * scale (levels 01 to 05 and a card stack), and six form an inverse scale with much fainter alphas
 * but largely matching offsets and blurs. The private lists are built once, when the object is
 * first accessed, and each is exposed unchanged through a matching get-prefixed property.
 */
package app.elevation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/**
 * As a singleton, each list below exists once per process and is shared by every reader. The List
 * type offers no way to add or remove layers.
 */
object ElevationShadows {
    /**
     * Each layer's offset is (x, y), and a positive y pushes the shadow downward in Compose
     * coordinates. This stack's layers sit 1 to 3 units low, with blurs of 1 to 5.
     */
    private val elevation01 = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.12f), offset = Offset(0.0f, 2f), blurRadius = 2f),
        Shadow(color = Color.Black.copy(alpha = 0.28f), offset = Offset(0.0f, 3f), blurRadius = 1f),
        Shadow(color = Color.Black.copy(alpha = 0.24f), offset = Offset(0.0f, 1f), blurRadius = 5f)
    )
    private val elevation02 = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.08f), offset = Offset(0.0f, 4f), blurRadius = 6f),
        Shadow(color = Color.Black.copy(alpha = 0.32f), offset = Offset(0.0f, 2f), blurRadius = 12f),
        Shadow(color = Color.Black.copy(alpha = 0.24f), offset = Offset(0.0f, 3f), blurRadius = 6f)
    )
    private val elevation03 = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.12f), offset = Offset(0.0f, 2f), blurRadius = 6f),
        Shadow(color = Color.Black.copy(alpha = 0.24f), offset = Offset(0.0f, 8f), blurRadius = 12f),
        Shadow(color = Color.Black.copy(alpha = 0.16f), offset = Offset(0.0f, 4f), blurRadius = 6f)
    )
    /**
     * This is the strongest normal stack: its middle layer has the highest alpha in the file, 0.4,
     * and the widest blur of the normal set, 20.
     */
    private val elevation04 = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.16f), offset = Offset(0.0f, 8f), blurRadius = 8f),
        Shadow(color = Color.Black.copy(alpha = 0.4f), offset = Offset(0.0f, 3f), blurRadius = 20f),
        Shadow(color = Color.Black.copy(alpha = 0.24f), offset = Offset(0.0f, 4f), blurRadius = 8f)
    )
    /**
     * This is level 02 mirrored: it keeps the same alphas and blurs but negates each y offset (4,
     * 2 and 3 become -4, -2 and -3), so the shadow falls above the surface instead of below it.
     */
    private val elevation05 = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.08f), offset = Offset(0.0f, -4f), blurRadius = 6f),
        Shadow(color = Color.Black.copy(alpha = 0.32f), offset = Offset(0.0f, -2f), blurRadius = 12f),
        Shadow(color = Color.Black.copy(alpha = 0.24f), offset = Offset(0.0f, -3f), blurRadius = 6f)
    )
    /**
     * Two of the three layers have a zero offset, so they spread evenly on all sides. Only the
     * middle layer, 1 unit low, pulls the shadow downward.
     */
    private val elevationCard = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.24f), offset = Offset(0.0f, 0.0f), blurRadius = 1f),
        Shadow(color = Color.Black.copy(alpha = 0.08f), offset = Offset(0.0f, 1f), blurRadius = 5f),
        Shadow(color = Color.Black.copy(alpha = 0.16f), offset = Offset(0.0f, 0.0f), blurRadius = 4f)
    )
    /**
     * Most inverse layers keep their counterpart's offset and blur but use a far lower alpha. Here
     * each alpha is a quarter of level 01's, so 0.28 becomes 0.07 and 0.12 becomes 0.03.
     */
    private val elevationInverse01 = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.03f), offset = Offset(0.0f, 2f), blurRadius = 2f),
        Shadow(color = Color.Black.copy(alpha = 0.07f), offset = Offset(0.0f, 3f), blurRadius = 1f),
        Shadow(color = Color.Black.copy(alpha = 0.06f), offset = Offset(0.0f, 1f), blurRadius = 5f)
    )
    private val elevationInverse02 = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.02f), offset = Offset(0.0f, 4f), blurRadius = 6f),
        Shadow(color = Color.Black.copy(alpha = 0.08f), offset = Offset(0.0f, 2f), blurRadius = 12f),
        Shadow(color = Color.Black.copy(alpha = 0.06f), offset = Offset(0.0f, 3f), blurRadius = 6f)
    )
    private val elevationInverse03 = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.04f), offset = Offset(0.0f, 2f), blurRadius = 6f),
        Shadow(color = Color.Black.copy(alpha = 0.06f), offset = Offset(0.0f, 8f), blurRadius = 12f),
        Shadow(color = Color.Black.copy(alpha = 0.04f), offset = Offset(0.0f, 4f), blurRadius = 6f)
    )
    private val elevationInverse04 = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.04f), offset = Offset(0.0f, 8f), blurRadius = 8f),
        Shadow(color = Color.Black.copy(alpha = 0.1f), offset = Offset(0.0f, 8f), blurRadius = 20f),
        Shadow(color = Color.Black.copy(alpha = 0.06f), offset = Offset(0.0f, 4f), blurRadius = 8f)
    )
    /**
     * This mirrors inverse level 02 in the same way that level 05 mirrors level 02: the alphas and
     * blurs are equal, and the y offsets are negated.
     */
    private val elevationInverse05 = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.02f), offset = Offset(0.0f, -4f), blurRadius = 6f),
        Shadow(color = Color.Black.copy(alpha = 0.08f), offset = Offset(0.0f, -2f), blurRadius = 12f),
        Shadow(color = Color.Black.copy(alpha = 0.06f), offset = Offset(0.0f, -3f), blurRadius = 6f)
    )
    /**
     * The alpha cut from the normal card is milder than in inverse levels 01 and 02: 0.24 becomes
     * 0.12 and 0.08 becomes 0.04, halves rather than quarters.
     */
    private val elevationInverseCard = listOf(
        Shadow(color = Color.Black.copy(alpha = 0.12f), offset = Offset(0.0f, 0.0f), blurRadius = 1f),
        Shadow(color = Color.Black.copy(alpha = 0.04f), offset = Offset(0.0f, 1f), blurRadius = 5f),
        Shadow(color = Color.Black.copy(alpha = 0.1f), offset = Offset(0.0f, 0.0f), blurRadius = 4f)
    )

    /**
     * Each getter returns the stored list itself rather than a copy. Every read therefore yields
     * the same instance, and reference comparisons between reads hold.
     */
    val getElevation01: List<Shadow>
        get() = this.elevation01
    val getElevation02: List<Shadow>
        get() = this.elevation02
    val getElevation03: List<Shadow>
        get() = this.elevation03
    val getElevation04: List<Shadow>
        get() = this.elevation04
    val getElevation05: List<Shadow>
        get() = this.elevation05
    val getElevationCard: List<Shadow>
        get() = this.elevationCard
    val getElevationInverse01: List<Shadow>
        get() = this.elevationInverse01
    val getElevationInverse02: List<Shadow>
        get() = this.elevationInverse02
    val getElevationInverse03: List<Shadow>
        get() = this.elevationInverse03
    val getElevationInverse04: List<Shadow>
        get() = this.elevationInverse04
    val getElevationInverse05: List<Shadow>
        get() = this.elevationInverse05
    val getElevationInverseCard: List<Shadow>
        get() = this.elevationInverseCard
}
