/*
 * Parses and formats date-time text with shared SimpleDateFormat instances. Offset-bearing ISO
 * text flows through parseLenientCalendar, which strips fractional seconds, into
 * parseIso8601Calendar, which normalizes the offset and parses. The millisecond helpers wrap those
 * two, and parseMillisOrZero turns null or failure into 0. formatDate and parseDate use zone-less
 * patterns, and dayOfWeek with dayName maps an instant to an English weekday.
 */
package app.datetime;

import app.format.StringUtils2;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;

/**
 * The shared SimpleDateFormat fields are not thread-safe, so each use here synchronizes on the
 * format it uses. All patterns use the UK locale and the device's default time zone unless the
 * text carries an offset.
 */
public class DateUtils
{
    private static final java.text.SimpleDateFormat isoDateTimeFormat = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.UK);
    private static final java.text.SimpleDateFormat dayMonthYearFormat = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.UK);
    private static final java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.UK);
    private static final java.text.SimpleDateFormat isoDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.UK);
    static final java.text.SimpleDateFormat isoOffsetFormat = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.UK);
    static final java.text.SimpleDateFormat isoFormat = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.UK);
    /**
     * Group 1 is everything before the last dot-and-digits run, group 2 the offset after it; the
     * fraction itself is dropped.
     */
    static final java.util.regex.Pattern fractionPattern = java.util.regex.Pattern.compile("(.+)\\.\\d+([+-]\\d{2}\\:?\\d{2})");

    public static java.util.Calendar parseIso8601Calendar(String iso8601string)
            throws java.text.ParseException
    {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int offset = 0;
        try
        {
            // Every Z becomes +0000 so the Z pattern, which needs a numeric offset, accepts UTC
            // text.
            String s = iso8601string.replace("Z", "+0000");

            // Index 22 holds the colon of an offset like +01:00, following the 19-character
            // date-time, the sign and two hour digits. Removing it turns +01:00 into +0100. Text
            // shorter than 23 characters throws IndexOutOfBoundsException, which is reported below
            // as a ParseException at offset 22.
            if (s.charAt(22) == ':')
            {
                s = s.substring(0, 22) + s.substring(23);
            }

            Date date;
            synchronized (isoOffsetFormat)
            {
                date = isoOffsetFormat.parse(s);
            }

            calendar.setTime(date);
        } catch (NullPointerException e)
        {
            // A null argument fails at replace and is reported as a ParseException at offset 0.
            throw new ParseException("Null iso8601string", offset);
        } catch (IndexOutOfBoundsException e)
        {
            throw new ParseException("Invalid length " + iso8601string, 22);
        }

        return calendar;
    }

    public static int dayOfWeek(long date)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday in the default time zone, the
        // constants dayName accepts; other values give null there.
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static String dayName(int dayOfWeek)
    {
        switch (dayOfWeek)
        {
            case Calendar.SUNDAY:
                return "Sunday";
            case Calendar.MONDAY:
                return "Monday";
            case Calendar.TUESDAY:
                return "Tuesday";
            case Calendar.WEDNESDAY:
                return "Wednesday";
            case Calendar.THURSDAY:
                return "Thursday";
            case Calendar.FRIDAY:
                return "Friday";
            case Calendar.SATURDAY:
                return "Saturday";
            default:
                return null;
        }
    }

    /**
     * Format a date into yyyy-MM-dd.
     *
     * @param date the date to format.
     * @return String
     */

    public static String formatDate(long date)
    {
        synchronized (isoDateFormat)
        {
            // The long is boxed to a Long, which DateFormat.format(Object) treats as epoch
            // milliseconds.
            return isoDateFormat.format(date);
        }

    }

    /**
     * Parses a date in the yyyy-MM-dd'T'HH:mm:ss format.
     *
     * @param value Text to parse.
     * @return the time in milliseconds, or 0 if the text is blank.
     * @throws ParseException if the text cannot be successfully parsed.
     */
    public static long parseDate(String value) throws ParseException
    {
        if (StringUtils2.isBlank(value))
        {
            return 0;
        }

        synchronized (isoDateTimeFormat)
        {
            return isoDateTimeFormat.parse(value).getTime();
        }
    }

    public static long parseMillis(String value) throws ParseException
    {
        // Null throws NullPointerException from the replace call in parseLenientCalendar, not a
        // ParseException.
        return parseLenientCalendar(value).getTimeInMillis();
    }

    public static long parseMillisOrZero(String value)
    {
        // Checked first because null would otherwise escape as a NullPointerException that the
        // catch below does not handle. A result of 0 therefore covers null, unparsable text and
        // the epoch itself.
        if (value == null)
        {
            return 0;
        }
        try
        {
            return parseLenientCalendar(value).getTimeInMillis();
        } catch (ParseException e)
        {
            // swallow it
            return 0;
        }
    }

    public static long parseIso8601Millis(String iso8601string) throws ParseException
    {
        return parseIso8601Calendar(iso8601string).getTimeInMillis();
    }

    public static Calendar parseLenientCalendar(String iso8601string) throws ParseException
    {
        String withOffset = iso8601string.replace("Z", "+0000");
        Matcher matcher = fractionPattern.matcher(withOffset);
        // For text ending 10:00:00.123+01:00, group 1 ends at 10:00:00 and group 2 is +01:00, so
        // 10:00:00+01:00 is parsed. A trailing .5Z has already become .5+0000 and is handled the
        // same way.
        if (matcher.find())
        {
            String matches = matcher.group(1) + matcher.group(2);
            return parseIso8601Calendar(matches);
        } else
        {
            return parseIso8601Calendar(withOffset);
        }
    }
}
