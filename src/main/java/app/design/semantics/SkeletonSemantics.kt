package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import com.privomex.pie.components.SkeletonVariant
import app.design.TagName

/** Returns the semantics skeleton color. */
internal var SemanticsPropertyReceiver.skeletonColor by SkeletonKeys.skeletonColor

/** Returns the semantics skeleton variant. */
internal var SemanticsPropertyReceiver.skeletonVariant by SkeletonKeys.skeletonVariant

/** Returns the semantics skeleton visible state. */
internal var SemanticsPropertyReceiver.skeletonVisible by SkeletonKeys.skeletonVisible

/** Replaces the semantics with the loading skeleton configuration, hidden from accessibility. */
internal fun Modifier.skeleton(
    color: TagName,
    variant: SkeletonVariant,
    visible: Boolean
): Modifier = clearAndSetSemantics {
    // The placeholder is hidden from accessibility services, but the custom keys stay readable in
    // the semantics tree.
    this.invisibleToUser()
    // These keys survive clearAndSetSemantics only because they are set inside its block.
    skeletonColor = color
    skeletonVariant = variant
    // Set even when false, so the key always has a value on this node.
    skeletonVisible = visible
}
