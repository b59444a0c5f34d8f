/*
 * STAND-IN, not part of the product: replaces SQL Server and the application server's JNDI on
 * machines that have neither, for the tests and the example. It binds, under java:/comp/env, the
 * pool jdbc/SQLServerProcDoc as an in-memory H2 database in MSSQLServer mode that holds the schema
 * src/main/resources/EassyRaffle.sql. H2 runs every query itself; its statements change only the
 * three things that H2 refuses and SQL Server takes, and run a random TOP 1 subquery once, as SQL
 * Server does; nothing else.
 */
package org.evnedex.standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;

public final class SqlServerStandIn {

    /** Date-time text as DateFormat MEDIUM/MEDIUM in Locale.US writes it: 'Dec 18, 2026, 3:04:05 PM'. */
    private static final Pattern FECHA_US = Pattern
            .compile("'([A-Z][a-z]{2} \\d{1,2}, \\d{4}, \\d{1,2}:\\d{2}:\\d{2}[ \\u202F][AP]M)'");
    private static final Pattern SYSDATETIME = Pattern.compile("(?i)\\bSYSDATETIME\\(\\)");
    private static final Pattern TOP1_AL_AZAR = Pattern.compile("(?i)\\((SELECT\\s+TOP\\s+1\\s[^()]*ORDER\\s+BY\\s+NEWID\\(\\))\\)");
    private static final Pattern INSERT_SIN_COLUMNAS = Pattern.compile("(?i)^\\s*INSERT\\s+INTO\\s+(\\w+)\\s+VALUES\\s*\\(");

    private static JdbcDataSource h2;

    private SqlServerStandIn() {
    }

    /** Binds the pool where JNDIConnectionOAS looks for it, once, with the schema loaded. */
    public static synchronized void bind() throws Exception {
        if (h2 != null) {
            return;
        }
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.naming.java.javaURLContextFactory");
        System.setProperty(Context.URL_PKG_PREFIXES, "org.apache.naming");
        JdbcDataSource db = new JdbcDataSource();
        db.setURL("jdbc:h2:mem:EassyRaffle;MODE=MSSQLServer;DB_CLOSE_DELAY=-1");
        new InitialContext().createSubcontext("java:").createSubcontext("comp").createSubcontext("env")
                .createSubcontext("jdbc").bind("SQLServerProcDoc", wrap(db, DataSource.class));
        h2 = db;
        reset();
    }

    /** Empties the database: drops everything and loads the schema again. */
    public static synchronized void reset() throws Exception {
        String script = new String(SqlServerStandIn.class.getResourceAsStream("/EassyRaffle.sql").readAllBytes(),
                StandardCharsets.UTF_8);
        try (Connection con = h2.getConnection(); Statement st = con.createStatement()) {
            st.execute("DROP ALL OBJECTS");
            for (String lote : script.split("(?im)^\\s*GO\\s*$")) {
                if (!lote.isBlank()) {
                    st.execute(lote);
                }
            }
        }
    }

    /** A proxy that hands on every call and wraps the connections and statements it returns. */
    private static Object wrap(Object real, Class<?> type) {
        return Proxy.newProxyInstance(SqlServerStandIn.class.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> {
                    if (real instanceof Statement && args != null && args.length > 0 && args[0] instanceof String) {
                        args[0] = toH2((String) args[0], ((Statement) real).getConnection());
                    }
                    Object result;
                    try {
                        result = method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Class<?> returned = method.getReturnType();
                    return result != null && (returned == Connection.class || returned == Statement.class)
                            ? wrap(result, returned) : result;
                });
    }

    /** The SQL Server text that H2 refuses, written as H2 takes it. */
    private static String toH2(String sql, Connection con) throws SQLException {
        Matcher fecha = FECHA_US.matcher(sql);
        StringBuilder out = new StringBuilder();
        while (fecha.find()) {
            try {
                java.util.Date date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US)
                        .parse(fecha.group(1));
                fecha.appendReplacement(out,
                        "CAST('" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date) + "' AS DATETIME)");
            } catch (ParseException e) {
                throw new SQLException(e);
            }
        }
        fecha.appendTail(out);
        sql = SYSDATETIME.matcher(out).replaceAll("CURRENT_TIMESTAMP");
        // SQL Server draws an uncorrelated (SELECT TOP 1 ... ORDER BY NEWID()) once per statement; H2
        // draws again each time it checks a row, so the checks disagree. Draw once here, put the value in.
        Matcher azar = TOP1_AL_AZAR.matcher(sql);
        out = new StringBuilder();
        while (azar.find()) {
            try (Statement st = con.createStatement(); ResultSet rs = st.executeQuery(azar.group(1))) {
                Object valor = rs.next() ? rs.getObject(1) : null;
                azar.appendReplacement(out, Matcher.quoteReplacement(valor == null ? "NULL"
                        : valor instanceof Number ? valor.toString() : "'" + valor.toString().replace("'", "''") + "'"));
            }
        }
        azar.appendTail(out);
        sql = out.toString();
        // SQL Server leaves the IDENTITY column out of an INSERT with no column list; H2 wants DEFAULT
        // in its place (the schema puts it first).
        Matcher insert = INSERT_SIN_COLUMNAS.matcher(sql);
        if (insert.find() && identityFirst(insert.group(1), con)) {
            sql = sql.substring(0, insert.end()) + "DEFAULT, " + sql.substring(insert.end());
        }
        return sql;
    }

    private static boolean identityFirst(String table, Connection con) throws SQLException {
        try (PreparedStatement ps = con.prepareStatement("SELECT ORDINAL_POSITION FROM INFORMATION_SCHEMA.COLUMNS"
                + " WHERE UPPER(TABLE_NAME) = UPPER(?) AND IS_IDENTITY = 'YES'")) {
            ps.setString(1, table);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && rs.getInt(1) == 1;
            }
        }
    }
}
