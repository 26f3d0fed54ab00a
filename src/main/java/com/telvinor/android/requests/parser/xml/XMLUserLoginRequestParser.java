/*
 * Parses the XML answer to a login request into a UserLoginRequestResult, which holds the user
 * account with its saved addresses and, apart from that, the orders to import. parseStartTag and
 * parseEndTag track one boolean per open element and create holders at container starts: ua
 * creates a UserInfo, cs a list, ad an Address, and vc and vd Vietnam areas. processOkTag routes
 * each text value by the open flags in two sections. Text under ua fills the account and its
 * addresses, while id text under an ok element records orders to import. End tags attach finished
 * objects upward, so the expected nesting is ua, then cs, then ad, then the area tags, each
 * closing before its parent.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.Address;
import com.telvinor.android.data.UserInfo;
import com.telvinor.android.data.VietnamDeliveryArea;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.UserLoginRequestResult;

import java.util.ArrayList;

/**
 * The XML Request Parser class for the UserLogin request. 
 *
 */
public class XMLUserLoginRequestParser extends XMLGenericParser implements RequestParser {
	
    /**
     * ua is the account section; both ua and the ok element set the inherited ok flag, and most
     * text is routed only while ua is open.
     */
    private boolean ua;

	private boolean tk;

	private boolean id;

	private boolean fn;

    private boolean ln;
    
    private boolean em;

    private boolean oo;
    
    private boolean sm;
    
    /**
     * sid marks a social login; opening it also flags the result as social, and its text inside sm
     * is the numeric social result code.
     */
    private boolean sid;

    private boolean un;
    
    /**
     * cs encloses the address list; while it is open, an id element belongs to an address rather
     * than to the account.
     */
    private boolean cs;
    
    private boolean ad;
    
    private boolean st;
    
    private boolean hn;
    
    private boolean pc;
    
    private boolean tn;
    
    private boolean nr;
    
    private boolean ei;

	private boolean vc;
	private boolean va;
	private boolean vd;
	private boolean vi;
	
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

	/**
	 * True inside an ok element, where id text is taken as the orders to import.
	 */
	private boolean importOk;
	/**
	 * Open while the migrated marker of the account is being read.
	 */
	private boolean mig;

    /**
     * Account under construction between ua start and end, then handed to the result.
     */
    private UserInfo userAccount;
    /**
     * Built inside cs and given to the account when cs closes.
     */
    private ArrayList<Address> addressList;
    private Address address;
    
    /**
     * Area holders created at vc and vd and attached to the address when va and vi close.
     */
    private VietnamDeliveryArea vietnamCity;
    private VietnamDeliveryArea vietnamDistrict;

    /**
     * Every flag starts false and every holder null; the result is created only here, so values
     * stored into it accumulate across all elements this parser sees.
     */
    public XMLUserLoginRequestParser() {
		super();
		this.ua = false;
	
		this.id = false;
		this.tk = false;
		this.fn = false;
	    this.ln = false;
	    this.em = false;
	    this.oo = false;
	    this.sm = false;
	    this.sid = false;
	    this.un = false;
	    this.cs = false;
	    this.ad = false;
	    this.st = false;
	    this.hn = false;
	    this.pc = false;
	    this.tn = false;
	    this.nr = false;
	    this.ei = false;
	    this.vc = false;
		this.va = false;
		this.vd = false;
		this.vi = false;
	    
	    this.flatnumber = false;
	    this.housename = false;
	    this.entrance = false;
	    this.stock = false;
	    this.door = false;
	    this.accesscode = false;
	    this.intercom = false;
	    this.floor = false;
	    this.residencetype = false;
	    this.apartmentname = false;
	    this.buildingname = false;
	    this.hotelname = false;
	    this.compoundname = false;
	    this.roomnumber = false;
	    this.addressatcompound = false;
	    this.ward = false;
	    this.companyName = false;

		this.importOk = false;
		this.mig = false;

	    this.userAccount = null;
	    this.addressList = null;
	    this.address = null;
    	
		this.vietnamCity = null;
		this.vietnamDistrict = null;
    	
		this.requestResult = new UserLoginRequestResult();

	}
	
