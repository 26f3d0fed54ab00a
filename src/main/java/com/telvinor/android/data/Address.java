/*
 * Holds a delivery address as mutable, serializable fields and turns them into two strings.
 * getExtraAddressJSON picks country-specific extra fields by country id, escapes each value with
 * EscapeChars.forJSON and joins them into a flat JSON object. getFormattedAddress orders street
 * and house number by country id and can append a city. Both methods compare the country id string
 * with equals, so it must not be null.
 */
package com.telvinor.android.data;

import com.telvinor.android.externals.EscapeChars;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Represents an address.
 */
public class Address implements Serializable {

	/**
	 * Set explicitly so that adding or removing fields does not by itself change the serial
	 * version that Java serialization checks.
	 */
	private static final long serialVersionUID = 5303708988845217596L;

	/**
	 * Residence type values. For country id "239", getExtraAddressJSON compares residence against
	 * these and writes the matching literal as residencetype.
	 */
	public static final String RESIDENCE_HOUSE = "house";
	public static final String RESIDENCE_APARTMENT = "apartment";
	public static final String RESIDENCE_HOTEL = "hotel";
	public static final String RESIDENCE_OFFICE = "office";
	public static final String RESIDENCE_COMPOUND = "compound";

        private String id = null;
	/**
	 * Street name.
	 */
	private String street = null;

	/**
	 * House number.
	 */
	private String houseNumber = null;

	/**
	 * Postcode.
	 */
	private String postcode = null;

	/**
	 * Delivery area.
	 */
	private DeliveryArea deliveryArea = null;

	/**
	 * Vietnam city for Vietnam style checkout.
	 */
	private VietnamDeliveryArea vietnamCity = null;

	/**
	 * Vietnam district for Vietnam style checkout.
	 */
	private VietnamDeliveryArea vietnamDistrict = null;

	private String city = null;

	/**
	 * Ward for Vietnam addresses.
	 */
	private String ward = null;

	/**
	 * Residence type for Vietnam addresses (house/apartment/hotel/office/compound).
	 */
	private String residence = null;

	/**
	 * Phone number.
	 */
	private String phonenumber = null;

	private String companyName = null;
	private String flatNumber = null;
	private String houseName = null;
	private String entrance = null;
	private String stock = null;
	private String door = null;
	private String accessCode = null;
	private String intercom = null;
	private String floor = null;

	private String apartmentName = null;
	private String roomNumber = null;
	private String hotelName = null;
	private String buildingName = null;
	private String compoundName = null;
	private String compoundAddress = null;

	/**
	 * Coordinates default to 0.0, so these fields alone cannot tell an address whose position was
	 * never set from one at that exact point.
	 */
	private double latitude = 0.0;
	private double longitude = 0.0;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getHouseNumber() {
		return houseNumber;
	}

