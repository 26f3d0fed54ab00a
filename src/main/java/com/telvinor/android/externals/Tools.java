/*
 * Static helpers shared across the app: converting dp to pixels, mapping numeric country codes to
 * currency codes, URL encoding, building dialog titles and messages that drop dots when
 * accessibility is on, reading a key-to-string-resource map from an XML resource, and formatting
 * prices and dates. Price formatting keeps two static caches: one German format used when no
 * country is given, and a map of formats keyed by language and country. Each locale's NumberFormat
 * is therefore built and customised once, then reused by every later caller. toAccessibilityPrice
 * reshapes a formatted price string, such as one returned by getCurrencyInstance, for
 * text-to-speech.
 */
package com.telvinor.android.externals;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;

import com.telvinor.android.R;
import com.telvinor.android.data.Dataset;

import org.xmlpull.v1.XmlPullParser;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Tools
{
	/**
	 * Scales dp by the display density and rounds to the nearest pixel: 16 dp at density 1.5 gives
	 * 24, and 5 dp at 1.5 gives 7.5, which Math.round turns into 8.
	 */
	public static int dpToPx( int dp, DisplayMetrics displayMetrics )
	{
		return Math.round( TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics ) );
	}

	/**
	 * Currency codes per market; getCurrencyCode uses some of these and a literal "EUR" for
	 * others, and CURRENCYCODE_DE serves as its fallback.
	 */
	public static final String CURRENCYCODE_NL = "EUR";
	public static final String CURRENCYCODE_BE = "EUR";
	public static final String CURRENCYCODE_DE = "EUR";
	public static final String CURRENCYCODE_PT = "EUR";
	public static final String CURRENCYCODE_CH = "CHF";
	public static final String CURRENCYCODE_AT = "EUR";
	public static final String CURRENCYCODE_FR = "EUR";
	public static final String CURRENCYCODE_LU = "EUR";
	public static final String CURRENCYCODE_UK = "GBP";
	public static final String CURRENCYCODE_BG = "BGN";
	public static final String CURRENCYCODE_VN = "VND";
	public static final String CURRENCYCODE_RO = "RON";

	/**
	 * Created on the first getCurrencyInstance call with a null country and reused afterwards.
	 */
	private static NumberFormat germanyNumberFormat;
	/**
	 * Cache of customised currency formats keyed by the (language, country) pair exactly as passed
	 * in, so "ch" and "CH" become separate entries.
	 */
	private static Map<Pair<String, String>, NumberFormat> numberFormats = new HashMap<Pair<String, String>, NumberFormat>();

	/**
	 * Maps a numeric country code, given as a string, to a currency code; any code not listed,
	 * including an empty string, falls through to EUR. countryCode must not be null, since a
	 * switch on a null String throws NullPointerException.
	 */
	public static String getCurrencyCode( String countryCode )
	{
		String currencyCode;
		switch ( countryCode )
		{
			case "1":
				currencyCode = "EUR";
				break;
			case "2":
				currencyCode = "EUR";
				break;
			case "3":
				currencyCode = "EUR";
				break;
			case "4":
				currencyCode = CURRENCYCODE_UK;
				break;
			case "5":
				currencyCode = "EUR";
				break;
			case "6":
				currencyCode = CURRENCYCODE_CH;
				break;
			case "8":
				currencyCode = "EUR";
				break;
			case "239":
				currencyCode = CURRENCYCODE_VN;
				break;
			case "181":
				currencyCode = "EUR";
				break;
			case "10":
				currencyCode = "EUR";
				break;
			case "45":
				currencyCode = CURRENCYCODE_BG;
				break;
			case "184":
				currencyCode = CURRENCYCODE_RO;
				break;
			default:
				currencyCode = CURRENCYCODE_DE;
		}
		return currencyCode;
	}

	/**
	 * Applies form-style encoding, so "a b&c" becomes "a+b%26c"; every Java platform supports
	 * UTF-8, so the checked exception does not occur in practice.
	 */
	public static String urlEncode( String urlString ) throws UnsupportedEncodingException
	{
		return URLEncoder.encode( urlString, "UTF-8" );
	}

	/**
	 * The activity's Application must be a Dataset or the cast throws; the dot-stripping branch
	 * returns the same text as the plain branch, minus every dot.
	 */
	public static String getTitle( Activity activity )
	{
		Dataset app = (Dataset) activity.getApplication();
		if ( app.isAccessibilityEnabled() )
		{
			// dots are removed from the text when accessibility is enabled
			return app.getString( R.string.takeaway_page, R.string.dialog_section, R.string.dialog_loading_title ).replaceAll( "\\.", "" );
		}
		return app.getString( R.string.takeaway_page, R.string.dialog_section, R.string.dialog_loading_title );
	}

	/**
	 * The GPS-cancel message is looked up under the location section and every other resId under
	 * the dialog section; both paths remove all dots when accessibility is enabled, so
	 * "Loading..." would become "Loading".
	 */
	public static String getMessage( Activity activity, int resId )
	{
		Dataset app = (Dataset) activity.getApplication();
		if ( resId == R.string.location_gps_cancel_message )
		{
			if ( app.isAccessibilityEnabled() )
			{
                return app.getString( R.string.takeaway_page, R.string.location_section, resId ).replaceAll( "\\.", "" );
            }
			return app.getString( R.string.takeaway_page, R.string.location_section, resId );
		}
		if ( app.isAccessibilityEnabled() )
		{
			return app.getString( R.string.takeaway_page, R.string.dialog_section, resId ).replaceAll( "\\.", "" );
		}
		return app.getString( R.string.takeaway_page, R.string.dialog_section, resId );
	}

	/**
	 * Reads an XML resource made of a map element holding entry elements, each with a key
	 * attribute and a text body naming a string resource, and returns each key with that
	 * resource's id. linked="true" on the map gives a LinkedHashMap that keeps entry order,
	 * otherwise a HashMap. An entry without a key, or any exception while parsing, makes the whole
	 * call return null.
	 */
	public static Map<String, Integer> getHashMapResource( Context context, int resourceId )
	{
		Map<String, Integer> result = null;
		XmlResourceParser parser = context.getResources().getXml( resourceId );
		String key = null;
		String value = null;
		try
		{
			int eventType = parser.getEventType();
			while ( eventType != XmlPullParser.END_DOCUMENT )
			{
				if ( eventType == XmlPullParser.START_DOCUMENT )
				{
					Log.d( "utils", "Start document" );
				}
				else if ( eventType == XmlPullParser.START_TAG )
				{
					if ( parser.getName().equals( "map" ) )
						result = parser.getAttributeBooleanValue( null, "linked", false ) ? new LinkedHashMap<String, Integer>() : new HashMap<String, Integer>();
					else if ( parser.getName().equals( "entry" ) )
					{
						key = parser.getAttributeValue( null, "key" );
						if ( key == null )
						{
							parser.close();
							return null;
						}
					}
				}
				else if ( eventType == XmlPullParser.END_TAG )
				{
					if ( parser.getName().equals( "entry" ) )
					{
						// The text is resolved by name when the entry closes, and getIdentifier
						// gives 0 if no such string exists; key and value are then reset, so text
						// outside an entry is ignored until the next key is read.
						result.put( key, context.getResources().getIdentifier( value, "string", context.getPackageName() ) );
						key = null;
						value = null;
					}
				}
				else if ( eventType == XmlPullParser.TEXT )
					if ( key != null )
						value = parser.getText();
				eventType = parser.next();
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			parser.close();
			return null;
		}

		parser.close();
		return result;
	}

	public static boolean isImageUrlValid( String imageUrl )
	{
		return ( imageUrl != null ) &&
				( imageUrl.startsWith( "http://" ) || imageUrl.startsWith( "https://" ) );
	}

	/**
	 * True for null, for empty text and for text made only of characters that trim() removes, such
	 * as spaces, tabs and newlines.
	 */
	public static boolean isEmptyString( String string )
	{
		return string == null || string.trim().length() == 0 || string.replace( " ", "" ).length() == 0;
	}

	/**
	 * With a null country, lang is ignored and German currency formatting is used; otherwise the
	 * cached or newly built format for that language and country is used.
	 */
	public static String getCurrencyInstance( BigDecimal price, String country, String lang )
	{
		if ( country == null )
		{
			if ( germanyNumberFormat == null )
			{
				germanyNumberFormat = NumberFormat.getCurrencyInstance( Locale.GERMANY );
			}
			return germanyNumberFormat.format( price );
		}
		else
		{
			Pair<String, String> locale = Pair.create( lang, country );
			NumberFormat numberFormat = numberFormats.get( locale );
			if ( numberFormat == null )
			{
				numberFormat = NumberFormat.getCurrencyInstance( new Locale( lang, country ) );

				// The Swiss format gets fresh symbols: "CHF" before the amount, an apostrophe
				// grouping every three digits, a dot as the decimal separator and exactly two
				// decimals. Only lowercase "ch" reaches this branch.
				if ( country.equals( "ch" ) )
				{
					DecimalFormat df = (DecimalFormat) numberFormat;
					df.applyLocalizedPattern( "\u00A4 #.##" );
					numberFormat.setMaximumFractionDigits( 2 );
					numberFormat.setMinimumFractionDigits( 2 );

					DecimalFormatSymbols symbols = new DecimalFormatSymbols();
					symbols.setCurrencySymbol( "CHF" );
					symbols.setGroupingSeparator( '\'' );
					symbols.setMonetaryDecimalSeparator( '.' );
					df.setDecimalFormatSymbols( symbols );
					df.setGroupingUsed( true );
					df.setGroupingSize( 3 );
				}
				else if ( country.equals( "vn" ) )
				{
					// Vietnamese amounts show no decimals and put the dong sign after the number,
					// with dots grouping thousands; only lowercase "vn" reaches this branch.
					numberFormat.setMaximumFractionDigits( 0 );

					DecimalFormat df = (DecimalFormat) numberFormat;
					df.applyLocalizedPattern( "#.## \u00A4" );

					DecimalFormatSymbols symbols = new DecimalFormatSymbols();
					symbols.setCurrencySymbol( "₫" );
					symbols.setGroupingSeparator( '.' );
					symbols.setMonetaryDecimalSeparator( '.' );
					df.setDecimalFormatSymbols( symbols );
					df.setGroupingUsed( true );
					df.setGroupingSize( 3 );
				}
				else if ( country.equalsIgnoreCase( "ro" ) )
				{
					// Romanian keeps the locale's separators and replaces only the currency symbol
					// with "lei"; unlike the two tests above, this one ignores case.
					DecimalFormat df = (DecimalFormat) numberFormat;
					DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
					dfs.setCurrencySymbol("lei");
					df.setDecimalFormatSymbols(dfs);
				}
				// Cached only after customising, so later calls with the same pair skip all of the
				// setup.
				numberFormats.put( locale, numberFormat );
			}
			return numberFormat.format( price );
		}
	}

	/*
	* This method adds the spaces before and after the price so that the text-to-speech does not prononce the currency together with the number.
	* */
	public static String toAccessibilityPrice( String priceString )
	{
		//First removes the spaces
		priceString = priceString.replace( " ", "" );
		// A comma after the last dot means the comma is the decimal mark and dots are grouping.
		// For example, "€ 1.234,50" loses its space to give "€1.234,50", then its dots to give
		// "€1234,50", then becomes "€1234.50" and is returned as " €1234.50 ". A null input throws
		// on the first replace.
		if ( priceString.lastIndexOf( ',' ) > priceString.lastIndexOf( '.' ) )
			priceString = priceString.replace( ".", "" );
		//Next, replace the decimal sign with dot
		priceString = priceString.replace( ",", "." );
		//Then, add the spaces before and after the price.
		priceString = " " + priceString + " ";

		return priceString;
	}

	/**
	 * Strips the time from a day-month-year hours:minutes string written with dashes or with dots,
	 * and returns the date part in the same separator style. Null, empty or unparseable input
	 * gives "". Both formatters are created on each call, so no parser state carries over between
	 * calls.
	 */
	public static String getDateWithoutTime( String date )
	{
		Map<SimpleDateFormat, SimpleDateFormat> formats = new HashMap<>();
		formats.put(
				new SimpleDateFormat( "dd-MM-yyyy HH:mm", new Locale( "en", "US" ) ),
				new SimpleDateFormat( "dd-MM-yyyy", new Locale( "en", "US" ) )
		);
		formats.put(
				new SimpleDateFormat( "dd.MM.yyyy HH:mm", new Locale( "en", "US" ) ),
				new SimpleDateFormat( "dd.MM.yyyy", new Locale( "en", "US" ) )
		);

		if ( date == null || TextUtils.isEmpty( date ) )
			return "";

		// Entries are tried in HashMap order, which is unspecified; the two patterns differ in
		// their separator, so any input matches at most one of them.
		for ( Map.Entry<SimpleDateFormat, SimpleDateFormat> formatEntry : formats.entrySet() )
			try
			{
				// Strict parsing rejects out-of-range fields such as month 13 instead of rolling
				// them over; input without the hours:minutes part fails both patterns.
				formatEntry.getKey().setLenient( false );
				Date inputDate = formatEntry.getKey().parse( date );
				return formatEntry.getValue().format( inputDate );
			}
			catch ( ParseException ignored )
			{
			}
		return "";
	}
}
