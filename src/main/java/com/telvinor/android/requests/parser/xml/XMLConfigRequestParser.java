/*
 * Builds a ConfigRequestResult from a config XML reply whose elements have short names: av/cd
 * elements give a list of Country objects, and cs/ct elements give a list of Cuisine objects.
 * parseStartTag raises one boolean flag per open tag and creates the object that tag starts.
 * processOkTag sends each text value to a setter by testing those flags in a fixed order.
 * parseEndTag lowers the flag and hands the finished object to its parent: the country, the
 * kitchen, autocompleteInfo or the result. All state is held in fields, so one instance parses one
 * document at a time, and child objects such as ls, cn, mv, ac and erp are written into the
 * current country at their end tags.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.repositories.config.country.AutocompleteInfo;
import com.telvinor.android.repositories.config.country.AutocompleteSetting;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.config.country.Cuisine;
import com.telvinor.android.repositories.config.country.LocalizedTranslations;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.ConfigRequestResult;

import java.util.ArrayList;
import java.util.List;

/**
 * XML parser for config request
 */
@Deprecated
public class XMLConfigRequestParser extends XMLGenericParser implements
		RequestParser {

	/**
	 * Each in* flag is raised by the start tag matched in parseStartTag and lowered by the
	 * matching end tag; processOkTag reads these flags to decide which element the current text
	 * belongs to.
	 */
	private boolean inCountry = false; // When country start tag is read set this true. Or False for end tag.
	private boolean inCountryIsoCode = false; // When we are in country and country_isocode start tag is read set this true.
	private boolean inPlatformName = false;
	private boolean inSiteUrl = false;
	private boolean inLenientPostcodeRegex = false;
	private boolean inStrictPostcodeRegex = false;
	private boolean inParentPostcodeRegex = false;
	private boolean inLenientPostcodeExample = false;
	private boolean inStrictPostcodeExample = false;
	private boolean inTwitter = false;
	private boolean inSupportEmail = false;
	private boolean inLogoUrl = false;
	private boolean inBigFlagLogoUrl = false;
	private boolean inCountryInternalCode = false;
	private boolean inSitecode = false;
	private boolean inLanguages = false; // When language start tag is read set this true.
	private boolean inLanguage = false;
	private boolean inSubCuisineId = false;
	private boolean inCountryNames = false; // When country_descriptions start tag is read set this true.
	private boolean inCountryVideos = false; // When movies start tag is read set this true.
	private boolean inHighlight = false;
	private boolean inAutocomplete = false;
	private boolean inGoogleAutocomplete = false;
	private boolean inSettingId = false;
	private boolean inApiKey = false;
	private boolean inPoweredBy = false;
	private boolean inSettingUrl = false;
	private boolean inPreferredService = false;
	private boolean inCuisines = false; // When kitchens start tag is read set this true. When kitchens end tag is read set this false
	private boolean inCuisine = false; // When kitchen start tag is read set this true. When kitchen end tag is read set this false
	private boolean inCuisineId = false; // When kitchen_id start tag is read set this true.
	private boolean inImage = false;
	private boolean inSubCuisine = false; // When sub-kitchen start tag is read set this true. When sub-kitchen end tag is read set this false
	private boolean inTranslation = false; // When tag tr is read set this true.
	private boolean inPickupEnabled = false;
	private boolean inRecurringPayments = false;
	private boolean inPaymentMethod = false;
	private boolean inLoyaltyShop = false;
	
	/**
	 * Name of the latest start tag, set even for tags parseStartTag does not match and cleared on
	 * every end tag; it serves as the map key for translation children under cn, mv and tr.
	 */
	private String currentLocalName;
			
	/**
	 * Created at the av start tag, appended to at each cd end tag and given to the result at av
	 * end.
	 */
	private ArrayList<Country> countryList = null;  // Keep all countries with info, will be used if there are more than one countries.
	
	private Country country = null; // Used for keeping country info.
	private ArrayList<Cuisine> kitchenList = null; // List of kitchens (Cuisines)
	private Cuisine kitchen = null; // Used as a kitchen (Cuisine)
	private ArrayList<Cuisine> subKitchenList = null; // List of sub-kitches (SubCuisines)
	private Cuisine subKitchen = null; // Used as a sub-kitchen (SubCuisine)
	private ArrayList<String> languages = null; // Languages list of available languages in country
	private List<Integer> enabledRecurringPayments; // Enabled payment methods for recurring payments

	private LocalizedTranslations kitchen_descriptions = null; // Keep kitches translations in different languages
	private LocalizedTranslations country_descriptions = null; // Keep country names and translations in different languages
	private LocalizedTranslations country_movies = null; // Keep movie urls in different languages
	private AutocompleteInfo autocompleteInfo = null;
	private AutocompleteSetting currentAutoCompleteSetting = null;
	
	/**
	 * Iso code of the country to put at the front of the list; with null, countries stay in
	 * reading order.
	 */
	private String defaultCountry;
	
	/**
	 * requestResult is the inherited result field; the av and cs end tags cast it to
	 * ConfigRequestResult to store the lists.
	 */
	public XMLConfigRequestParser(String defaultCountry) {
		this.defaultCountry = defaultCountry;
		requestResult = new ConfigRequestResult();
	}
	
	@Override
	protected boolean parseStartTag(String localName) {
		// Recorded before matching, so an unmatched child tag, such as one under cn, still becomes
		// the key that processOkTag uses.
		currentLocalName = localName;
		if(localName.equals("av")){
			// ok is the inherited flag raised at the root start tag and lowered again at av end.
			ok = true;
			countryList = new ArrayList<Country>();
		}
		else if(localName.equals("cd")){
			inCountry = true;
			country = new Country();
		}
		else if(localName.equals("cy")) 
			inCountryIsoCode = true; 
		else if(localName.equals("nm")){			
			inPlatformName = true;
			// Inside ac, nm opens the autocomplete setting later passed to
			// setNominatimAutocomplete; outside ac it only marks the country platform name.
			if(inAutocomplete)
				currentAutoCompleteSetting = new AutocompleteSetting();
		}
		else if(localName.equals("su")){
			inSiteUrl = true;
		}
		else if(localName.equals("p1")){
			inLenientPostcodeRegex = true;
		}
		else if(localName.equals("p2")){
			inStrictPostcodeRegex = true;
		}
		else if(localName.equals("p3")){
			inParentPostcodeRegex = true;
		}
		else if(localName.equals("e1")){
			inLenientPostcodeExample = true;
		}
		else if(localName.equals("e2")){
			inStrictPostcodeExample = true;
		}	
		else if(localName.equals("tw")){
			inTwitter = true;
		}
		else if(localName.equals("se")){
			inSupportEmail = true;
		}	
		else if(localName.equals("lo")){
			inLogoUrl = true;
		}
		else if(localName.equals("fl")){
			inBigFlagLogoUrl = true;
		}	
		else if(localName.equals("hl")) {
			inHighlight = true;
		}
		else if(localName.equals("ic")){
			inCountryInternalCode = true;
		}
		else if(localName.equals("sc")){
			inSitecode = true;	
			if(inCuisine) // If we are in a Cuisine, current sitecode was site code of the sub-cuisine. Init subkitchen list.
				subKitchenList = new ArrayList<Cuisine>();
		}
		else if(localName.equals("ls")) {
			inLanguages = true;
			// A fresh list for each ls; the end tag gives it to the country only if at least one
			// la value was added.
			languages = new ArrayList<String>();
		} 
		else if(localName.equals("la")) {
			inLanguage = true;
		} 
		else if(localName.equals("si")) {
			inSubCuisineId = true;
		} 
		else if(localName.equals("cn")) {
			inCountryNames = true;
			// New map for each cn, filled from its child tags and set on the country at cn end.
			country_descriptions = new LocalizedTranslations();
		} 
		else if(localName.equals("mv")) {
			inCountryVideos = true;
			country_movies = new LocalizedTranslations();
		} 
		else if(localName.equals("ac")) {
			inAutocomplete = true;
			autocompleteInfo = new AutocompleteInfo();
		} 
		else if(localName.equals("gp")) {
			inGoogleAutocomplete = true;
			// gp and an nm inside ac share currentAutoCompleteSetting, so opening one while the
			// other is open replaces its setting.
			currentAutoCompleteSetting = new AutocompleteSetting();
		} 
		else if(localName.equals("sid")) {
			inSettingId = true;
		} 
		else if(localName.equals("ak")) {
			inApiKey = true;
		} 
		else if(localName.equals("pb")) {
			inPoweredBy = true;
		} 
		else if(localName.equals("ul")) {
			inSettingUrl = true;
		} 
		else if(localName.equals("as")) {
			inPreferredService = true;
		} 

		else if(localName.equals("cs")) {
			// cs is handled apart from cd, and its cuisines go to the result rather than to a
			// country.
			inCuisines = true;
			kitchenList = new ArrayList<Cuisine>();
		}
		else if(localName.equals("ct")) {
			inCuisine = true;	
			kitchen = new Cuisine();
		}
		else if(localName.equals("ci")) {
			inCuisineId = true;					
		}
		else if(localName.equals("st")) {
			inSubCuisine = true;
			subKitchen = new Cuisine();
		}
		else if(localName.equals("im")) {
			inImage = true;
		}
		else if(localName.equals("tr")) {
			// One translation map for each tr, attached at tr end to the innermost open
			// sub-cuisine or cuisine.
			kitchen_descriptions = new LocalizedTranslations();
			inTranslation = true;
		}		
		else if(localName.equals("pie")) {
			inPickupEnabled = true;
		}
		else if(localName.equals("erp")) {
			inRecurringPayments = true;
			// Filled with one id for each pm and set on the country at erp end.
			enabledRecurringPayments = new ArrayList<Integer>();
		}
		else if(localName.equals("pm")) {
			inPaymentMethod = true;
		}
		else if(localName.equals("lye")) {
			inLoyaltyShop = true;
		}

		else
			return false;

		// true reports a recognised tag; any name not matched above returns false.
		return true;
	}

	@Override
	protected boolean parseEndTag(String localName) {
		// Cleared on every end tag; the next start tag sets it again.
		currentLocalName = null;
		if(localName.equals("av")){
			((ConfigRequestResult)requestResult).setCountryList(countryList);
			countryList = null;
			ok = false;
		}
		else if(localName.equals("cd")) {
			inCountry = false;
			if(country != null) {
				// The country whose iso code equals defaultCountry is moved to the front. If
				// several match, the last one read ends up first.
				if(defaultCountry != null && defaultCountry.equals(country.getIsoCode())) {
					// With defaultCountry "nl" and countries read in the order de, nl, be, the
					// list becomes [nl, de, be].
					countryList.add(0,country);
				} else {
					countryList.add(country);
				}
				country = null;
			}
		}
		else if(localName.equals("cy")) 
			inCountryIsoCode = false;
		else if(localName.equals("nm")){
			inPlatformName = false;
			if(inAutocomplete) {
				// The setting is attached only when getId() is not -1; either way the shared field
				// is cleared so the next setting starts fresh.
				if(currentAutoCompleteSetting != null && currentAutoCompleteSetting.getId() != -1) {
					autocompleteInfo.setNominatimAutocomplete(currentAutoCompleteSetting);
				}
				currentAutoCompleteSetting = null;
			}
		}
		else if(localName.equals("su")){
			inSiteUrl = false;
		}
		else if(localName.equals("p1")){
			inLenientPostcodeRegex = false;
		}

		else if(localName.equals("p2")){
			inStrictPostcodeRegex = false;
		}
		else if(localName.equals("p3")){
			inParentPostcodeRegex = false;
		}
		else if(localName.equals("e1")){
			inLenientPostcodeExample = false;
		}
		else if(localName.equals("e2")){
			inStrictPostcodeExample = false;
		}	
		else if(localName.equals("tw")){
			inTwitter = false;
		}
	
		else if(localName.equals("se")){
			inSupportEmail = false;
		}
		else if(localName.equals("lo")){
			inLogoUrl = false;
		}
		
		else if(localName.equals("fl")){
			inBigFlagLogoUrl = false;
		}
		else if(localName.equals("hl")) {
			inHighlight = false;
		}
		else if(localName.equals("ic")){
			inCountryInternalCode = false;
		}
		else if(localName.equals("sc")){
			inSitecode = false;
			if(inCuisine) { // If it was end of sub-cuisine site code, set current sub cuisine list to kitchen object. And null tmp list.
				kitchen.setSubCuisines(subKitchenList);
				subKitchenList = null;
			}
		}
		else if(localName.equals("ls")) {
			inLanguages = false;
			// A size of 0 leaves the country's languages unset instead of setting an empty list.
			if(languages.size() != 0) {
				country.setLanguages(languages);
			}
			languages = null;
		}
		else if(localName.equals("la")) {
			inLanguage = false;
		}
		else if(localName.equals("si")) {
			inSubCuisineId = false;
		}
		else if(localName.equals("cn")) {
			inCountryNames = false;
			// The map is set on the country and then dropped, so a later cn builds a new one.
			if(country_descriptions != null) {
				country.setNameByIsoCode(country_descriptions);
				country_descriptions = null;
			}
		}
		else if(localName.equals("mv")) {
			inCountryVideos = false;
			if(country_movies != null) {
				country.setVideoByIsoCode(country_movies);
				country_movies = null;
			}
		}
		else if(localName.equals("ac")) {
			inAutocomplete = false;
			if(autocompleteInfo != null)
				country.setAutocompleteInfo(autocompleteInfo);
			autocompleteInfo = null;
		} 
		else if(localName.equals("gp")) {
			inGoogleAutocomplete = false;
			if(currentAutoCompleteSetting != null && currentAutoCompleteSetting.getId() != -1) {
				autocompleteInfo.setGoogleAutocomplete(currentAutoCompleteSetting);
			}
			currentAutoCompleteSetting = null;
		}
		else if(localName.equals("sid")) {
			inSettingId = false;
		} 
		else if(localName.equals("ak")) {
			inApiKey = false;
		} 
		else if(localName.equals("pb")) {
			inPoweredBy = false;
		} 
		else if(localName.equals("ul")) {
			inSettingUrl = false;
		} 
		else if(localName.equals("as")) {
			inPreferredService = false;
		} 
		else if(localName.equals("cs")) {
			((ConfigRequestResult)requestResult).setCuisineList(kitchenList);
			kitchenList = null;
			inCuisines = false;
		}
		else if(localName.equals("ct")) {
			inCuisine = false;
			if(kitchen != null) {
				kitchenList.add(kitchen);
				kitchen = null;
			}
		}
		else if(localName.equals("ci")) {
			inCuisineId = false;
		}
		else if(localName.equals("st")) {
			// Each closed st goes into the list opened by the surrounding sc, and that list
			// reaches the cuisine at sc end.
			inSubCuisine = false;
			subKitchenList.add(subKitchen);
			subKitchen = null;
		}
		else if(localName.equals("im")) {
			inImage = false;
		}
		else if(localName.equals("tr")) {
			inTranslation = false;
			if(kitchen_descriptions != null) {
				// The sub-cuisine is tested first because its tr also lies inside a ct; if neither
				// is open, the map is kept until the next tr start replaces it.
				if(inSubCuisine){
					subKitchen.setNameByIsoCode(kitchen_descriptions);
					kitchen_descriptions = null;
				} else if(inCuisine) {
					kitchen.setNameByIsoCode(kitchen_descriptions);
					kitchen_descriptions = null;
				} 
			}
		} 
		else if(localName.equals("pie")) {
			inPickupEnabled = false;
		}
		else if(localName.equals("erp")) {
			inRecurringPayments = false;
			// Set even when no pm value parsed, which gives the country an empty list.
			country.setRecurringPaymentsEnabled(enabledRecurringPayments);
			enabledRecurringPayments = null;
		} 
		else if(localName.equals("pm")) {
			inPaymentMethod = false;
		} 		
		else if(localName.equals("lye")) {
			inLoyaltyShop = false;
		}
		else
			return false;

		return true;
	}
	
	@Override
	protected boolean processOkTag(String xmlCharCacheRecieved) {
		// Country text has priority: while a cd is open, every value goes to this branch, and
		// cuisine text is handled only outside cd. Inside each branch, the first raised flag in
		// the order below wins.
		if(this.inCountry) {			
			if(inCountryIsoCode) {
				country.setIsoCode(xmlCharCacheRecieved);
			}
			else if(inPlatformName && !inAutocomplete) {
				country.setPlatformName(xmlCharCacheRecieved);	
			}
			else if(inSiteUrl) {
				country.setSiteUrl(xmlCharCacheRecieved);
			}
			else if(inLenientPostcodeRegex) {
				country.setLenientPostcodeRegex(xmlCharCacheRecieved);
			}
			else if(inStrictPostcodeRegex) {
				country.setStrictPostcodeRegex(xmlCharCacheRecieved);
			}
			else if(inParentPostcodeRegex) {
				country.setParentPostcodeRegex(xmlCharCacheRecieved);
			}
			else if(inLenientPostcodeExample) {
				country.setLenientPostcodeExample(xmlCharCacheRecieved);
			}
			else if(inStrictPostcodeExample) {
				country.setStrictPostcodeExample(xmlCharCacheRecieved);
			}
			else if(inTwitter) {
				country.setTwitter(xmlCharCacheRecieved);
			}
			else if(inSupportEmail) {
				country.setCustomerSupportEmail(xmlCharCacheRecieved);
			}
			else if(inLogoUrl) {
				country.setLogoUrl(xmlCharCacheRecieved);
			}
			else if(inBigFlagLogoUrl) {
				country.setBigFlagLogoUrl(xmlCharCacheRecieved);
			}
		
			else if(inCountryInternalCode) {
				// A NumberFormatException thrown by the setter is printed and the value skipped,
				// so parsing continues.
				try{
					country.setCountryInternalCode(xmlCharCacheRecieved);	
				} catch(NumberFormatException ex){
					ex.printStackTrace();
				}
			}
			else if(inSitecode) {
				try{
					// Here sc is the country's own site code; text that is not a decimal int, such
					// as "12a" or a value past Integer.MAX_VALUE, throws and leaves the sitecode
					// unset.
					country.setSitecode(Integer.valueOf(xmlCharCacheRecieved));
				} catch(NumberFormatException ex){
					ex.printStackTrace();
				}
			}
			else if(inPickupEnabled) {
				// Only the exact text "1" counts as enabled; "true" or "01" give false.
				country.setPickupEnabled(xmlCharCacheRecieved.equals("1"));
			}
			else if(inLoyaltyShop) {
				country.setLoyaltyShopEnabled(xmlCharCacheRecieved.equals("1"));
			}
			else if(this.inLanguages) {
				if(inLanguage) {
					languages.add(xmlCharCacheRecieved);
				} 		
				
			} else if(this.inCountryNames) { //Country translations and names in different languages
				// Only text of a tag flagged isUnknownTag is stored, keyed by currentLocalName, so
				// a child <xx>Y</xx> under cn adds xx -> Y.
				if(this.isUnknownTag) {
					country_descriptions.getMap().put(currentLocalName, xmlCharCacheRecieved);
				}
			} else if(this.inCountryVideos) { //Country video urls in different languages
				if(this.isUnknownTag) {
					country_movies.getMap().put(currentLocalName, xmlCharCacheRecieved);
				}
			} else if(this.inAutocomplete) {
				// gp is tested before nm, so sid and ak text goes to whichever of the two is open;
				// both write into the same currentAutoCompleteSetting.
				if(this.inGoogleAutocomplete) {
					if(this.inSettingId) {
						try {
							currentAutoCompleteSetting.setId(Integer.valueOf(xmlCharCacheRecieved));
						} catch(NumberFormatException ex){
							ex.printStackTrace();
						}
					} else if(this.inApiKey) {
						currentAutoCompleteSetting.setKey(xmlCharCacheRecieved);
					} else if(this.inPoweredBy) {
						try {
							// Any non-zero integer means true: "2" gives true and "0" false, while
							// "yes" throws and leaves the flag unset.
							currentAutoCompleteSetting.setPoweredBy(Integer.parseInt(xmlCharCacheRecieved)!=0);
						} catch(NumberFormatException e) {
							e.printStackTrace();
						}
					}
				} else if(this.inPlatformName) {
					if(this.inSettingId) {
						try {
							currentAutoCompleteSetting.setId(Integer.valueOf(xmlCharCacheRecieved));
						} catch(NumberFormatException ex){
							ex.printStackTrace();
						}
					} else if(this.inSettingUrl) {
						currentAutoCompleteSetting.setUrl(xmlCharCacheRecieved);
					} else if(this.inApiKey) {
						currentAutoCompleteSetting.setKey(xmlCharCacheRecieved);
					}
				} else if(this.inPreferredService) {
					try {
						autocompleteInfo.setPreferredService(Integer.valueOf(xmlCharCacheRecieved));
					} catch(NumberFormatException ex){
						ex.printStackTrace();
					}
				}
			} else if(this.inRecurringPayments) {
				if(this.inPaymentMethod) {
					try{
						// Each pm adds one id, and a non-numeric one is skipped, so the list can
						// be shorter than the number of pm elements.
						enabledRecurringPayments.add(Integer.valueOf(xmlCharCacheRecieved));	
					} catch (NumberFormatException e){
						e.printStackTrace();
					}
				}
			}
			
		} else if(this.inCuisines) { //Kitchens list
			if(inCuisine) {
				if(inCuisineId) { 
					try{
						kitchen.setId(Integer.valueOf(xmlCharCacheRecieved));
					} catch(NumberFormatException ex){
						ex.printStackTrace();
					}
				} else if(this.inSitecode) {
					if(inSubCuisine) {
						if(inSubCuisineId) {
							try{
								subKitchen.setId(Integer.valueOf(xmlCharCacheRecieved));
							} catch(NumberFormatException ex){
								ex.printStackTrace();
							}
						} else if(this.inTranslation) { // Kitchen translations and names in different languages
							if(this.isUnknownTag) {
								kitchen_descriptions.getMap().put(currentLocalName, xmlCharCacheRecieved);
							}
						}
					}
				} else if(this.inImage) {
					kitchen.setImage(xmlCharCacheRecieved);
				} else if(this.inTranslation) { // Kitchen translations and names in different languages
					if(this.isUnknownTag) {
						kitchen_descriptions.getMap().put(currentLocalName, xmlCharCacheRecieved);
					}
				}
			} 
		} else {
			// false for text outside both cd and cs.
			return false;
		}
		
		return true;
	}
}