	public void setHouseNumber(String houseNumber) {
		this.houseNumber = houseNumber;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public DeliveryArea getDeliveryArea() {
		return deliveryArea;
	}

	public void setDeliveryArea(DeliveryArea deliveryArea) {
		this.deliveryArea = deliveryArea;
	}

	public VietnamDeliveryArea getVietnamCity() {
		return vietnamCity;
	}

	public void setVietnamCity(VietnamDeliveryArea vietnamCity) {
		this.vietnamCity = vietnamCity;
	}

	public VietnamDeliveryArea getVietnamDistrict() {
		return vietnamDistrict;
	}

	public void setVietnamDistrict(VietnamDeliveryArea vietnamDistrict) {
		this.vietnamDistrict = vietnamDistrict;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getResidence() {
		return residence;
	}

	public void setResidence(String residence) {
		this.residence = residence;
	}

	public String getWard() {
		return ward;
	}

	public void setWard(String ward) {
		this.ward = ward;
	}

	public String getPhonenumber() {
		return phonenumber;
	}

	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getFlatNumber() {
		return flatNumber;
	}

	public void setFlatNumber(String flatNumber) {
		this.flatNumber = flatNumber;
	}

	public String getHouseName() {
		return houseName;
	}

	public void setHouseName(String houseName) {
		this.houseName = houseName;
	}

	public String getEntrance() {
		return entrance;
	}

	public void setEntrance(String entrance) {
		this.entrance = entrance;
	}

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	public String getDoor() {
		return door;
	}

	public void setDoor(String door) {
		this.door = door;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	public String getIntercom() {
		return intercom;
	}

	public void setIntercom(String intercom) {
		this.intercom = intercom;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getApartmentName() {
		return apartmentName;
	}

	public void setApartmentName(String apartmentName) {
		this.apartmentName = apartmentName;
	}

	public String getRoomNumber() {
		return roomNumber;
	}

	public void setRoomNumber(String roomNumber) {
		this.roomNumber = roomNumber;
	}

	public String getHotelName() {
		return hotelName;
	}

	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getCompoundName() {
		return compoundName;
	}

	public void setCompoundName(String compoundName) {
		this.compoundName = compoundName;
	}

	public String getCompoundAddress() {
		return compoundAddress;
	}

	public void setCompoundAddress(String compoundAddress) {
		this.compoundAddress = compoundAddress;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * Gets the extra address fields in JSON format, depending on the country.
	 */
	public String getExtraAddressJSON(String countryId, boolean showFloor) {
		// The StringBuffer serves only to assemble the output. Each field is first collected as a
		// complete key-value string, so the commas can be placed between entries afterwards.
		StringBuffer result = new StringBuffer();
		
		ArrayList<String> fields = new ArrayList<String>();
		
		// companyname is added for every country, so it is always the first key and the result is
		// never an empty string.
		fields.add("\"companyname\" : \"" + EscapeChars.forJSON(companyName) +"\"");
		
		// Country ids are compared as strings, and each id selects at most one branch. An id not
		// listed adds nothing beyond companyname.
		if (countryId.equals("5")) {
			fields.add("\"entrance\" : \"" + EscapeChars.forJSON(entrance) +"\"");
			fields.add("\"stock\" : \"" + EscapeChars.forJSON(stock) +"\"");
			fields.add("\"door\" : \"" + EscapeChars.forJSON(door) +"\"");
		} else if (countryId.equals("180")) {
			fields.add("\"flatnumber\" : \"" + EscapeChars.forJSON(flatNumber) +"\"");
			fields.add("\"accesscode\" : \"" + EscapeChars.forJSON(accessCode) +"\"");
			fields.add("\"floor\" : \"" + EscapeChars.forJSON(floor) +"\"");
		} else if (countryId.equals("2") && !showFloor) {
			fields.add("\"floor\" : \"" + EscapeChars.forJSON(floor) +"\"");
		} else if (countryId.equals("45")) {
			fields.add("\"entrance\" : \"" + EscapeChars.forJSON(entrance) +"\"");
			fields.add("\"floor\" : \"" + EscapeChars.forJSON(floor) +"\"");
			fields.add("\"apartmentname\" : \"" + EscapeChars.forJSON(apartmentName) +"\"");
		}
		else if(countryId.equals("184"))
		{
			fields.add("\"entrance\" : \"" + EscapeChars.forJSON(entrance) +"\"");
			fields.add("\"floor\" : \"" + EscapeChars.forJSON(floor) +"\"");
			fields.add("\"apartmentname\" : \"" + EscapeChars.forJSON(apartmentName) +"\"");
			fields.add("\"intercom\" : \"" + EscapeChars.forJSON(intercom) +"\"");
		}
		else if(countryId.equals("181"))
		{
			fields.add("\"floor\" : \"" + EscapeChars.forJSON(floor) +"\"");
		}
		else if(countryId.equals("239"))
		{
			// The ward entry is written before residence is checked, so it appears for "239"
			// whatever the residence type.
			fields.add(" \"ward\" : \"" + EscapeChars.forJSON(ward) +"\"");
			
			// For "239" residence must be set, since equals is called on it. A value matching none
			// of the five constants adds no residencetype key, which leaves only companyname and
			// ward.
			if(residence.equals(Address.RESIDENCE_HOUSE))
			{
				fields.add("\"residencetype\" : \"house\"");
			}
			else if(residence.equals(Address.RESIDENCE_APARTMENT))
			{
				fields.add("\"residencetype\" : \"apartment\"");
				fields.add("\"apartmentname\" : \"" + EscapeChars.forJSON(apartmentName) +"\"");
				fields.add("\"floor\" : \"" + EscapeChars.forJSON(floor) +"\"");
				fields.add("\"roomnumber\" : \"" + EscapeChars.forJSON(roomNumber) +"\"");
			}
			else if(residence.equals(Address.RESIDENCE_HOTEL))
			{
				fields.add("\"residencetype\" : \"hotel\"");
				fields.add("\"hotelname\" : \"" + EscapeChars.forJSON(hotelName) +"\"");
				fields.add("\"roomnumber\" : \"" + EscapeChars.forJSON(roomNumber) +"\"");
			}
			else if(residence.equals(Address.RESIDENCE_OFFICE))
			{
				fields.add("\"residencetype\" : \"office\"");
				fields.add("\"buildingname\" : \"" + EscapeChars.forJSON(buildingName) +"\"");
				fields.add("\"floor\" : \"" + EscapeChars.forJSON(floor) +"\"");
				fields.add("\"roomnumber\" : \"" + EscapeChars.forJSON(roomNumber) +"\"");
			}
			else if(residence.equals(Address.RESIDENCE_COMPOUND))
			{
				fields.add("\"residencetype\" : \"compound\"");
				fields.add("\"compoundname\" : \"" + EscapeChars.forJSON(compoundName) +"\"");
				fields.add("\"addressatcompound\" : \"" + EscapeChars.forJSON(compoundAddress) +"\"");
			}
		}

		// Joins the collected entries with a comma between each pair and none after the last. For
		// "181" this yields {"companyname" : "<escaped name>","floor" : "<escaped floor>"}.
		if (fields.size() > 0) {
			result.append("{");
			for (int i = 0; i < fields.size(); i++) {
				result.append(fields.get(i));
				if (i < fields.size() - 1) {
					result.append(",");
				}
			}
			result.append("}");
		}

		return result.toString();
	}

	/**
	 * Gets the formatted address string, optionally including the city.
	 */
	public String getFormattedAddress(String countryId, boolean includeCity) {
		// The result starts empty and only grows. Each part is added only when present, and a
		// separator goes in only when something precedes it, so no leading space or comma appears.
		String result = "";
		
		// For country ids "4", "8" and "239" the house number comes first, so house number "12"
		// and street "Main" give "12 Main". Any other id, including unknown ones, uses the
		// street-first default, giving "Main 12".
		if (countryId.equals("4") || countryId.equals("8") || countryId.equals("239")) {
			if (getHouseNumber() != null && getHouseNumber().length() > 0)
				result += getHouseNumber();

			if (getStreet() != null && getStreet().length() > 0) {
				if (result.length() > 0) {
					result += " ";
				}
				result += getStreet();
			}
		} else {
			//default format: street before house number
			if (getStreet() != null && getStreet().length() > 0) {
				result += getStreet();
			}
			if (getHouseNumber() != null && getHouseNumber().length() > 0) {
				if (result.length() > 0) {
					result += " ";
				}
				result += getHouseNumber();
			}
		}
		
		if(includeCity){
			// Outside "239" the plain city string is used. It is checked only for null, not for
			// length as the street and house number are.
			if(!countryId.equals("239") && getCity() != null){
				if(result.length() > 0){
					result += ", ";
				}
				result += getCity();
			} else if (countryId.equals("239") && getVietnamCity() != null){
				if(result.length() > 0){
					result += ", ";
				}
				result += getVietnamCity().getNodeName();
			}
		}

		// The result is an empty string when the street, the house number and the chosen city are
		// all missing.
		return result;
	}
}
