/*
 * Parses an XML response listing a user's saved addresses into a UserAddresListRequestResult.
 * parseStartTag and parseEndTag keep one boolean per element that is true only while that element
 * is open. They also create holders at container starts: cs starts a list, ad an Address, and vc
 * and vd a city and a district area. processOkTag routes each text value by testing those flags in
 * a fixed order, so the first open flag in the chain picks the setter. End tags attach finished
 * objects upward, which needs the nesting cs, then ad, then the area tags.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.Address;
import com.telvinor.android.data.VietnamDeliveryArea;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.UserAddresListRequestResult;

import java.util.ArrayList;

/**
 * Parser for the UserAddressList requests.
 *
 */
public class XMLUserAddressListRequestParser extends XMLGenericParser implements RequestParser {

	/**
	 * Each flag below is true only between its element's start and end tag, and processOkTag reads
	 * the flags to decide which setter receives the text.
	 */
	private boolean fn;
	
	private boolean ln;
	
	private boolean ad;
	
	private boolean id;
	
	private boolean st;
	
	private boolean hn;
	
	private boolean pc;
	
	private boolean tn;
	
	private boolean nr;
	
	/**
	 * ei marks the extra-info block; the finer address flags declared further down are consulted
	 * only while ei is also open.
	 */
	private boolean ei;

	/**
	 * Vietnam area flags: vc and va fill the city and vd and vi fill the district; the first tag
	 * of each pair gives the name, the second gives the id, and its end tag attaches the area.
	 */
	private boolean vc;
	private boolean va;
	private boolean vd;
	private boolean vi;

	/**
	 * cl gates the coordinates: lat and lng text is read only while cl is open as well.
	 */
	private boolean cl;
	
	private boolean flatnumber;
	private boolean housename;
	private boolean entrance;
	private boolean stock;
	private boolean door;
	private boolean accesscode;
	private boolean intercom;
	private boolean floor;
	private boolean residencetype;
	private boolean apartmentname;
	private boolean buildingname;
	private boolean hotelname;
	private boolean compoundname;
	private boolean roomnumber;
	private boolean addressatcompound;
	private boolean ward;
	private boolean companyName;

	private boolean latitude;
	private boolean longitude;
    
    
    /**
     * Exists from cs start to cs end and is null outside that span, so an ad closing outside cs
     * has no list to join.
     */
    private ArrayList<Address> addressList;
    /**
     * Address being filled; non-null only between an ad start and its end.
     */
    private Address address;
    
    /**
     * Area holders created by vc and vd, then cleared once va or vi closes and attaches them to
     * the address.
     */
    private VietnamDeliveryArea vietnamCity;
    private VietnamDeliveryArea vietnamDistrict;
	
	/**
	 * Default constructor.
	 */
    public XMLUserAddressListRequestParser(){
		super();
		
		// Every element starts closed, and no holder exists until its start tag arrives.
		fn = false;
		ln = false;
		ad = false;
		id = false;
		st = false;
		hn = false;
		pc = false;
		tn = false;
		nr = false;
		ei = false;

		vc = false;
		va = false;
		vd = false;
		vi = false;

		cl = false;
		flatnumber =false;
		housename =false;
		entrance =false;
		stock =false;
		door =false;
		accesscode =false;
		intercom =false;
		floor =false;
		residencetype =false;
		apartmentname =false;
		buildingname =false;
		hotelname =false;
		compoundname =false;
		roomnumber =false;
		addressatcompound =false;
		ward =false;
		companyName = false;

		latitude =false;
		longitude =false;
		
		addressList = null;
		address = null;
		
		vietnamCity = null;
		vietnamDistrict = null;
		
		// The result is created only here and receives the finished address list when cs closes.
		this.requestResult = new UserAddresListRequestResult();
	}
    
