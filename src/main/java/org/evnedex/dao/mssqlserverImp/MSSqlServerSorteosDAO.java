/*
 * Reads and writes raffle rows in the Sorteos table and their participant and winner links in
 * Sorteos_Jugadores and Jugadores on SQL Server, as the SorteosDAO implementation. Each method
 * that touches the database opens its own JNDIConnectionOAS from MSSqlServerDAOFactory, passes one
 * SQL string to createSentenceSQL, runs it with readDataBase or writeDataBase, and closes the
 * connection in a finally block, so no connection is shared between calls. Queries are built by
 * string concatenation: dates are formatted with DateFormat MEDIUM in Constants.LOCALE, and
 * several methods append a caller-supplied condition as is. The selectSorteosRS, RSW, RSO and
 * selectWinners(String) methods return disconnected CachedRowSet objects, which the matching TO,
 * TOW, TOO and selectWinners(RowSet) methods turn into Sorteos lists. Exceptions are printed to
 * standard output and never rethrown, so callers see a failure only as an empty list, null, false
 * or zero, and the void methods give no sign at all.
 */
package org.evnedex.dao.mssqlserverImp;

import com.sun.rowset.CachedRowSetImpl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.sql.RowSet;
import javax.sql.rowset.CachedRowSet;

import org.apache.log4j.Logger;
import org.evnedex.daos.SorteosDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Config;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Sorteos;
import org.evnedex.util.Constants;

/**
 * <h1>MSSqlServerSorteosDAO</h1>
 * Implementacion del DAO para la clase Sorteos
 *
 **/

public class MSSqlServerSorteosDAO implements SorteosDAO {

    Logger log = Logger.getRootLogger();

