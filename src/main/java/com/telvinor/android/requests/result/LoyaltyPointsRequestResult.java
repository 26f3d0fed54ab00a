/*
 * Holder for four string values from a loyalty-points response, each with a getter and setter,
 * none checked or converted.
 */
package com.telvinor.android.requests.result;

public class LoyaltyPointsRequestResult extends RequestResult{

	/**
	 * All fields stay null until set; even flag-like values such as externalBrowser and
	 * unavailable are kept as raw strings.
	 */
	private String loyaltyPoints;
	private String URL;
	private String externalBrowser; 
	private String unavailable;
	
	public String getLoyaltyPoints(){
		return loyaltyPoints;
	}
	
	public String getURL(){
		return URL;
	}
	
	public String getExternalBrowser(){
		return externalBrowser;
	}
	
	public void setLoyaltyPoints(String loyaltyPoints){
		this.loyaltyPoints = loyaltyPoints;
	}
	
	public void setURL(String URL){
		this.URL = URL;
	}
	
	public void setExternalBrowser(String externalBrowser){
		this.externalBrowser = externalBrowser;
	}

	public String getUnavailable() {
		return unavailable;
	}

	public void setUnavailable(String unavailable) {
		this.unavailable = unavailable;
	}
}