    /**
     * Process the start tag
     * 
     * @see com.telvinor.android.requests.parser.xml.XMLGenericParser#parseStartTag(java.lang.String)
     * 
     * @param nodeName 
     * 				: The node name.
     *
     * @return <b>true</b> if everything went fine. <b>false</b> if errors occurred.
     */
    @Override
	protected boolean parseStartTag(String nodeName) {
    	
        // cs opens the response body: it sets the inherited ok flag and starts a fresh list,
        // replacing any earlier one.
        if (nodeName.equals("cs")) {
        	this.ok = true;
        	this.addressList = new ArrayList<Address>();
        }
		else if (nodeName.equals("fn")) {
        	this.fn = true;
        }
		else if (nodeName.equals("ln")) {
        	this.ln = true;
        }
		else if (nodeName.equals("ad")) {
        	this.ad = true;
        	// A new Address per ad element; a second ad start before the first closes replaces the
        	// unfinished one without adding it.
        	this.address = new Address();
        }
		else if (nodeName.equals("id")) {
        	this.id = true;
        }
		else if (nodeName.equals("st")) {
        	this.st = true;
        }
		else if (nodeName.equals("hn")) {
        	this.hn = true;
        }
		else if (nodeName.equals("pc")) {
        	this.pc = true;
        }
		else if (nodeName.equals("tn")) {
        	this.tn = true;
        }
		else if (nodeName.equals("nr")) {
        	this.nr = true;
        }
		else if (nodeName.equals("ei")) {
        	this.ei = true;
        }
		else if (nodeName.equals("flatnumber")) {
        	this.flatnumber = true;
        }
		else if (nodeName.equals("housename")) {
        	this.housename = true;
        }
		else if (nodeName.equals("entrance")) {
        	this.entrance = true;
        }
		else if (nodeName.equals("stock")) {
        	this.stock = true;
        }
		else if (nodeName.equals("door")) {
        	this.door = true;
        }
		else if (nodeName.equals("accesscode")) {
        	this.accesscode = true;
        }
		else if (nodeName.equals("intercom")) {
        	this.intercom = true;
        }
		else if (nodeName.equals("floor")) {
        	this.floor = true;
        }
		else if (nodeName.equals("residenttype")) {
        	// residenttype and residencetype both set the same flag, so either element name fills
        	// the residence field.
        	this.residencetype = true;
        }
		else if (nodeName.equals("residencetype")) {
        	this.residencetype = true;
        }
		else if (nodeName.equals("apartmentname")) {
        	this.apartmentname = true;
        }
		else if (nodeName.equals("buildingname")) {
        	this.buildingname = true;
        }
		else if (nodeName.equals("hotelname")) {
        	this.hotelname = true;
        }
		else if (nodeName.equals("compoundname")) {
        	this.compoundname = true;
        }
		else if (nodeName.equals("roomnumber")) {
        	this.roomnumber = true;
        }
		else if (nodeName.equals("addressatcompound")) {
        	this.addressatcompound = true;
        }
		else if (nodeName.equals("ward")) {
        	this.ward = true;
        }
		else if (nodeName.equals("companyname")) {
        	this.companyName = true;
        }
		else if (nodeName.equals("lat")) {
        	this.latitude = true;
        }
		else if (nodeName.equals("lng")) {
        	this.longitude = true;
        } else if (nodeName.equals("vc")) {
			this.vc = true;
			// A fresh city area starts at vc; vc text becomes its name and va text its id.
			this.vietnamCity = new VietnamDeliveryArea();
		} else if (nodeName.equals("va")) {
			this.va = true;
		} else if (nodeName.equals("vd")) {
			this.vd = true;
			// Same for the district: vd text is the name and vi text the id.
			this.vietnamDistrict = new VietnamDeliveryArea();
		} else if (nodeName.equals("vi")) {
			this.vi = true;
		} else if (nodeName.equals("cl")) {
			this.cl = true;
		} else {
        	// Unknown element names return false and leave every flag as it was.
        	return false;
        }

    	return true;
    }
    