    /**
     * Duplica las comillas simples para usar el valor dentro de un literal SQL.
     */
    private static String escapeSql(String value) {
        // Doubling each single quote keeps a text value inside its quoted SQL literal, so a value
        // such as a'b becomes a''b. A null input returns null, which string concatenation then
        // writes as the four letters null between the quotes, not as SQL NULL.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * @param sorteo el sorteo a insertar
     * @return el numero de registros afectados
     */
    @Override
    public int insertSorteo(Sorteos sorteo) {
        // The connection is local to this call and is closed in the finally block, so rowsAffected
        // keeps whatever count writeDataBase returned even if closing fails.
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        int rowsAffected = 0;

        // The raffle date is turned into text in the MEDIUM date-time style of Constants.LOCALE,
        // so the database server has to accept that locale's format as a datetime literal.
        Date fs = sorteo.getFechaSorteo().getTime();
        String fechaSorteoString = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE).format(fs);

        // The VALUES list is positional with no column names, so its order must match the column
        // order of the Sorteos table. Besides the bean fields, a literal null and a literal 1 fill
        // two fixed positions. Only the date is quoted; the numeric fields are written as plain
        // numbers.
        String query = "INSERT INTO Sorteos VALUES(" + sorteo.getIdSorteo() + ", "
                + sorteo.getIdSala() + ", " + sorteo.getMonto() + ", " + sorteo.getNumeroParticipantes() + ", " + sorteo.getReglaSorteo() + ", '" + fechaSorteoString + "', " + sorteo.getDone() + ", null," + sorteo.getIdGrupo() + ", 1, " + sorteo.getType() + ")";
        System.out.println("Insercion Sorteo / Instruccion SQL: " + query);
        try {
            con.createSentenceSQL(query);
            // writeDataBase returns the affected row count, normally 1 for a successful insert. If
            // it throws, the exception is printed and rowsAffected stays 0.
            rowsAffected = con.writeDataBase();
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteosDAO(error encontrado en el metodo insertSorteo(Sorteos sorteo))" + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteosDAO(error encontrado en el metodo insertSorteo(Sorteos sorteo)) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        // A return of 0 means either that the insert failed or that the database reported no rows.
        // Callers cannot tell these two cases apart.
        return rowsAffected;
    }

    /**
     * @return una lista de sorteos
     */
    @Override
    public List<Sorteos> Lista_Sorteos() {
        // Returns every row of Sorteos with no filter or ORDER BY, so the list order is whatever
        // the server returns. Any failure yields the partial or empty list built so far.
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Sorteos> lista_sorteos = new ArrayList<Sorteos>();
        String qry = "SELECT * FROM Sorteos";
        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();
            // Two fresh Calendars per row keep each Sorteos from sharing a Calendar instance with
            // another object in the list.
            while (rs.next()) {
                Calendar fs = Calendar.getInstance();
                Calendar fp = Calendar.getInstance();

                // fechaSorteo is read with getTimestamp and copied into the Calendar by its epoch
                // milliseconds, so the time of day is kept, not just the date.
                Timestamp t = rs.getTimestamp("fechaSorteo");
                long time = t.getTime();
                fs.setTime(new java.sql.Date(time));
                // fechaPago may be NULL in the table, meaning the raffle has not been paid, so it
                // is tested before getTime is called.
                Timestamp t2 = rs.getTimestamp("fechaPago");
                if (t2 != null) {
                    long time2 = t2.getTime();
                    fp.setTime(new java.sql.Date(time2));
                } else {
                    // For an unpaid raffle, fp keeps the current month, day and time and only its
                    // year is changed to 1900. Code that checks for payment should look at the
                    // year and not compare the whole Calendar.
                    fp.set(Calendar.YEAR, 1900);
                }

                Sorteos sorteo = new Sorteos();
                sorteo.setIdSorteo(rs.getLong("idSorteo"));
                sorteo.setIdSala(rs.getInt("idSala"));
                sorteo.setMonto(rs.getInt("monto"));
                sorteo.setNumeroParticipantes(rs.getInt("numeroParticipantes"));
                sorteo.setReglaSorteo(rs.getByte("reglaSorteo"));
                sorteo.setFechaSorteo(fs);
                sorteo.setDone(rs.getInt("done"));
                sorteo.setIdGrupo(rs.getInt("idGrupo"));
                sorteo.setFechaPago(fp);
                // showWinner is not read by this method, so it stays unset on these objects,
                // unlike the objects from getRaffles and selectSorteosTO.
                sorteo.setType(rs.getByte("type"));

                lista_sorteos.add(sorteo);
            }
        } catch (SQLException ex) {
            System.out.println(ex + "excepcion AQUI");
        } catch (Exception ex) {
            System.out.println(ex + "excepcion AQUI");
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
            }
        }
        return lista_sorteos;
    }
    
      /**
       * 
         * @param idSala
         * @return Obtiene la lista de todos los Sorteos, filtrados por idSala
     */

    @Override
    public List<Sorteos> Lista_SorteosBySala(int idSala) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Sorteos> lista_sorteos = new ArrayList<Sorteos>();
        // idSala is an int and is concatenated unquoted, so the filter is a plain numeric equality
        // on the room.
        String qry = "SELECT * FROM Sorteos WHERE idSala = " + idSala;
        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();

            System.out.println(rs);
            // The per-row mapping is the same as in Lista_Sorteos, including the year-1900 marker
            // for a NULL fechaPago and leaving showWinner unset.
            while (rs.next()) {
                Calendar fs = Calendar.getInstance();
                Calendar fp = Calendar.getInstance();

                Timestamp t = rs.getTimestamp("fechaSorteo");
                long time = t.getTime();
                fs.setTime(new java.sql.Date(time));
                Timestamp t2 = rs.getTimestamp("fechaPago");
                if (t2 != null) {
                    long time2 = t2.getTime();
                    fp.setTime(new java.sql.Date(time2));
                } else {
                    fp.set(Calendar.YEAR, 1900);
                }

                Sorteos sorteo = new Sorteos();
                sorteo.setIdSorteo(rs.getLong("idSorteo"));
                sorteo.setIdSala(rs.getInt("idSala"));
                sorteo.setMonto(rs.getInt("monto"));
                sorteo.setNumeroParticipantes(rs.getInt("numeroParticipantes"));
                sorteo.setReglaSorteo(rs.getByte("reglaSorteo"));
                sorteo.setFechaSorteo(fs);
                sorteo.setDone(rs.getInt("done"));
                sorteo.setIdGrupo(rs.getInt("idGrupo"));
                sorteo.setFechaPago(fp);
                sorteo.setType(rs.getByte("type"));

                lista_sorteos.add(sorteo);
            }
        } catch (SQLException ex) {
            System.out.println(ex + "excepcion AQUI");
        } catch (Exception ex) {
            System.out.println(ex + "excepcion AQUI");
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
            }
        }
        return lista_sorteos;
    }

    /**
     * Obtiene los sorteos no realizados de una sala, desde la fecha dada hasta
     * el fin de su mes
     *
     * @param idSala la sala de los sorteos
     * @param fecha la fecha inicial
     * @return una lista de sorteos no ejecutados
     */
    @Override
    public List getRaffles(int idSala, Date fecha) {
        // Returns the pending raffles (done = 0) of one room whose date falls between midnight of
        // the given day and the last second of that day's month, ordered from the earliest.
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Sorteos> raffles = new ArrayList<Sorteos>();
        Calendar today = Calendar.getInstance();


        // today starts from the caller's date, not from the system clock, so a past or future
        // fecha shifts the whole window.
        today.setTime(fecha);
        Calendar lastDayOfMonth = Calendar.getInstance();
        // Calendar.set resets hour, minute and second to zero but leaves the milliseconds from
        // getInstance; the MEDIUM format written into the query does not show milliseconds.
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), 0, 0, 0);
        // getActualMaximum(DATE) gives the real length of today's month. For day 12 of a 30-day
        // month, the window runs from day 12 at 00:00:00 to day 30 at 23:59:59, and in a 29-day
        // February it ends on day 29.
        lastDayOfMonth.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.getActualMaximum(Calendar.DATE), 23, 59, 59);


        Date todayDate = today.getTime();
        Date lastDayDate = lastDayOfMonth.getTime();
        // Both limits are formatted the same way as in insertSorteo, so the stored values and the
        // BETWEEN limits use the same locale text format.
        String todayString = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE).format(todayDate);
        String lddString = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE).format(lastDayDate);

        // BETWEEN includes both limits, so a raffle at exactly 00:00:00 on the start day or at
        // 23:59:59 on the last day is returned. idSala is written inside quotes here, unlike the
        // other room filters in this class.
        String qry = "SELECT * FROM Sorteos WHERE fechaSorteo BETWEEN '" + todayString + "' AND '" + lddString + "' AND done = 0 and idSala = '" + idSala + "' ORDER BY fechaSorteo ASC";
        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();
            while (rs.next()) {
                Calendar fs = Calendar.getInstance();
                Calendar fp = Calendar.getInstance();
                Timestamp t = rs.getTimestamp("fechaSorteo");

                long time = t.getTime();

                fs.setTime(new java.sql.Date(time));
                Timestamp t2 = rs.getTimestamp("fechaPago");
                if (t2 != null) {
                    long time2 = t2.getTime();
                    fp.setTime(new java.sql.Date(time2));
                } else {
                    fp.set(Calendar.YEAR, 1900);
                }
                Sorteos sorteo = new Sorteos();
                // idSorteo is read with getInt here, while the other mappers use getLong.
                sorteo.setIdSorteo(rs.getInt("idSorteo"));
                sorteo.setIdSala(rs.getInt("idSala"));
                sorteo.setMonto(rs.getInt("monto"));
                sorteo.setNumeroParticipantes(rs.getInt("numeroParticipantes"));
                sorteo.setReglaSorteo(rs.getByte("reglaSorteo"));
                sorteo.setFechaSorteo(fs);
                sorteo.setDone(rs.getInt("done"));
                sorteo.setFechaPago(fp);
                sorteo.setIdGrupo(rs.getInt("idGrupo"));
                // Unlike Lista_Sorteos, this mapping also fills showWinner, so callers of this
                // method can see whether a winner is meant to be displayed.
                sorteo.setShowWinner(rs.getInt("showWinner"));
                sorteo.setType(rs.getByte("type"));
                raffles.add(sorteo);
            }
        } catch (SQLException ex) {
            System.out.println("MSSqlServerSorteosDAO - Error en la consulta de Sorteos no ejecutados De intervalo de fechas - getRaffles: " + ex);
        } catch (Exception ex) {
            System.out.println("MSSqlServerSorteosDAO - Error en la consulta de Sorteos no ejecutados De intervalo de fechas - getRaffles: " + ex);
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println(ex + "MSSqlServerSorteosDAO - Error en la consulta de Sorteos no ejecutados De intervalo de fechas - getRaffles");
            }
        }
        // An empty list means either that no pending raffles are in the window or that the query
        // failed; the failure is only printed.
        return raffles;
    }

    /**
     * genera lista de sorteos tomando el RowSet de entrada.
     *
     * @param sorteos el RowSet de sorteos
     * @return una lista de sorteos
     */
    @Override
    public Collection selectSorteosTO(RowSet sorteos) {
        List<Sorteos> raffles = new ArrayList<Sorteos>();
        try {
            // A RowSet is a ResultSet, so the caller's rowset, usually from selectSorteosRS, is
            // read directly. No connection is opened, because the CachedRowSet already holds its
            // rows in memory.
            ResultSet rs = sorteos;
            // The loop moves the caller's rowset cursor to the end. Calling this method again on
            // the same rowset returns an empty list unless the cursor is moved back first, for
            // example with beforeFirst.
            while (rs.next()) {
                Calendar fs = Calendar.getInstance();
                Calendar fp = Calendar.getInstance();

                Timestamp t = rs.getTimestamp("fechaSorteo");
                long time = t.getTime();
                fs.setTime(new java.sql.Date(time));
                Timestamp t2 = rs.getTimestamp("fechaPago");
                if (t2 != null) {
                    long time2 = t2.getTime();
                    fp.setTime(new java.sql.Date(time2));
                } else {
                    fp.set(Calendar.YEAR, 1900);
                }

                Sorteos sorteo = new Sorteos();

                sorteo.setIdSorteo(rs.getLong("idSorteo"));
                sorteo.setIdSala(rs.getInt("idSala"));
                // monto is read as a long here, while Lista_Sorteos and the getRaffles overload by
                // date read it with getInt.
                sorteo.setMonto(rs.getLong("monto"));
                sorteo.setNumeroParticipantes(rs.getInt("numeroParticipantes"));
                sorteo.setReglaSorteo(rs.getByte("reglaSorteo"));
                sorteo.setFechaSorteo(fs);
                sorteo.setDone(rs.getInt("done"));
                sorteo.setIdGrupo(rs.getInt("idGrupo"));
                sorteo.setFechaPago(fp);
                sorteo.setShowWinner(rs.getInt("showWinner"));
                sorteo.setType(rs.getByte("type"));
                raffles.add(sorteo);
            }
        } catch (SQLException sqlex) {
            System.out.println("MSSqlServerSorteosDAO (error encontrado en el metodo selectSorteosTO(RowSet sorteos)) en el manejo de la base de datos " + sqlex.getMessage());
        } catch (Exception ex) {
            System.out.println("MSSqlServerSorteosDAO (error encontrado en el metodo selectSorteosTO(RowSet sorteos))" + ex.getMessage());
        }
        // Rows mapped before an exception stay in the returned list, so after a failure part of
        // the data can be returned with no error sign.
        return raffles;
    }

    /**
     * selecciona los sorteos que cumplen la condicion dada.
     *
     * @param condition
     * @return RowSet con los sorteos
     */
    @Override
    public RowSet selectSorteosRS(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        // condition is pasted after WHERE as is, so it must be a full boolean expression over
        // Sorteos columns. An empty string leaves a bare WHERE that the database rejects, which
        // makes this method return null.
        String query = "SELECT * FROM Sorteos WHERE " + condition;
        try {
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();

            // A CachedRowSet copies all rows into memory with populate, so the returned set can
            // still be read after the finally block closes the connection.
            CachedRowSet crs = new CachedRowSetImpl();
//Populate the CachedRowSet object with data
//from the ResultSet object
            crs.populate(rs);
            // The finally block runs after crs has been evaluated for return but before control
            // leaves the method, so the connection is closed only once the rows are already
            // copied.
            return crs;
        } catch (Exception ex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo selectSorteosRS(String condition)" + ex.getMessage());
            // null is returned on any failure, including a bad condition. Callers must check for
            // null before passing the result to selectSorteosTO.
            return null;
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo selectSorteosRS(String condition) en el cierre de la base de datos" + ex.getMessage());
            }
        }
    }

    /**
     * selecciona todos los sorteos completamente ejecutados y ganadores van a
     * ser mostrados.
     *
     * @param condition
     * @return RowSet con los sorteos
     */
    @Override
    public RowSet selectSorteosRSW(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();

        Calendar today = Calendar.getInstance();
        Calendar firstDayOfMonth = Calendar.getInstance();
        // The first day of the month is taken from today before today is moved to midnight; the
        // order does not matter here because both read the same year and month.
        firstDayOfMonth.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1, 0, 0, 0);
        // The upper limit is midnight at the start of today, so raffles held later today fall
        // outside the BETWEEN window. The range covers from the first of the current month up to
        // that point.
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), 0, 0, 0);

        Date todayDate = today.getTime();
        Date firstDayDate = firstDayOfMonth.getTime();
        String todayString = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE).format(todayDate);
        String fddString = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE).format(firstDayDate);
        // The join of Sorteos to Sorteos_Jugadores with sj.marked = 1 keeps only the marked
        // participant of each executed (done = 1) raffle, so each row is one raffle with its
        // winner's name and RFC. condition follows a newline after the last predicate, so it must
        // start with AND, ORDER BY or another clause that can follow a WHERE.
        String query = "SELECT s.idSorteo, s.idSala, s.monto, s.fechaSorteo, s.idGrupo, \n"
                + "sj.nombre, sj.apellidoPaterno, sj.apellidoMaterno, sj.RFC \n"
                + "FROM Sorteos s, Sorteos_Jugadores sj \n"
                + "WHERE s.idSorteo = sj.idSorteo \n"
                + "AND s.fechaSorteo BETWEEN '" + fddString + "' AND '" + todayString + "' AND   s.done = 1 \n"
                + "AND   sj.marked = 1 \n" + condition;

        try {
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();

            CachedRowSet crs = new CachedRowSetImpl();
            //Populate the CachedRowSet object with data
            //from the ResultSet object
            crs.populate(rs);
            // As in selectSorteosRS, the rows are copied into memory before the connection closes.
            // The column set matches what selectSorteosTOW reads.
            return crs;
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo selectSorteosRSW(String condition))" + ex.getMessage());
            return null;
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo selectSorteosRSW(String condition)) en el cierre de la base de datos" + ex.getMessage());
            }
        }
    }

    /**
     * selecciona todos los sorteos completamente ejecutados y ganadores; van a
     * ser mostrados
     *
     * @param sorteos recibe un rowset
     * @return una coleccion de registros
     */
    @Override
    public Collection selectSorteosTOW(RowSet sorteos) {
        // Expects the columns of the selectSorteosRSW query: idSorteo, idSala, monto, fechaSorteo,
        // idGrupo, nombre, apellidoPaterno, apellidoMaterno and RFC. A rowset without one of them
        // makes getString or getLong throw, and only the rows read before that are returned.
        List<Sorteos> raffles = new ArrayList<Sorteos>();
        try {
            // The rowset cursor is consumed by this loop, the same as in selectSorteosTO.
            ResultSet rs = sorteos;
            while (rs.next()) {
                Calendar fs = Calendar.getInstance();
                Timestamp t = rs.getTimestamp("fechaSorteo");

                long time = t.getTime();

                fs.setTime(new java.sql.Date(time));
                Sorteos sorteo = new Sorteos();
                sorteo.setIdSorteo(rs.getLong("idSorteo"));
                sorteo.setIdSala(rs.getInt("idSala"));
                sorteo.setMonto(rs.getLong("monto"));
                sorteo.setFechaSorteo(fs);
                sorteo.setIdGrupo(rs.getInt("idGrupo"));
                // The three name parts are joined with single spaces. A NULL part becomes the text
                // null through Java string concatenation, so a missing apellidoMaterno shows as
                // "... null".
                sorteo.setNombre_ganador(rs.getString("nombre") + " " + rs.getString("apellidoPaterno") + " " + rs.getString("apellidoMaterno"));
                sorteo.setRFC(rs.getString("RFC"));
                raffles.add(sorteo);
            }
        } catch (SQLException sqlex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo selectSorteosTOW(RowSet sorteos)  en el manejo de la base de datos " + sqlex.getMessage());
        } catch (Exception ex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo selectSorteosTOW(RowSet sorteos) " + ex.getMessage());
        }
        return raffles;
    }

    /**
     * actualiza la fecha de pago del sorteo.
     *
     * @param sorteo el sorteo con la fecha de pago
     */
    @Override
    public boolean updateSorteo(Sorteos sorteo) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        boolean flag = false;

        // Only fechaPago is written. The Calendar must be non-null, and its value is formatted in
        // the same locale text format as the other date literals in this class.
        Date fp = sorteo.getFechaPago().getTime();
        String fechaPagoString = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE).format(fp);

        // The WHERE uses idSorteo alone, so at most the rows with that id are changed; the other
        // fields of the bean are ignored.
        String query = "UPDATE Sorteos SET fechaPago='" + fechaPagoString + "' WHERE idSorteo=" + sorteo.getIdSorteo();
        try {
            con.createSentenceSQL(query);
            // true only when at least one row was updated. An id that does not exist gives false
            // without any printed error.
            flag = con.writeDataBase() > 0;
        } catch (Exception e) {
            System.out.println("CLASE: GeneradorSorteos(error encontrado en el metodo updateClientsInRaffle(int idSala - updateSorteo))" + e.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: GeneradorSorteos(error encontrado en el metodo updateClientsInRaffle(int idEmpresa - updateSorteo)) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        return flag;
    }

    /**
     * se actualiza la fecha de pago con la fecha del sistema.
     *
     * @param idSorteo
     * @return
     */
    @Override
    public boolean updatePago(int idSorteo) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        // SYSDATETIME() takes the payment time from the database server's clock, not from the JVM,
        // unlike updateSorteo, which writes a time chosen by the caller.
        String query = "UPDATE Sorteos SET fechaPago = SYSDATETIME() WHERE idSorteo =" + idSorteo;
        try {
            con.createSentenceSQL(query);
            // As in updateSorteo, an unknown idSorteo gives false because no row is affected.
            flag = con.writeDataBase() > 0;
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteosDAO error encontrado en el metodo updatePago(int idSorteo) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteosDAO error encontrado en el metodo updatePago(int idSorteo) " + ex.getMessage());
            }
        }
        return flag;
    }

    /**
     * elimina un sorteo a partir del id del sorteo.
     *
     * @param idSorteos el id del sorteo
     */
    @Override
    public boolean deleteSorteoCliente(String idSorteos) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        try {
            // The id text is trimmed and parsed as a long before it is put into the query, so only
            // a number reaches the SQL. Text such as " 12 " works, while "12a" throws
            // NumberFormatException, which is caught and makes the method return false. The T-SQL
            // form delete Sorteos where ... leaves out FROM, which SQL Server allows.
            String query = "delete Sorteos where idSorteo=" + Long.parseLong(idSorteos.trim());
            con.createSentenceSQL(query);
            con.writeDataBase();
            // flag becomes true once writeDataBase returns without throwing, whatever the count,
            // so deleting an id that does not exist still reports true.
            flag = true;
        } catch (Exception e) {
            System.out.println("CLASE: MSSqlServerSorteoDAO(error encontrado en el metodo deleteSorteoCliente(String idSorteo - deleteSorteoCliente))" + e.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteoDAO(error encontrado en el metodo deleteSorteoCliente(String idSorteo - deleteSorteoCliente)) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        return flag;
    }

    /**
     * Actualiza los registros para ocultar ganadores de ese mes
     *
     * @param empresa la sala
     * @param mes el mes
     * @param anio el anio
     * @return boolean
     */
    @Override
    public boolean hidingWinners(int empresa, int mes, int anio) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        StringBuilder upd = new StringBuilder();
        // Sets showWinner to 0 for the executed raffles of one room in one calendar month and
        // year. With empresa 3 and mes 7, the statement ends up as update Sorteos set showWinner=0
        // where idSala=3 and MONTH(fechaSorteo)=7 and YEAR(fechaSorteo)=anio and done=1 and
        // showWinner=1.
        upd.append("update Sorteos set showWinner=0 ");
        upd.append("where idSala="
                );
                 upd.append(empresa);
        upd.append(" and MONTH(fechaSorteo)=");
        upd.append(mes);
        upd.append(" and YEAR(fechaSorteo)=");
        upd.append(anio);
        // The showWinner=1 filter means only rows still visible are touched, so a second call for
        // the same month matches no rows.
        upd.append(" and done=1 and showWinner=1 ");
        try {
            con.createSentenceSQL(upd.toString());
            int status = con.writeDataBase();
            // Because of that filter, false means either a failure or that nothing was left to
            // hide. A repeated call returns false even though the database is already in the
            // requested state.
            if (status != 0) {
                flag = true;
            }
        } catch (Exception e) {
            System.out.println("CLASE: MSSqlServerSorteoDAO(error encontrado en el metodo hidingWinners(int empresa, int mes, int anio) - hidingWinners)" + e.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception e) {
                System.out.println("CLASE: MSSqlServerSorteoDAO(error encontrado en el metodo hidingWinners(int empresa, int mes, int anio) - hidingWinners)" + e.getMessage());
            }
        }
        return flag;
    }

    /**
     * se asocian los clientes al sorteo.
     *
     * @param clientsInRaffle una collection
     * @param s el sorteo
     */
    @Override
    public void associateClientesToSorteo(Collection clientsInRaffle, Sorteos s) {
        // An empty collection opens no connection and writes nothing. A null collection would
        // throw here, before the try block.
        if (!clientsInRaffle.isEmpty()) {
            JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
            try {
                Iterator it = clientsInRaffle.iterator();
                // i is the 1-based position of the client in the collection's iteration order.
                // That position is compared with the raffle rule to pick the marked client.
                int i = 1;
                while (it.hasNext()) {
                    Jugadores c = (Jugadores) it.next();
                    // The INSERT is positional, so its order must match the columns of
                    // Sorteos_Jugadores: raffle id, player id, the three name parts and RFC as
                    // escaped text, then ticket, room and group. The last value, the marked flag,
                    // is added just below.
                    String query = "INSERT INTO Sorteos_Jugadores VALUES(" + s.getIdSorteo() + ", "
                            + c.getIdJugador() + ", '" + escapeSql(c.getNombre()) + "', '"
                            + escapeSql(c.getApellidoPaterno()) + "', '" + escapeSql(c.getApellidoMaterno()) + "', '"
                            + escapeSql(c.getRFC()) + "', " + c.getTicket() + ", "
                            + c.getIdSala() + ", " + c.getIdGrupo();
                    // Exactly the client at position reglaSorteo gets marked = 1. With reglaSorteo
                    // 3 and five clients, the third one iterated is marked; with 0 or a value
                    // above the collection size, no client is marked and getWinnerFromSorteo later
                    // finds no winner.
                    if (i == s.getReglaSorteo()) {
                        query += ", 1)";
                    } else {
                        query += ", 0)";
                    }
                    System.out.println(query);
                    con.createSentenceSQL(query);
                    // Each client is a separate statement on the same connection. If one insert
                    // throws, the loop stops, later clients are not inserted, and the rows already
                    // written are not removed here.
                    con.writeDataBase();
                    i++;
                }

            } catch (Exception ex) {
                // The exception is printed and the method returns normally, so a caller cannot
                // tell a partial association from a complete one;
                // disassociateAllClientesFromSorteo removes all links of the raffle.
                System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo associateClientesToSorteo(Collection clientsInRaffle, Sorteos s)" + ex.getMessage());
            } finally {
                try {
                    con.closeConn();
                    con = null;
                } catch (Exception ex) {
                    System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo associateClientesToSorteo(Collection clientsInRaffle, Sorteos s) en el cierre de la base de datos" + ex.getMessage());
                }
            }
        }
    }

    /**
     * deshacer asociacion.
     *
     * @param idSorteo el id del sorteo que se quiere revertir.
     * @return boolean verdadero o falso
     */
    @Override
    public boolean disassociateAllClientesFromSorteo(long idSorteo) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        // Removes every participant link of the raffle, including the marked winner row, so
        // getWinnerFromSorteo returns null for it afterwards.
        String query = "DELETE FROM Sorteos_Jugadores WHERE idSorteo = " + idSorteo;
        try {
            con.createSentenceSQL(query);
            con.writeDataBase();
            // true means the statement ran, not that any rows existed; deleting from a raffle with
            // no links also returns true.
            flag = true;
        } catch (Exception ex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo disassociateAllClientesFromSorteo(long idSorteo)" + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo disassociateAllClientesFromSorteo(long idSorteo en el cierre de la base de datos" + ex.getMessage());
            }
        }
        return flag;
    }

    /**
     * @param sorteo el sorteo
     * @return el jugador marcado como ganador
     */
    @Override
    public Jugadores getWinnerFromSorteo(Sorteos sorteo) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        Jugadores cliente = null;
        // The join to Jugadores adds noJugador, so a winner is returned only if its idJugador
        // still exists in Jugadores. The unqualified marked column comes from Sorteos_Jugadores,
        // the only joined table whose marked is used in this class.
        String query = "SELECT sj.idJugador, sj.nombre, sj.apellidoPaterno, sj.apellidoMaterno, sj.RFC, sj.ticket, sj.idGrupo, sj.idSala, j.noJugador "
                + "FROM Sorteos s, Sorteos_Jugadores sj, Jugadores j "
                + "WHERE s.idSorteo = sj.idSorteo "
                + "AND sj.idJugador = j.idJugador "
                + "AND s.idSorteo = " + sorteo.getIdSorteo()
                + " AND marked = 1";
        System.out.println("Query en MSSqlServerSorteosDAO en GetWinnerFromSorteo new: " + query);
        try {
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();
            // Each row replaces cliente, so if more than one row is marked, the last one returned
            // by the server wins. With no marked row, null is returned.
            while (rs.next()) {
                cliente = new Jugadores();
                cliente.setIdJugador(rs.getInt("idJugador"));
                System.out.println("JUGADOR ID 1 : "+cliente.getIdJugador());
                cliente.setNombre(rs.getString("nombre"));
                cliente.setApellidoPaterno(rs.getString("apellidoPaterno"));
                cliente.setApellidoMaterno(rs.getString("apellidoMaterno"));
                cliente.setRFC(rs.getString("RFC"));
                cliente.setTicket(rs.getInt("ticket"));
                cliente.setIdGrupo(rs.getInt("idGrupo"));
                cliente.setIdSala(rs.getInt("idSala"));
                cliente.setNoJugador(rs.getInt("noJugador"));
            }
        } catch (SQLException sqlex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo getWinnerFromSorteo(Sorteos sorteo) en el manejo de la base de datos" + sqlex.getMessage());
        } catch (Exception ex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo getWinnerFromSorteo(Sorteos sorteo)" + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo getWinnerFromSorteo(Sorteos sorteo) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        // null means no winner was found or the query failed; both are possible after
        // associateClientesToSorteo with an out-of-range reglaSorteo.
        return cliente;
    }

    /**
     * @return Cliente concreto
     */
    @Override
    public Jugadores findClienteToModify(long idJugador, long idSala, int idGrupo, int ticket) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        Jugadores cliente = null;
        // All four keys must match, so the same player with another ticket or group is not found.
        // The presente and elegible flags read here are the ones executeSorteo later changes.
        String query = "SELECT j.idJugador, j.noJugador, j.nombre, j.apellidoPaterno, j.apellidoMaterno, j.RFC, j.ticket, j.presente, j.idGrupo, j.idSala, j.elegible "
                + "FROM Jugadores j "
                + "WHERE j.idJugador=" + idJugador + " and j.idSala=" + idSala + " and j.idGrupo=" + idGrupo + " and j.ticket=" + ticket;
        System.out.println("Query en MSSqlServerSorteosDAO en findClienteToModify: " + query);
        try {
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();
            // As in getWinnerFromSorteo, the last matching row wins and no match leaves cliente
            // null.
            while (rs.next()) {
                cliente = new Jugadores();
                cliente.setIdJugador(rs.getInt("idJugador"));
                cliente.setNoJugador(rs.getInt("noJugador"));
                cliente.setNombre(rs.getString("nombre"));
                cliente.setApellidoPaterno(rs.getString("apellidoPaterno"));
                cliente.setApellidoMaterno(rs.getString("apellidoMaterno"));
                cliente.setRFC(rs.getString("RFC"));
                cliente.setTicket(rs.getInt("ticket"));
                cliente.setPresente(rs.getShort("presente"));
                cliente.setIdGrupo(rs.getInt("idGrupo"));
                cliente.setIdSala(rs.getInt("idSala"));
                cliente.setElegible(rs.getInt("elegible"));
            }
        } catch (SQLException sqlex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo findClienteToModify(long noJugador, long idSala, int idGrupo, int ticket) en el manejo de la base de datos" + sqlex.getMessage());
        } catch (Exception ex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo findClienteToModify(long noJugador, long idSala, int idGrupo, int ticket)" + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo findClienteToModify(long noJugador, long idSala, int idGrupo, int ticket) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        return cliente;
    }

    /**
     * ejecuta el sorteo.
     *
     * @param sorteo el sorteo que se coloca con hecho
     * @param winner el ganador del sorteo
     * @return boolean esta sera la respuesta a la ejecucion del sorteo
     */
    @Override
    public boolean executeSorteo(Sorteos sorteo, Jugadores winner, Config conf) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        try {
            // The raffle is marked as done first, so even if a later player update fails, the
            // raffle stays executed while flag stays false.
            String query = "UPDATE Sorteos SET done = 1 WHERE idSorteo = " + sorteo.getIdSorteo();
            con.createSentenceSQL(query);
            con.writeDataBase();
            // Only raffles with type 1 change player state. For any other type, executing only
            // sets done = 1.
            if (sorteo.getType() == 1) {
                System.out.println("entra a getType: " + sorteo.getType());
                // The config flag value 1 turns on the rule that a winner cannot win again; with
                // any other value, the winner's row is left as it is.
                if (conf.getOneWinPerClientPerMonth() == 1) {
                    // The player is matched by idJugador and the room from conf, not the room of
                    // the raffle, so conf must belong to the same room as the raffle for the right
                    // row to change.
                    query = "UPDATE Jugadores SET elegible = 0 WHERE idJugador = " + winner.getIdJugador() + " AND idSala = " + conf.getIdSala();
                    con.createSentenceSQL(query);
                    con.writeDataBase();
                    // The new presente is computed in Java from the winner object, so a winner
                    // with presente 2 is written as 1. If the database value changed after the
                    // winner was loaded, this overwrites it, and a presente of 0 becomes -1.
                    query = "UPDATE Jugadores SET presente = " + (winner.getPresente() - 1) + " WHERE idJugador=" + winner.getIdJugador() + " AND idSala=" + conf.getIdSala() + " and idGrupo=" + winner.getIdGrupo();
                    con.createSentenceSQL(query);
                    con.writeDataBase();
                }
            }
            // flag is set only after every statement in this path has run without throwing; the
            // three updates are separate statements, and any already applied stay in place.
            flag = true;
        } catch (Exception ex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo executeSorteo(Sorteos sorteo, Jugadores winner, Config conf)" + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo executeSorteo(Sorteos sorteo, Jugadores winner, Config conf) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        return flag;
    }

    /**
     * genera una coleccion de los clientes asociados al sorteo.
     *
     * @param sorteo debe ser uno que se haya completado
     * @return una collection de clientes
     */
    @Override
    public Collection getClientesAssociatedInRaffleExecuted(Sorteos sorteo) {
        List<Jugadores> clientes = new ArrayList<Jugadores>();
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        // Returns every participant linked to the raffle, marked or not, with noJugador from
        // Jugadores. Links whose player no longer exists in Jugadores are left out by the inner
        // join, and there is no ORDER BY.
        String query = "SELECT sj.idJugador, sj.nombre, sj.apellidoPaterno, sj.apellidoMaterno, sj.RFC, sj.ticket, sj.idGrupo, sj.idSala, j.noJugador "
                + "FROM Sorteos s, Sorteos_Jugadores sj, Jugadores j "
                + "WHERE s.idSorteo=sj.idSorteo "
                + "AND sj.idJugador = j.idJugador "
                + "AND s.idSorteo=" + sorteo.getIdSorteo();
        try {
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();
            while (rs.next()) {
                Jugadores cliente = new Jugadores();
                cliente.setIdJugador(rs.getInt("idJugador"));
                cliente.setNombre(rs.getString("nombre"));
                cliente.setApellidoPaterno(rs.getString("apellidoPaterno"));
                cliente.setApellidoMaterno(rs.getString("apellidoMaterno"));
                cliente.setRFC(rs.getString("RFC"));
                cliente.setTicket(rs.getInt("ticket"));
                cliente.setIdGrupo(rs.getInt("idGrupo"));
                cliente.setIdSala(rs.getInt("idSala"));
                cliente.setNoJugador(rs.getInt("noJugador"));
                clientes.add(cliente);
            }
        } catch (SQLException sqlex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo getClientesAssociatedInRaffleExecuted(Sorteos sorteo) en el manejo de la base de datos" + sqlex.getMessage());
        } catch (Exception ex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo getClientesAssociatedInRaffleExecuted(Sorteos sorteo)" + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo getClientesAssociatedInRaffleExecuted(Sorteos sorteo) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        return clientes;
    }

    /**
     * actualiza el tiempo de los sorteos pendientes de la sala y grupo.
     *
     * @param diff la diferencia de tiempo en milisegundos
     *
     */
    @Override
    public void updateRaffleTimes(int diff, Sorteos s) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        // dateadd in milliseconds moves every pending raffle (done = 0) of the same room and group
        // as s, not only s itself. A diff of 60000 moves them one minute later, a negative diff
        // moves them earlier, and an int limits a single shift to about 24.8 days either way.
        String query = "UPDATE Sorteos SET fechaSorteo = dateadd(ms," + diff + ", fechaSorteo) where done=0 and idSala=" + s.getIdSala() + " and idGrupo=" + s.getIdGrupo();
        try {
            con.createSentenceSQL(query);
            con.writeDataBase();
        } catch (Exception e) {
            System.out.println("CLASE: GeneradorSorteos(error encontrado en el metodo updateClientsInRaffle(int idSala))" + e.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: GeneradorSorteos(error encontrado en el metodo updateClientsInRaffle(int idSala)) en el cierre de la base de datos" + ex.getMessage());

            }

        }

    }

    /**
     * actualiza el tiempo de los sorteos.
     *
     * @param tiempo la cantidad de tiempo.
     * @param s el sorteo.
     * @param unidad la unidad de tiempo!
     *
     */
    @Override
    public void updateRaffleTimes2(int tiempo, Sorteos s, String unidad) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        // Unlike updateRaffleTimes, the filter also includes idSorteo, so only this one pending
        // raffle moves. unidad is placed in the query as the dateadd datepart, so unidad minute
        // with tiempo 5 moves the raffle five minutes later.
        String query = "update Sorteos set fechaSorteo=dateadd(" + unidad + "," + tiempo + ", fechaSorteo) where done=0 and idSala=" + s.getIdSala() + " and idGrupo=" + s.getIdGrupo() + " and idSorteo=" + s.getIdSorteo();
        try {
            // The check runs before createSentenceSQL, so an invalid unit writes nothing. A unit
            // with anything other than letters, or null, throws IllegalArgumentException, which
            // the catch below prints. A letters-only word that SQL Server does not know as a
            // datepart passes this check and fails in the database instead.
            if (unidad == null || !unidad.matches("[A-Za-z]+")) {
                throw new IllegalArgumentException("unidad de tiempo invalida: " + unidad);
            }
            con.createSentenceSQL(query);
            con.writeDataBase();
        } catch (Exception e) {
            System.out.println("CLASE: GeneradorSorteos(error encontrado en el metodo updateRaffleTimes(int tiempo, Sorteo s,int unidad))" + e.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: GeneradorSorteos(error encontrado en el metodo updateRaffleTimes(int tiempo, Sorteo s,int unidad)) en el cierre de la base de datos" + ex.getMessage());

            }
        }

    }

    /**
     * genera la lista de sorteos.
     *
     * @param condition
     */
    @Override
    public List<Sorteos> getRaffles(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Sorteos> lista_sorteos = new ArrayList<Sorteos>();
        // condition follows FROM Sorteos directly, so it must start with WHERE, ORDER BY or be
        // empty; an empty string returns every raffle.
        String qry = "SELECT * FROM Sorteos " + condition;
        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();

            while (rs.next()) {
                Calendar fs = Calendar.getInstance();
                Calendar fp = Calendar.getInstance();

                Timestamp t = rs.getTimestamp("fechaSorteo");
                long time = t.getTime();
                fs.setTime(new java.sql.Date(time));
                Timestamp t2 = rs.getTimestamp("fechaPago");
                if (t2 != null) {
                    long time2 = t2.getTime();
                    fp.setTime(new java.sql.Date(time2));
                } else {
                    // Same year-1900 marker for an unpaid raffle as in the other mappers, with
                    // month, day and time taken from the moment the row is read.
                    fp.set(Calendar.YEAR, 1900);
                }

                Sorteos sorteo = new Sorteos();
                sorteo.setIdSorteo(rs.getLong("idSorteo"));
                sorteo.setIdSala(rs.getInt("idSala"));
                // This mapping reads monto as a long and fills showWinner, matching
                // selectSorteosTO, not Lista_Sorteos.
                sorteo.setMonto(rs.getLong("monto"));
                sorteo.setNumeroParticipantes(rs.getInt("numeroParticipantes"));
                sorteo.setReglaSorteo(rs.getByte("reglaSorteo"));
                sorteo.setFechaSorteo(fs);
                sorteo.setDone(rs.getInt("done"));
                sorteo.setIdGrupo(rs.getInt("idGrupo"));
                sorteo.setFechaPago(fp);
                sorteo.setShowWinner(rs.getInt("showWinner"));
                sorteo.setType(rs.getByte("type"));
                lista_sorteos.add(sorteo);
            }
        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerSorteosDAO(error encontrado en el metodo getRaffles(String condition) en el manejo de la base de datos" + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteosDAO(error encontrado en el metodo getRaffles(String condition) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteosDAO(error encontrado en el metodo getRaffles(String condition) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        return lista_sorteos;
    }

    /**
     * genera la lista de sorteos con el nombre de su sala.
     *
     * @param condition
     */
    @Override
    public List<Sorteos> getRafflesByOperadora(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Sorteos> raffles = new ArrayList<Sorteos>();
        // Joins raffles to their room and operator to get the room name as nomsala. condition
        // follows the last join predicate, so it must start with AND or ORDER BY.
        String query = "SELECT S.idSala, S.monto, S.fechaSorteo, S.done, S.type, SA.nombre nomsala  "
                + "FROM Sorteos S, Salas SA, Operadora O  "
                + "WHERE S.idSala = SA.idSala  "
                + "AND SA.idOperadora = O.idOperadora " + condition;
        try {
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();

            while (rs.next()) {
                Calendar fs = Calendar.getInstance();

                Timestamp t = rs.getTimestamp("fechaSorteo");
                long time = t.getTime();
                fs.setTime(new java.sql.Date(time));
                // Only room, amount, date, done, type and room name are selected, so idSorteo,
                // idGrupo, fechaPago and the other fields stay unset on these objects.
                Sorteos sorteo = new Sorteos();
                sorteo.setIdSala(rs.getInt("idSala"));
                sorteo.setMonto(rs.getLong("monto"));
                sorteo.setFechaSorteo(fs);
                sorteo.setDone(rs.getInt("done"));

                sorteo.setType(rs.getByte("type"));
                sorteo.setNomsala(rs.getString("nomsala"));
                raffles.add(sorteo);
            }
        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerSorteosDAO(error encontrado en el metodo getRafflesByOperadora(String condition) en el manejo de la base de datos" + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteosDAO(error encontrado en el metodo getRafflesByOperadora(String condition) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteosDAO(error encontrado en el metodo getRafflesByOperadora(String condition) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        return raffles;
    }

    /**
     * selecciona los sorteos desde hoy hasta el fin del mes en curso, con el
     * nombre de su sala, filtrados por la condicion dada.
     *
     * @param condition
     * @return RowSet con los sorteos
     */
    @Override
    public RowSet selectSorteosRSO(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();

        Calendar today = Calendar.getInstance();
        Calendar lastDayOfMonth = Calendar.getInstance();
        // As in getRaffles by date, but the window always starts at midnight of the current system
        // day instead of a date chosen by the caller.
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), 0, 0, 0);
        // The last day comes from today's month length, so the window ends at 23:59:59 on the last
        // day of the current month.
        lastDayOfMonth.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.getActualMaximum(Calendar.DATE), 23, 59, 59);

        Date todayDate = today.getTime();
        Date lastDayDate = lastDayOfMonth.getTime();
        String todayString = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE).format(todayDate);
        String lddString = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE).format(lastDayDate);
        // The same six columns as getRafflesByOperadora, with the date window added before the
        // joins. condition again must start with AND or ORDER BY.
        String query = "SELECT S.idSala, S.monto, S.fechaSorteo, S.done, S.type, SA.nombre nomsala  "
                + "FROM Sorteos S, Salas SA, Operadora O  "
                + "WHERE S.fechaSorteo BETWEEN '" + todayString + "' AND '" + lddString + "' "
                + "AND S.idSala = SA.idSala  "
                + "AND SA.idOperadora = O.idOperadora " + condition;
        try {
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();

            CachedRowSet crs = new CachedRowSetImpl();
//Populate the CachedRowSet object with data
//from the ResultSet object

            crs.populate(rs);
            // The rows are copied into memory before the connection closes; selectSorteosTOO is
            // the matching reader for this column set.
            return crs;
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo selectSorteosRSO(String condition))" + ex.getMessage());
            return null;
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo selectSorteosRSO(String condition)) en el cierre de la base de datos" + ex.getMessage());
            }
        }
    }

    /**
     * genera lista de sorteos tomando el RowSet de entrada.
     *
     * @param sorteos el RowSet de sorteos
     * @return una lista de sorteos
     */
    @Override
    public Collection selectSorteosTOO(RowSet sorteos) {
        List<Sorteos> raffles = new ArrayList<Sorteos>();
        try {
            // Reads the columns of selectSorteosRSO, including nomsala. A rowset from
            // selectSorteosRS lacks nomsala and fails at that getString, which is caught, so only
            // an empty list comes back.
            ResultSet rs = sorteos;
            while (rs.next()) {
                Calendar fs = Calendar.getInstance();
                Calendar fp = Calendar.getInstance();

                Timestamp t = rs.getTimestamp("fechaSorteo");
                long time = t.getTime();
                fs.setTime(new java.sql.Date(time));
                Sorteos sorteo = new Sorteos();

                sorteo.setIdSala(rs.getInt("idSala"));
                sorteo.setMonto(rs.getLong("monto"));
                sorteo.setFechaSorteo(fs);
                sorteo.setDone(rs.getInt("done"));

                sorteo.setType(rs.getByte("type"));
                sorteo.setNomsala(rs.getString("nomsala"));
                raffles.add(sorteo);
            }
        } catch (SQLException sqlex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo selectSorteosTOO(RowSet sorteos)  en el manejo de la base de datos " + sqlex.getMessage());
        } catch (Exception ex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo selectSorteosTOO(RowSet sorteos) " + ex.getMessage());
        }
        return raffles;
    }

    /**
     * selecciona todos los ganadores.
     *
     * @param condition
     * @return RowSet con los sorteos
     */
    @Override
    public RowSet selectWinners(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();

        // The FROM lists three tables with no join predicates, so condition must supply the WHERE
        // with the joins of Sorteos, Sorteos_Jugadores and Jugadores and any winner filter such as
        // marked = 1. Without them, every combination of rows from the three tables is returned.
        String query = "SELECT \n"
                + "s.idSorteo, s.fechaSorteo, j.noJugador, s.monto, sj.nombre , sj.apellidoPaterno , sj.apellidoMaterno \n"
                + "FROM Sorteos_Jugadores sj , Sorteos s , Jugadores j \n" + condition;
        System.out.println("QUERY selectWinners : " + query);
        try {
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();

            CachedRowSet crs = new CachedRowSetImpl();
            //Populate the CachedRowSet object with data
            //from the ResultSet object
            crs.populate(rs);
            // Same disconnected copy as the other RowSet methods; the matching reader is the
            // selectWinners(RowSet) overload.
            return crs;
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteos(error encontrado en el metodo selectWinners(String condition))" + ex.getMessage());
            return null;
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteos(error encontrado en el metodo selectWinners(String condition)) en el cierre de la base de datos" + ex.getMessage());
            }
        }
    }

    /**
     * genera lista de ganadores tomando el RowSet de entrada.
     *
     * @param sorteos el RowSet de ganadores
     * @return una lista de sorteos
     */
    @Override
    public Collection selectWinners(RowSet sorteos) {
        List<Sorteos> raffles = new ArrayList<Sorteos>();
        try {
            // Expects the seven columns selected by selectWinners(String). Only those fields are
            // set on each Sorteos, so idSala, idGrupo and the flags stay unset.
            ResultSet rs = sorteos;
            while (rs.next()) {
                Calendar fs = Calendar.getInstance();

                Timestamp t = rs.getTimestamp("fechaSorteo");
                long time = t.getTime();
                fs.setTime(new java.sql.Date(time));

                Sorteos sorteo = new Sorteos();

                sorteo.setIdSorteo(rs.getLong("idSorteo"));
                sorteo.setFechaSorteo(fs);
                // noJugador is stored through the String setter here, while the other methods read
                // it as an int on Jugadores.
                sorteo.setNoJugador(rs.getString("noJugador"));
                sorteo.setMonto(rs.getLong("monto"));
                // The name is joined the same way as in selectSorteosTOW, so a NULL part shows as
                // the text null.
                sorteo.setNombre_ganador(rs.getString("nombre") + " " + rs.getString("apellidoPaterno") + " " + rs.getString("apellidoMaterno"));

                raffles.add(sorteo);
            }
        } catch (SQLException sqlex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo selectWinners(RowSet sorteos)  en el manejo de la base de datos " + sqlex.getMessage());
        } catch (Exception ex) {
            System.out.println("MSSqlServerSorteosDAO error encontrado en el metodo sselectWinners(RowSet sorteos) " + ex.getMessage());
        }
        return raffles;
    }

}
