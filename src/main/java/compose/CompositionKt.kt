package compose

import collection.InstanceSet
import runtime.Anchor
import runtime.ComposeApplier
import compose.Composition
import runtime.ContentReference
import runtime.MovedContentState
import runtime.NotificationsInfoMapper
import runtime.ParentContext
import runtime.RecomposeObserver
import runtime.RecomposeScope
import runtime.SlotTable
import runtime.SlotWriter
import runtime.runtimeCheck

// Counts the nodes that come before the current group inside its nearest enclosing node.
private fun countRemainingNodes(slots: SlotWriter): Int {
    // Counting starts just after the nearest enclosing node, or at group 0 when there is none, and
    // stops at the current group.
    val endGroup = slots.currentGroup
    val parent = slots.parent
    var index = parent
    while (index >= 0 && !slots.isNodeAt(index)) {
        index = slots.parentOf(index)
    }
    var group = index + 1
    var count = 0
    while (group < endGroup) {
        if (slots.indexInGroup(endGroup, group)) {
            // Entering a node restarts the count, since nodes inside it are indexed relative to
            // that node.
            if (slots.isNodeAt(group)) count = 0
            group++
            continue
        }
        // A group that ends before the current one adds 1 if it is a node, otherwise all the nodes
        // it holds, and is skipped whole.
        count += if (slots.isNodeAt(group)) 1 else slots.nodeCount(group)
        group += slots.groupSize(group)
    }
    return count
}

// Moves the writer forward to the anchored group, moving the applier down into every node
// entered on the way, and returns the node index reached.
private fun removeGroupAndCount(
    slots: SlotWriter,
    anchor: Anchor,
    applier: ComposeApplier<Any>
): Int {
    val groupStart = slots.anchorIndex(anchor)
    // The writer must be strictly before the anchored group, because it only moves forward.
    runtimeCheck(slots.currentGroup < groupStart)
    removeNodesUntil(slots, applier, groupStart)
    // Starts from the nodes already passed inside the enclosing node, so the result is an index
    // within that node.
    var removedCount = countRemainingNodes(slots)
    while (slots.currentGroup < groupStart) {
        if (slots.indexInCurrentGroup(groupStart)) {
            if (slots.isNode) {
                // The applier follows the writer down, so later operations target this node's
                // children.
                applier.down(slots.node(slots.currentGroup))
                removedCount = 0
            }
            slots.startGroup()
        } else {
            // A skipped group lies wholly before the target, so all its nodes precede it.
            removedCount += slots.skipGroup()
        }
    }
    runtimeCheck(slots.currentGroup == groupStart)
    return removedCount
}

// Closes groups until the index lies inside the current parent, moving the applier up past nodes.
private fun removeNodesUntil(slots: SlotWriter, applier: ComposeApplier<Any>, index: Int) {
    while (!slots.indexInParent(index)) {
        slots.skipToGroupEnd()
        val parent = slots.parent
        val isContainer = slots.isNodeAt(parent)
        // Only node groups moved the applier down, so only they move it back up.
        if (isContainer) applier.up()
        slots.endGroup()
    }
}

private fun composeInto(
    composition: Composition,
    parent: ParentContext,
    reference: ContentReference,
    slots: SlotWriter
) {
    val table = SlotTable()
    val writer = table.openWriter()
    // Moves the referenced content into a new table, wrapped in a keyed group.
    val anchors = try {
        writer.beginInsert()
        writer.startKeyedGroup(126665345, reference.content)
        writer.markGroup()
        writer.update(reference.parameter)
        val moved = slots.moveTo(reference.anchor, 1, writer)
        writer.skipGroup()
        writer.endGroup()
        writer.endInsert()
        moved
    } finally {
        writer.close()
    }
    val state = MovedContentState(table)
    // Scopes are adopted only when the moved table holds anchored ones.
    if (RecomposeScope.hasAnchoredScopes(table, anchors)) {
        val observer = object : RecomposeObserver {
            override fun recordRead(value: Any?) {}

            override fun invalidate(scope: RecomposeScope, instance: Any?): NotificationsInfoMapper {
                // A composition that is not a RecomposeObserver is treated as ignoring the
                // invalidation.
                var inserted = (composition as? RecomposeObserver)?.invalidate(scope, instance)
                    ?: NotificationsInfoMapper.IGNORED
                if (inserted == NotificationsInfoMapper.IGNORED) {
                    // The original composition ignored it, so keep the invalidation on the reference.
                    reference.invalidations = reference.invalidations +
                        (scope to instance?.let { InstanceSet<Any>().apply { add(it) } })
                    // Reported as scheduled because the invalidation is now kept on the reference.
                    return NotificationsInfoMapper.SCHEDULED
                }
                return inserted
            }

            override fun scopeReleased(scope: RecomposeScope) {}
        }
        val adoptWriter = table.openWriter()
        try {
            RecomposeScope.adoptAnchoredScopes(adoptWriter, anchors, observer)
        } finally {
            adoptWriter.close()
        }
    }
    parent.releaseContentState(reference, state)
}