    /**
     * Parse the end tag.
     * 
     * @see com.telvinor.android.requests.parser.xml.XMLGenericParser#parseEndTag(java.lang.String)
     *
     * @param nodeName
     * 			: The node name.
     * 
     * @return <b>true</b> if everything went fine. <b>false</b> if errors occurred.
     */
    @Override
	protected boolean parseEndTag(String nodeName) {

    	// Closing cs hands the list to the result, empty if no ad appeared, then clears the list
    	// and the ok flag.
    	if (nodeName.equals("cs")) {
    		((UserAddresListRequestResult)this.requestResult).setAddressList(this.addressList);
    		this.addressList = null;
    		this.ok = false;
        }
		else if (nodeName.equals("fn")) {
        	this.fn = false;
        }
		else if (nodeName.equals("ln")) {
        	this.ln = false;
        }
		else if (nodeName.equals("ad")) {
        	this.ad = false;
        	// The address joins the list only here, so ad must close inside cs; with no enclosing
        	// cs the list is null at this point.
        	this.addressList.add(this.address);
        	this.address = null;
        }
		else if (nodeName.equals("id")) {
        	this.id = false;
        }
		else if (nodeName.equals("st")) {
        	this.st = false;
        }
		else if (nodeName.equals("hn")) {
        	this.hn = false;
        }
		else if (nodeName.equals("pc")) {
        	this.pc = false;
        }
		else if (nodeName.equals("tn")) {
        	this.tn = false;
        }
		else if (nodeName.equals("nr")) {
        	this.nr = false;
        }
		else if (nodeName.equals("ei")) {
        	this.ei = false;
        }
		else if (nodeName.equals("cl")) {
        	this.cl = false;
        }
		else if (nodeName.equals("flatnumber")) {
        	this.flatnumber = false;
        }
		else if (nodeName.equals("housename")) {
        	this.housename = false;
        }
		else if (nodeName.equals("entrance")) {
        	this.entrance = false;
        }
		else if (nodeName.equals("stock")) {
        	this.stock = false;
        }
		else if (nodeName.equals("door")) {
        	this.door = false;
        }
		else if (nodeName.equals("accesscode")) {
        	this.accesscode = false;
        }
		else if (nodeName.equals("intercom")) {
        	this.intercom = false;
        }
		else if (nodeName.equals("floor")) {
        	this.floor = false;
        }
		else if (nodeName.equals("residenttype")) {
        	this.residencetype = false;
        }
		else if (nodeName.equals("residencetype")) {
        	this.residencetype = false;
        }
		else if (nodeName.equals("apartmentname")) {
        	this.apartmentname = false;
        }
		else if (nodeName.equals("buildingname")) {
        	this.buildingname = false;
        }
		else if (nodeName.equals("hotelname")) {
        	this.hotelname = false;
        }
		else if (nodeName.equals("compoundname")) {
        	this.compoundname = false;
        }
		else if (nodeName.equals("roomnumber")) {
        	this.roomnumber = false;
        }
		else if (nodeName.equals("addressatcompound")) {
        	this.addressatcompound = false;
        }
		else if (nodeName.equals("ward")) {
        	this.ward = false;
        }
		else if (nodeName.equals("companyname")) {
        	this.companyName = false;
        }
		else if (nodeName.equals("lat")) {
        	this.latitude = false;
        }
		else if (nodeName.equals("lng")) {
        	this.longitude = false;
        } else if (nodeName.equals("vc")) {
			this.vc = false;
		} else if (nodeName.equals("va")) {
			// The city is attached when va closes, not vc, so va must follow vc inside the same
			// ad; the holder is then cleared for the next address.
			this.address.setVietnamCity(this.vietnamCity);
			this.vietnamCity = null;
			this.va = false;
		} else if (nodeName.equals("vd")) {
			this.vd = false;
		} else if (nodeName.equals("vi")) {
			// The district follows the same pattern: it is attached to the address when vi closes,
			// using the area created at vd.
			this.address.setVietnamDistrict(this.vietnamDistrict);
			this.vietnamDistrict = null;
			this.vi = false;
		} else {
        	// Unknown end tags return false, matching parseStartTag.
        	return false;
        }

    	return true;
    }
    
