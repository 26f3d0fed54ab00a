package com.telvinor.android.deprecateddata;

import java.io.Serializable;

@Deprecated
public class VietnamDeliveryArea implements Serializable{
	
    public static final int NO_END_NODE = 0; //for this end node = no end point
    public static final int END_NODE = 1; //for this end node = yes end point
    public static final String TYPE_CITY = "5";
    public static final String TYPE_DISTRICT = "22";
    /**
     * Fixed so that stored serialized areas still deserialize when the class changes.
     */
    private static final long serialVersionUID = 2947954096241074602L;
    
    
	private String nodeName;
	private String nodeId;
	private int endNode; // 1 = yes 0 = no
	private String type;

	/**
	 * Creates a delivery area.
	 * @param nodeName The node name
	 * @param nodeId The node id
	 * @param endNodeId 0 for no or 1 for yes
	 */
	public VietnamDeliveryArea(String nodeName, String nodeId, int endNodeId, String type) {
		// endNodeId is stored as given; nothing limits it to 0 or 1.
		this.nodeName = nodeName;
		this.nodeId = nodeId;
		this.endNode = endNodeId;
		this.type = type;
	}

	/**
	 * Sets endNode to -1, matching neither NO_END_NODE nor END_NODE, so an area that was never
	 * configured can be told apart. type stays null.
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
