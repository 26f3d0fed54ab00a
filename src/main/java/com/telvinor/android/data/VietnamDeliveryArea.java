/*
 * Serializable value holder for one area node with a name, an id, an end-node flag and a type
 * code. It is built either fully through the four-argument constructor or empty and then filled
 * through setters.
 */
package com.telvinor.android.data;

import java.io.Serializable;

public class VietnamDeliveryArea implements Serializable {

    private static final long serialVersionUID = 2947954096241074602L;

    private String nodeName;
    private String nodeId;
    private int endNode;
    private String type;

    /**
     * Known type codes; the type field is a free string and is not checked against them.
     */
    public static final String TYPE_DISTRICT = "22";
    public static final String TYPE_CITY = "5";

    /**
     * Values for endNode; the no-argument constructor uses -1, which is neither.
     */
    public static final int END_NODE = 1;
    public static final int NO_END_NODE = 0;

    /**
     * Class for a Vietnam Delivery Area.
     *
     * @param nodeName
     * @param nodeId
     */
    public VietnamDeliveryArea(String nodeName, String nodeId, int endNode, String type) {
        this.nodeName = nodeName;
        this.nodeId = nodeId;
        this.endNode = endNode;
        this.type = type;
    }

    /**
     * Name and id start empty and type stays null until setType is called.
     */
    public VietnamDeliveryArea() {
        this.nodeName = "";
        this.nodeId = "";
        this.endNode = -1;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setEndNode(int endNode) {
        this.endNode = endNode;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNodeId() {
        return nodeId;
    }

    public int getEndNode() {
        return endNode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
