package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.VietnamDeliveryArea;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.VietnamDeliveryAreaRequestResult;

import java.util.ArrayList;

/**
 * Parser for the Vietnam delivery area responses.
 * 
 */
public class XMLVietnamDeliveryAreaRequestParser extends XMLGenericParser implements RequestParser {
	/**
	 * Parser for delivery area lists: a list type plus items each holding a name, id and end node
	 * flag.
	 */
	private boolean inListType = false;
	private boolean inList = false;
	private boolean inItem = false;
	private boolean inNodeName = false;
	private boolean inNodeId = false;
	private boolean inEndNode = false;

	// Current Vietnam Delivery Area
	private VietnamDeliveryArea vietnamDeliveryArea = null;
	/**
	 * Replaced on each "ls" start and nulled on its end, so values after the list closes have
	 * nowhere to go.
	 */
	private ArrayList<VietnamDeliveryArea> vietnamDeliveryAreaList = new ArrayList<VietnamDeliveryArea>();

	public XMLVietnamDeliveryAreaRequestParser() {
		requestResult = new VietnamDeliveryAreaRequestResult();
	}

	// When XML element starts
	@Override
	protected boolean parseStartTag(String sName) {
		if (sName.equals("dd")) { // <dd> Root element
			ok = true;
		} else if (sName.equals("tp")) { // <tp> List type
			inListType = true;
		} else if (sName.equals("ls")) { // <ls> Vietnam delivery area list
			inList = true;

			// Create delivery areas ArrayList
			vietnamDeliveryAreaList = new ArrayList<VietnamDeliveryArea>();
		} else if (sName.equals("im")) { // <im> Vietnam delivery area
			inItem = true;

			// Create delivery area to be parsed
			vietnamDeliveryArea = new VietnamDeliveryArea();
		} else if (sName.equals("nm")) { // <nm> Name
			inNodeName = true;
		} else if (sName.equals("id")) { // <id> Id
			inNodeId = true;
		} else if (sName.equals("en")) { // <en> End node, flagged but reported as not handled
			inEndNode = true;
			return false;
		} else {
			return false;
		}
		
		return true;
	}

	// When XML element ends
	@Override
	protected boolean parseEndTag(String sName) {
		if (sName.equals("dd")) { // <dd> Root element
			ok = false;
		} else if (sName.equals("tp")) { // <tp> List Type
			inListType = false;
		} else if (sName.equals("ls")) { // <ls> Vietnam delivery area list
			((VietnamDeliveryAreaRequestResult)requestResult).setVietnamDeliveryAreaList(vietnamDeliveryAreaList);
			// An "im" arriving after this point would hit a null list.
			vietnamDeliveryAreaList = null;
			inList = false;
		} else if (sName.equals("im")) { // <im> Vietnam delivery area item
			inItem = false;

			// Add new delivery area to ArrayList
			if (vietnamDeliveryArea != null && vietnamDeliveryArea.getEndNode() != -1 && !"".equals(vietnamDeliveryArea.getNodeId()) && !"".equals(vietnamDeliveryArea.getNodeName())) {
				vietnamDeliveryAreaList.add(vietnamDeliveryArea);
			}
			vietnamDeliveryArea = null;
		} else if (sName.equals("nm")) { // <nm> Name
			inNodeName = false;
		} else if (sName.equals("id")) { // <id> Id
			inNodeId = false;
		} else if (sName.equals("en")) { // <en> End node, reported as not handled
			inEndNode = false;
			return false;
		} else {
			return false;
		}

		return true;
	}

	/*
	 * Process an "ok" Tag with a certain String value
	 * 
	 * sValue: String value of current "ok" Tag
	 * 
	 * return false --> value is outside the list type and the list
	 * return true --> value belongs to the list type or the list
	 */
	@Override
	protected boolean processOkTag(String sValue) {
		if (inListType) {
			// <tp> List type
			((VietnamDeliveryAreaRequestResult)requestResult).setListType(sValue);
		} else if (inList) {
			// Inside the list, values belong to the current item
			if (inItem) {
				// An "en" value that is not an integer throws NumberFormatException from
				// Integer.valueOf.
				if (inNodeName) {
					// <nm> Name
					vietnamDeliveryArea.setNodeName(sValue);
				} else if (inNodeId) {
					// <id> Id
					vietnamDeliveryArea.setNodeId(sValue);
				} else if (inEndNode) {
					// <en> end node
					vietnamDeliveryArea.setEndNode(Integer.valueOf(sValue));
				}
			}
		} else {
			return false;
		}

		return true;
	}
}
