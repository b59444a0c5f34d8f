/*
 * Static constants shared across the program: connection settings for a database server (address,
 * port, database name, user, password), plus one date style, time style and locale for formatting.
 */
package org.evnedex.util;

import java.text.DateFormat;
import java.util.Locale;

public class Constants {
    public final static String URL = "203.0.113.10";
    public final static String PORT = "1433";
    public final static String DATABASE = "EassyRaffle";
    public final static String USR = "sa";
    public final static String PASS = "CHANGE_ME";
    public static final int DATE_FORMAT = DateFormat.MEDIUM;
    public static final int TIME_FORMAT = DateFormat.MEDIUM;
    public static final Locale LOCALE = Locale.US;
}
