/*
 * Parses and formats dates with SimpleDateFormat, using the shared locale and candidate patterns
 * produced by TextTable.decode. parseWithFormats runs every candidate through parseDate, keeps
 * each success in two parallel vectors and lets findParsedDate choose one; if nothing is chosen it
 * throws DateException. Instances wrap a Calendar built from the current time, a Date or epoch
 * milliseconds, and format it through toString or formatInFixedZone. The static locale is read by
 * every formatter, so changing it affects all later calls.
 */
package app.crash;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

//----------------------------------
// DateHelper

public class DateHelper {
  /**
   * Static initializers run in textual order, so these constants are decoded before PATTERNS is
   * built from them; moving PATTERNS above them would fill it with nulls.
   */
  public static final String DEFAULT_PATTERN = TextTable.decode("", 0, 19, 1);
  public static final String FIRST_PATTERN = TextTable.decode("", 19, 24, 24);
  public static final String SECOND_PATTERN = TextTable.decode("", 43, 26, 72);
  public static final String THIRD_PATTERN = TextTable.decode("", 69, 19, 47);
  public static final String FOURTH_PATTERN = TextTable.decode("", 88, 21, 55);
  public static final String LAST_PATTERN = TextTable.decode("", 109, 20, 78);

  static {
    // decoded values are not kept
    TextTable.decode("", 129, 18, 21);
    TextTable.decode("", 147, 24, 63);
  }

//@formatting:off
  public static final String[] PATTERNS = {
    FIRST_PATTERN, 
    SECOND_PATTERN,
    THIRD_PATTERN,
    FOURTH_PATTERN,
    DEFAULT_PATTERN,
    
    TextTable.decode("", 171, 29, 50),
    TextTable.decode("", 200, 29, 57),
    TextTable.decode("", 229, 30, 82),
    TextTable.decode("", 259, 19, 88),
    TextTable.decode("", 278, 16, 127),
    TextTable.decode("", 294, 29, 55),
    TextTable.decode("", 323, 25, 106),
    TextTable.decode("", 348, 13, 32),
    TextTable.decode("", 361, 15, 39),
    TextTable.decode("", 376, 17, 38),
    TextTable.decode("", 393, 15, 16),
    TextTable.decode("", 408, 16, 104),
    TextTable.decode("", 424, 18, 40),
    TextTable.decode("", 442, 18, 96),
    LAST_PATTERN
  };   
  //@formatting:on

  public static Locale locale = Locale.US;

  /**
   * Every constructor replaces this null with a Calendar in the default zone, and toString and
   * formatInFixedZone read it.
   */
  public Calendar calendar = null;

  public DateHelper() {
    this(new Date());
  }

  public DateHelper(Date date) {
    calendar = Calendar.getInstance();
    calendar.setTime(date);
  }

  public DateHelper(long dateInMs) {
    calendar = Calendar.getInstance();
    TimeZone timeZone = calendar.getTimeZone();
    // setTime stores the instant dateInMs whatever the zone, and restoring the original zone
    // afterwards keeps the calendar's own zone for later field reads.
    calendar.setTimeZone(TimeZone.getTimeZone(TextPool.decode(545, 3, 31)));
    calendar.setTime(new Date(dateInMs));
    calendar.setTimeZone(timeZone);
  }

  /**
   * Returns null on any exception, such as a null or invalid pattern or unparseable input;
   * normalize true makes parsing strict, so a month of 13 is rejected rather than rolled into the
   * next year.
   */
  public static Date parseDate(String pattern, String inputStr, boolean normalize) {
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
      
      // process time zone
      if (pattern.endsWith(TextTable.decode("", 460, 3, 107))) {
        // Input carrying no zone of its own is then read in this decoded zone instead of the JVM
        // default.
        sdf.setTimeZone(TimeZone.getTimeZone(TextTable.decode("", 463, 3, 83)));
      }
      
      // parse data
      sdf.setLenient(!normalize);
      // DateFormat.parse reads from the start of the string and may leave trailing text unused.
      return sdf.parse(inputStr);

    } catch (Exception e) {
      return null;
    }
  }

  public static Date parseWithFormats(String dateStr, String[] supportedFormats) {
    try {
      Vector<String> foundFormats = new Vector<String>();
      Vector<Date> foundDates = new Vector<Date>();

      // identify the matching formats
      for (int i = 0; i < supportedFormats.length; i++) {
        // Candidates are parsed leniently, and a success is stored at the same index in both
        // vectors.
        Date date = parseDate(supportedFormats[i], dateStr, false);
        if (date != null) {
          foundFormats.add(supportedFormats[i]);
          foundDates.add(date);
        }
      }

      // find the best match from results
      Date foundDate = findParsedDate(foundFormats, foundDates, dateStr);
      if (foundDate != null) {
        return foundDate;
      }

    } catch (Exception e) {
      // no valid format found
    }

    // Reached both when no date was chosen and when an exception escaped the loop.
    throw new DateException(null, 202, TextTable.decode("", 469, 36, 28));
  }

  public static String formatDate(Date date, String pattern) {
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
      return sdf.format(date);

    } catch (Exception e) {
      // The original exception is discarded here, and only code 202 and the decoded message are
      // kept.
      throw new DateException(null, 202, TextTable.decode("", 505, 40, 14));
    }
  }

  @Override
  public String toString() {
    // The formatter uses the JVM default zone, not the zone set on the calendar.
    return formatDate(calendar.getTime(), DEFAULT_PATTERN);
  }

  public String formatInFixedZone(String pattern) {
    // The clone keeps the zone change away from this instance's calendar.
    Calendar zonedCalendar = (Calendar) calendar.clone();
    zonedCalendar.setTime(calendar.getTime());
    zonedCalendar.setTimeZone(TimeZone.getTimeZone(TextTable.decode("", 551, 3, 126)));
    
    // setup date formatter
    SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
    sdf.setTimeZone(TimeZone.getTimeZone(TextTable.decode("", 554, 3, 2)));
    return sdf.format(zonedCalendar.getTime());
  }

  /**
   * Scans from the last match backward for a format whose length minus 3 equals the input length
   * minus 1; for example, a 22-character format and a 20-character input both reduce to 19. If
   * none qualifies, the first match is returned.
   */
  public static Date findParsedDate(Vector<String> foundFormats, Vector<Date> foundDates, String inputStr) {
    if (foundFormats.size() == 0) {
      return null;
    }
    
    for (int i = foundFormats.size() - 1; i >= 0; i--) {
      String format = foundFormats.get(i);
      if (format.endsWith(TextTable.decode("", 466, 3, 59)) 
       && inputStr.endsWith("")) {
        // compare lengths once the trailing parts are cut off
        String formatTrimmed = format.substring(0, format.length() - 3);
        String inputTrimmed = inputStr.substring(0, inputStr.length() - 1);
        if (formatTrimmed.length() == inputTrimmed.length()) {
          return foundDates.get(i);
        }
      }
    }

    // no better match found, pick the first result
    return foundDates.get(0);
  }
}
