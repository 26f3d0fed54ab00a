/*
 * Static helpers shared across the app: string checks and cleanup, price and distance formatting
 * by country, MD5 hex hashing, dp conversion, stream logging and Glide image loading. Most methods
 * depend only on their arguments. polishLettersMap is filled once in the static initializer and
 * read by removePlLetters. getStringOrEmpty is the null handling behind isEqualStrings and
 * isEqualIgnogeCaseStrings. getCurrencyInstance picks one of the three currency formatters by
 * country code.
 */
package com.telvinor.android.newarch.general.tools;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvinor.android.R;
import com.telvinor.android.newarch.general.TakeawayApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tools {
    public static final String CURRENCYCODE_UK = "GBP";
    public static final String CURRENCYCODE_DE = "EUR";
    public static final String CURRENCYCODE_NL = "EUR";
    public static final String CURRENCYCODE_BE = "EUR";
    public static final String CURRENCYCODE_FR = "EUR";
    public static final String CURRENCYCODE_AT = "EUR";
    public static final String CURRENCYCODE_CH = "CHF";
    public static final String CURRENCYCODE_VN = "VND";

    public static final BigDecimal PRICE_ZERO = new BigDecimal("0.0");

    /**
     * Lookup table for removePlLetters; a character that is not a key here passes through
     * unchanged.
     */
    static Map<Character, Character> polishLettersMap = new HashMap<>();

    static {
        polishLettersMap.put('ą', 'a');
        polishLettersMap.put('ę', 'e');
        polishLettersMap.put('ó', 'o');
        polishLettersMap.put('ś', 's');
        polishLettersMap.put('Ś', 'S');
        polishLettersMap.put('ł', 'l');
        polishLettersMap.put('Ł', 'L');
        polishLettersMap.put('Ż', 'Z');
        polishLettersMap.put('Ź', 'Z');
        polishLettersMap.put('ż', 'z');
        polishLettersMap.put('ź', 'z');
        polishLettersMap.put('ć', 'c');
        polishLettersMap.put('ń', 'n');
        polishLettersMap.put('ü', 'u');
    }

    /**
     * townToMatch holds options separated by "#", each split on ":" with a regex first. The
     * leading number parsed from town is matched against that regex, and the first matching
     * option's parts are returned. With no match, or when town does not start with a number, the
     * last option's parts are returned.
     */
    public static String[] getAddressPL(String town, String townToMatch) {
        String[] townOptions = townToMatch.split("#");
        String[] townData = null;

        for (String townOption : townOptions) {
            townData = townOption.split(":");
            String townText = town;
            int townPLCode = 0;
            try {
                // NumberFormat uses the default locale and stops at the first character it cannot
                // read, so a prefix like "12" in "12-345" is what gets matched; a ParseException
                // only skips the current option.
                townPLCode = NumberFormat.getInstance().parse(townText).intValue();
                townText = String.valueOf(townPLCode);
                if (townText.matches(townData[0])) {
                    return townData;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return townData;
    }

    /**
     * The argument is read as a dp value and scaled by the screen density, then rounded to whole
     * pixels; at density 2.0, 16 becomes 32.
     */
    public static int dpToPx(final int px, final DisplayMetrics metrics) {
        float fpx = px;

        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fpx, metrics));
    }

    public static String urlEncode(String text) throws UnsupportedEncodingException {
        return URLEncoder.encode(text, "UTF-8");
    }

    /**
     * True for null and for strings holding only characters that trim() strips (code points up to
     * U+0020), such as "" or "  \t".
     */
    public static boolean isEmptyString(String str) {
        if ((str == null) || (str.trim().length() == 0)) {
            return true;
        }

        String temp = str.replace(" ", "");

        return temp.length() == 0;
    }

    public static void takeawayLog(String logText) {
    }

    /**
     * Swaps the "-0-0." size marker in the logo URL for the restaurant image width in pixels. With
     * a width of 120 px, "logo-0-0.png" becomes "logo-120-0.png". A URL without the marker comes
     * back unchanged, and null gives "".
     */
    public static String getOptimizedLogoUrl(String mainLogoURL, Context c) {
        if (mainLogoURL == null) {
            return "";
        }
        String newLogoUrl = mainLogoURL.replace("-0-0.",
                "-" + Math.round(c.getResources().getDimension(R.dimen.image_restaurant_width)) + "-0.");

        return newLogoUrl;
    }

    public static boolean containsOnlyDigits(String s) {
        // Requires at least one ASCII digit, so "" gives false; a null argument throws
        // NullPointerException.
        return s.matches("[0-9]+");
    }

    public static String getStringOrEmpty(String s) {
        // The literal text "null" counts as missing, so the equality helpers below treat null, ""
        // and "null" as equal.
        if (s == null || s.equals("null")) {
            return "";
        }

        return s;
    }

    public static boolean isEmpty(String str) {
        if ((str == null) || (str.trim().length() == 0)) {
            return true;
        }

        String temp = str.replace(" ", "");

        return temp.length() == 0;
    }

    public static String removeSpecialChars(String stringToModify) {
        // Null and whitespace-only input come back as given, without going through the pattern.
        if (isEmpty(stringToModify)) return stringToModify;

        // replace every character outside the pattern's set with a space
        Pattern pattern = Pattern.compile("[^\\x800\\xc00-\\xbff\\xfff]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher matcher = pattern.matcher(stringToModify);
        stringToModify = matcher.replaceAll(" ");

        return stringToModify;
    }

    /**
     * Replaces Polish letters in the string with their closest ASCII counterparts.
     */
    public static String removePlLetters(String stringToModify) {
        StringBuilder sb = new StringBuilder();
        for (char c : stringToModify.toCharArray()) {
            // ASCII letters and non-letters are copied as is; only other letters are looked up in
            // polishLettersMap.
            if (Character.isLetter(c)) {
                if (isNormalLetter(c)) {
                    sb.append(c);
                } else if (polishLettersMap.get(c) != null) {
                    sb.append(polishLettersMap.get(c));
                } else {
                    sb.append(c);
                }
            } else {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    public static boolean isNormalLetter(int c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    public static boolean isEqualStrings(String str1, String str2) {
        return getStringOrEmpty(str1).equals(getStringOrEmpty(str2));
    }

    public static boolean isEqualIgnogeCaseStrings(String str1, String str2) {
        return getStringOrEmpty(str1).equalsIgnoreCase(getStringOrEmpty(str2));
    }


    public static void setServerTimeFromHeader(String responseTime) {
        if (responseTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz");
            Date serverDate = null;

            try {
                serverDate = sdf.parse(responseTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (serverDate != null) {
                Calendar serverCal = Calendar.getInstance();
                serverCal.setTime(serverDate);
            }
        }
    }

    /**
     * Either logs each line as it is read, or joins all lines with no separator and logs them once
     * at the end. If reading fails midway in the joined mode, the text read so far is still
     * logged. The reader uses the platform default charset.
     */
    public static void logJSONFromStream(InputStream responseStream, String prefix, boolean logAfterEachReadLine) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
        StringBuilder json = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                if (logAfterEachReadLine)
                    TakeawayApplication.Companion.log(prefix + line);
                else
                    json.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!logAfterEachReadLine)
            TakeawayApplication.Companion.log(prefix + json.toString());
    }

    /**
     * Get a formatted price for a specific country and langage
     *
     * @param country
     * @param language
     * @param price
     * @return
     */
    public static String getCurrencyInstance(@NonNull String country, @NonNull String language,
                                             @NonNull BigDecimal price) {
        // The country code is matched case-insensitively; any country other than CH and VN goes to
        // the locale's own currency format.
        if (country.equalsIgnoreCase("CH")) { // Swiss have a special notation
            return getCurrencyCHF(language, price);
        } else if (country.equalsIgnoreCase("VN")) { // vietnam has a special notation
            return getCurrencyVND(language, price);
        }

        return getCurrencyEUR(country, language, price);
    }

    /**
     * Get formatted price for country and language with the default DecimalFormat for each
     *
     * @param country
     * @param language
     * @param price
     * @return
     */
    public static String getCurrencyEUR(@NonNull String country, @NonNull String language,
                                        @NonNull BigDecimal price) {

        // Symbol, separators and placement all come from the platform's data for this language and
        // country pair.
        NumberFormat curr = NumberFormat.getCurrencyInstance(new Locale(language, country.toLowerCase()));

        return curr.format(price);
    }

    /**
     * Special formatting for Swiss currency:  CHF 12.50
     *
     * @param language
     * @param price
     * @return
     */
    public static String getCurrencyCHF(@NonNull String language, @NonNull BigDecimal price) {

        // The locale only gives the base formatter. Its pattern, digit counts and symbols are all
        // set below, so 1234.5 is shown as CHF 1'234.50.
        DecimalFormat curr = (DecimalFormat) NumberFormat.getCurrencyInstance(new Locale(language, "CH"));

        curr.applyLocalizedPattern("¤ #.##");
        curr.setMaximumFractionDigits(2);
        curr.setMinimumFractionDigits(2);
        curr.setGroupingUsed(true);
        curr.setGroupingSize(3);
        // The new symbols replace the locale's ones, so only the currency symbol, grouping
        // separator and monetary decimal separator set here are fixed by this method.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("CHF");
        decimalFormatSymbols.setGroupingSeparator('\'');
        decimalFormatSymbols.setMonetaryDecimalSeparator('.');
        curr.setDecimalFormatSymbols(decimalFormatSymbols);

        return curr.format(price);
    }

    public static String getCurrencyVND(@NonNull String language, @NonNull BigDecimal price) {

        DecimalFormat curr = (DecimalFormat) NumberFormat.getCurrencyInstance(new Locale(language, "VN"));

        curr.applyLocalizedPattern("#.## ¤");
        curr.setMaximumFractionDigits(0);
        curr.setGroupingUsed(true);
        curr.setGroupingSize(3);
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("\u20AB");
        decimalFormatSymbols.setGroupingSeparator('.');
        decimalFormatSymbols.setMonetaryDecimalSeparator('.');
        curr.setDecimalFormatSymbols(decimalFormatSymbols);

        return curr.format(price);
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset, or "" if the MD5 algorithm is unavailable.
     */
    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // The 0xFF mask stops negative bytes from sign-extending, so byte -1 gives "ff"
                // and not "ffffffff"; the loop below pads single digits, so 10 gives "0a".
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;

                hexString.append(h);
            }

            return hexString.toString();
        } catch (NoSuchAlgorithmException nsae) {
            Log.e("TAKEAWAY", "Cannot find digest algorithm");
            nsae.printStackTrace();
        }

        return "";
    }

    /**
     * Get a formatted distance in a pretty string
     *
     * @param distanceInKm
     * @return
     */
    public static String getDistanceString(double distanceInKm) {

        // A negative distance gives null; callers must handle that.
        if (distanceInKm < 0) {
            return null;
        }

        NumberFormat formatter = new DecimalFormat("#0.0");
        NumberFormat formatterMeter = new DecimalFormat("####");

        // If < 1 km then display in meter
        if (distanceInKm < 1) {
            // Values under 1 km become whole metres, with half-even rounding: 0.4567 km gives "457
            // m" and 0.9996 km gives "1000 m".
            return formatterMeter.format(distanceInKm * 1000) + " m";
        }

        // One decimal place using the default locale's separator, e.g. 12.345 gives "12.3 km".
        return formatter.format(distanceInKm) + " km";
    }

    /**
     * @param context
     * @param url
     * @param image
     * @param placeholderId
     * @return true if some image has been load
     */
    public static boolean loadImage(Context context, String url, ImageView image, int placeholderId) {
        // The result only means a Glide request was started for an http or https URL, not that the
        // image finished loading. For any other URL, including null, the view is left untouched.
        boolean isLoaded = false;
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            // A placeholderId of -1 means no placeholder; the three-argument overload passes this
            // value.
            if (placeholderId == -1) {
                Glide
                        .with(context)
                        .load(url)
                        .into(image);
            } else {
                RequestOptions options = new RequestOptions()
                        .placeholder(placeholderId);
                Glide
                        .with(context)
                        .load(url)
                        .apply(options)
                        .into(image);
            }
            isLoaded = true;
        }

        return isLoaded;
    }

    /**
     * @param context
     * @param url
     * @param image
     * @return
     */
    public static boolean loadImage(Context context, String url, ImageView image) {
        return loadImage(context, url, image, -1);
    }

    /**
     * A null price counts as zero.
     */
    public static boolean isPriceZero(BigDecimal price) {
        // compareTo ignores scale, so 0, 0.0 and 0.00 are all treated as zero.
        return price == null || price.compareTo(BigDecimal.ZERO) == 0 || price.compareTo(PRICE_ZERO) == 0;
    }
}
