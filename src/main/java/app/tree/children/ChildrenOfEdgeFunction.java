package app.tree.children;

import graph.Graph;

import metadata.inline.ClassDescriptor;

/** Successor function that yields the children of a {@link ClassDescriptor} through its owner. **/
class ChildrenOfEdgeFunction implements Graph.Successors{

    private final TreeChildren owner;

    public ChildrenOfEdgeFunction(TreeChildren owner){
        this.owner = owner;
    }

    /**
     * The edge argument must be a ClassDescriptor; children are looked up through the owner tree
     * given at construction.
     */
    @Override public Iterable successors(Object edge){
        return TreeChildren.childrenOfEdge(owner, (ClassDescriptor) edge);
    }

}