	/**
     * Process the start tag
     * 
     * @see com.telvinor.android.requests.parser.xml.XMLGenericParser#parseStartTag(java.lang.String)
     * 
     * @param nodeName 
     * 				: The node name
     *
     * @return <b>true</b> if everything went fine. <b>false</b> if errors occurred.
     */
    @Override
	protected boolean parseStartTag(String nodeName) {
    	
        if (nodeName.equals("ua")) {
        	this.ok = true;
        	this.ua = true;
        	// ua sets ok and starts a new UserInfo; a second ua start replaces an account still
        	// being built.
        	this.userAccount = new UserInfo();
        }
		else if (nodeName.equals("tk")) {
        	this.tk = true;
        }
        else if (nodeName.equals("id")) {
        	this.id = true;
        }
        else if (nodeName.equals("ln")) {
        	this.ln = true;
        }
        else if (nodeName.equals("fn")) {
        	this.fn = true;
        }
        else if (nodeName.equals("em")) {
        	this.em = true;
        }
        else if (nodeName.equals("oo")) {
        	this.oo = true;
        }
        else if (nodeName.equals("sm")) {
        	this.sm = true;
        }
        else if (nodeName.equals("sid")) {
        	// Opening sid marks the result as a social login even before any sid text is read.
        	this.sid = true;
        	((UserLoginRequestResult)this.requestResult).setIsSocialLogin(true);
        }
        else if (nodeName.equals("un")) {
        	this.un = true;
        }
        else if (nodeName.equals("cs")) {
        	this.cs = true;
        	// A fresh list per cs; it reaches the account only when cs closes.
        	this.addressList = new ArrayList<Address>();
        }
        else if (nodeName.equals("ad")) {
        	this.ad = true;
        	// A fresh Address per ad, added to the list when ad closes.
        	this.address = new Address();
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
        	// Both residenttype and residencetype open the same flag, so either spelling fills the
        	// residence field.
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
        } else if (nodeName.equals("ok")) {
        	// An ok element also sets the inherited ok flag and opens the import section,
        	// independent of ua.
        	this.ok = true;
        	this.importOk = true;
        	
        } else if (nodeName.equals("vc")) {
			this.vc = true;
			// City area started at vc: vc text is its name and va text its id.
			this.vietnamCity = new VietnamDeliveryArea();
		} else if (nodeName.equals("va")) {
			this.va = true;
		} else if (nodeName.equals("vd")) {
			this.vd = true;
			this.vietnamDistrict = new VietnamDeliveryArea();
		} else if (nodeName.equals("vi")) {
			this.vi = true;
		} else if (nodeName.equals("mig")) {
			this.mig = true;
		} else {
        	// Unknown element names return false and change no flag.
        	return false;
        }
    	return true;
    }
    
    /**
     * Parse the end tag for the UserLogin Request
     * 
     * @see com.telvinor.android.requests.parser.xml.XMLGenericParser#parseEndTag(java.lang.String)
     *
     * @param nodeName
     * 			: The node name
     * 
     * @return <b>true</b> if everything went fine. <b>false</b> if errors occurred.
     */
    @Override
	protected boolean parseEndTag(String nodeName) {
    	
    	// Closing ua stores the account on the result, then clears the holder and ok; cs must
    	// close before this, because its end writes to the account.
    	if (nodeName.equals("ua")) {
    		((UserLoginRequestResult)this.requestResult).setUserAccount(this.userAccount);
    		this.userAccount = null;
    		this.ok = false;
    		this.ua = false;
        }
		else if (nodeName.equals("tk")) {
        	this.tk = false;
        }
		else if (nodeName.equals("id")) {
        	this.id = false;	
        }
		else if (nodeName.equals("ln")) {
        	this.ln = false;	
        }
		else if (nodeName.equals("fn")) {
        	this.fn = false;	
        }
		else if (nodeName.equals("em")) {
        	this.em = false;	
        }
		else if (nodeName.equals("oo")) {
        	this.oo = false;	
        }
		else if (nodeName.equals("sm")) {
        	this.sm = false;	
        }
		else if (nodeName.equals("sid")) {
        	this.sid = false;	
        }
		else if (nodeName.equals("un")) {
        	this.un = false;	
        }
		else if (nodeName.equals("cs")) {
    		// Needs an open ua: userAccount is null outside it, so cs must sit inside ua.
    		this.userAccount.setAddresses(this.addressList);
    		this.addressList = null;
        	this.cs = false;
        }
		else if (nodeName.equals("ad")) {
        	this.ad = false;
        	// Adds the finished address; ad must sit inside cs, where the list exists.
        	this.addressList.add(this.address);
        	this.address = null;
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
        } else if (nodeName.equals("ok")) {
        	// Closing ok ends the import section and also clears the inherited ok flag, the same
        	// flag that closing ua clears.
        	this.importOk = false;
        	this.ok = false;
        	
        } else if (nodeName.equals("vc")) {
			this.vc = false;
		} else if (nodeName.equals("va")) {
			// The city joins the address when va closes, not vc, so va must follow vc inside the
			// same ad before the holder is cleared.
			this.address.setVietnamCity(this.vietnamCity);
			this.vietnamCity = null;
			this.va = false;
		} else if (nodeName.equals("vd")) {
			this.vd = false;
		} else if (nodeName.equals("vi")) {
			// The district is attached when vi closes, following the same pattern as the city.
			this.address.setVietnamDistrict(this.vietnamDistrict);
			this.vietnamDistrict = null;
			this.vi = false;
		} else if (nodeName.equals("mig")) {
			this.mig = false;
		} else {
        	return false;
        }
    	return true;
    }
    
