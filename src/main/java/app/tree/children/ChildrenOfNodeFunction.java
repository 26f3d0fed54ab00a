package app.tree.children;

import graph.Graph;

import metadata.inline.Node;

/** Successor function that yields the children of a {@link Node}. **/
class ChildrenOfNodeFunction implements Graph.Successors{

    public static final ChildrenOfNodeFunction INSTANCE = new ChildrenOfNodeFunction();

    /**
     * The node argument must be a Node; any other type throws ClassCastException at the cast.
     */
    @Override public Iterable successors(Object node){
        return TreeChildren.childrenOfNode((Node) node);
    }

    public ChildrenOfNodeFunction(){}

}