    /**
     * The address list request OK result processing.
     *
     * @see com.telvinor.android.requests.parser.xml.XMLGenericParser#processOkTag(java.lang.String)
     * 
     * @param text
     * 			: The node text .
     * 
     * @return <b>true</b> if everything went fine. <b>false</b> if errors occurred.
     */
    @Override
	protected boolean processOkTag(String text) {
    	
    	// Flags are tested in order and the first true one wins; fn and ln come before ad, so a
    	// name is stored on the result itself rather than on an address.
    	if(this.fn == true){
    		((UserAddresListRequestResult)this.requestResult).setFirstName(text);
    	}
    	else if(this.ln == true){
    		((UserAddresListRequestResult)this.requestResult).setLastName(text);
    	}
    	else if (this.ad == true) {
    		
    		// Inside ad the basic fields are tried first, then the areas, the coordinates and the
    		// extra info; for example text 7 with ad and id open calls setId with 7 on the current
    		// address.
    		if(this.id == true) {
    			this.address.setId(text);
    		}
    		else if (this.st) {
    			this.address.setStreet(text);
    		}
    		else if (this.hn) {
    			this.address.setHouseNumber(text);
    		}
    		else if (this.pc) {
    			this.address.setPostcode(text);
    		}
    		else if (this.tn) {
    			this.address.setCity(text);
    		}
    		else if (this.nr) {
    			this.address.setPhonenumber(text);
    		} else if (this.vc){
				this.vietnamCity.setNodeName(text);
			} else if (this.va) {
				this.vietnamCity.setNodeId(text);
			} else if (this.vd) {
				this.vietnamDistrict.setNodeName(text);
			} else if (this.vi) {
				this.vietnamDistrict.setNodeId(text);
			} else if (this.cl && this.latitude) {
				try {
					this.address.setLatitude(Double.valueOf(text));
				} catch (NumberFormatException e) {
					// a malformed coordinate is skipped
				}
			} else if (this.cl && this.longitude) {
				try {
					this.address.setLongitude(Double.valueOf(text));
				} catch (NumberFormatException e) {
					// a malformed coordinate is skipped
				}
			} else if (this.ei) {
				if(this.flatnumber){
					this.address.setFlatNumber(text);
				}
				else if(this.housename){
					this.address.setHouseName(text);;
				}
				else if(this.entrance){
					this.address.setEntrance(text);;
				}
				else if(this.stock){
					this.address.setStock(text);;
				}
				else if(this.door){
					this.address.setDoor(text);;
				}
				else if(this.accesscode){
					this.address.setAccessCode(text);;
				}
				else if(this.intercom){
					this.address.setIntercom(text);;
				}
				else if(this.floor){
					this.address.setFloor(text);;
				}
				else if(this.residencetype){
					this.address.setResidence(text);;
				}
				else if(this.apartmentname){
					this.address.setApartmentName(text);;
				}
				else if(this.buildingname){
					this.address.setBuildingName(text);;
				}
				else if(this.hotelname){
					this.address.setHotelName(text);;
				}
				else if(this.compoundname){
					this.address.setCompoundName(text);;
				}
				else if(this.roomnumber){
					this.address.setRoomNumber(text);;
				}
				else if(this.addressatcompound){
					this.address.setCompoundAddress(text);;
				} else if (this.ward) {
					this.address.setWard(text);;
				} else if (this.companyName) {
					this.address.setCompanyName(text);;
				}
			}
		} else {
    		// Text outside fn, ln and ad returns false, whereas text inside ad that matches no
    		// flag still returns true.
    		return false;
    	}
    	return true;
    }

}