    /**
     * The UserLogin result processing.
     *
     * @see com.telvinor.android.requests.parser.xml.XMLGenericParser#processOkTag(java.lang.String)
     * 
     * @param text
     * 			: The node text 
     * 
     * @return <b>true</b> if everything went fine. <b>false</b> if errors occurred.
     */
    @Override
	protected boolean processOkTag(String text) {
    	
    	// Two sections: ua text fills the account and its addresses, importOk text fills the
    	// orders to import, and text in neither section returns true with nothing stored.
    	if(this.ua == true){	
    		// An id is the account id only while cs is closed; the same element inside cs falls
    		// through to the address branch further down.
    		if(this.id == true && !this.cs){
    			this.userAccount.setId(text);
        	}
        	else if(this.tk == true){	
        		this.userAccount.setToken(text);
        	}
        	else if(this.ln == true){	
        		this.userAccount.setLastName(text);
        	}
        	else if(this.fn == true){	
        		this.userAccount.setFirstName(text);
        	}
        	else if(this.em == true){	
        		this.userAccount.setEmail(text);
        	}
        	else if(this.oo == true){	
        		this.userAccount.setOldOrders(text);
        	}
        	else if(this.sm == true){	
        		// Within sm, sid text is parsed with Integer.valueOf, so text 5 stores 5, while
        		// non-numeric text throws NumberFormatException out of this method; sm text with
        		// neither sid nor un open is ignored.
        		if(this.sid == true){
        			((UserLoginRequestResult)this.requestResult).setSocialResult(Integer.valueOf(text));	
        		}
        		else if(this.un == true){	
        			// The user name is also stored as the email, overwriting any em value read
        			// earlier, and an em read later overwrites it in turn.
        			this.userAccount.setUserName(text);
        			this.userAccount.setEmail(text);
        		}
        	} else if (this.mig) {
        		// Only the exact text 1 gives true; 0, true or an empty string all give false.
        		this.userAccount.setMigrated(text.equals("1"));
        	}
        	else if (this.cs) {
        		// Address text is read only while both cs and ad are open, in the same field order
        		// as the address-list parser, where the first open flag wins.
        		if (this.ad == true) {
        			if(this.id) {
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
					}
            		else if (this.ei) {
            			// Extra-info children are read only while ei is open; for example floor
            			// text 3 under ei calls setFloor with 3.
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

        		}
        	} else {
        		// Text under ua that matches none of the branches returns false, unlike unmatched
        		// text inside cs or sm, which returns true.
        		return false;
        	}
    	} else if (this.importOk) {    		
    		// Inside ok only id text is accepted and stored as the orders to import; any other
    		// text there returns false.
    		if(this.id){
    		
    			((UserLoginRequestResult)this.requestResult).setOrdersToImport(text);
    		} else {
        		return false;
    		}
    	}
    	return true;
    }	

	// Business related constants
	public static final String EMAIL_NOT_VERIFIED = "5";
	/**
	 * Account codes held as String values; the social codes below are ints, the same type as the
	 * Integer that processOkTag passes to setSocialResult.
	 */
	public static final String CREDENTIALS_ERROR = "5101";
	public static final String TOKEN_INVALID = "5102";
	public static final String TOKEN_EXPIRED = "5103";
	// Error present
	public static final int SOCIAL_COMMUNICATION_3RDPARTY_ERROR = 2;
	/**
	 * The social codes are not declared in numeric order: 10 sits between 6 and 7, and 11 follows
	 * 9.
	 */
	public static final int SOCIAL_TOKEN_INVALID = 1;
	public static final int SOCIAL_UNSUPPORTED_TYPE = 0;
	public static final int SOCIAL_TOKEN_EXPIRED = 3;
	public static final int SOCIAL_MISSING_INFO = 4;
	public static final int SOCIAL_LOGIN_SUCCES_EXISTING_CONNECTION = 5;	
	public static final int SOCIAL_CREATED_CONNECTION = 6;	
	public static final int SOCIAL_CREATED_TAKEAWAY_ACCOUNT = 10;	
	public static final int SOCIAL_FAILED_CREATING_CONNECTION = 7;	
	public static final int SOCIAL_FAILED_LOGIN_EXISTING_CONNECTION = 8;	
	public static final int SOCIAL_NO_CONNECTION_TAKEAWAYACCOUNT_FOUND = 9;	
	public static final int SOCIAL_FAILED_CREATING_TAKEAWAY_ACCOUNT = 11;	
}
