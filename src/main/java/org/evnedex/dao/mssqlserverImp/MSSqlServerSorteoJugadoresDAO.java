/*
 * Reads raffles (Sorteos) and their player entries (Sorteos_Jugadores) from SQL Server and maps
 * the rows into model objects. Each query method gets a connection from MSSqlServerDAOFactory,
 * runs the SQL through createSentenceSQL and readDataBase, and closes the connection in a finally
 * block. The methods either map rows straight into lists or copy them into a disconnected
 * CachedRowSet. selectSorteosTO needs no connection and maps a RowSet into Sorteos objects. Errors
 * are printed to standard output and not rethrown, so callers get an empty or partial list, a null
 * RowSet, or a default object instead of an exception.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import javax.sql.RowSet;
import javax.sql.rowset.CachedRowSet;

import org.apache.log4j.Logger;
import org.evnedex.daos.SorteoJugadoresDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Ganadores;
import org.evnedex.model.Grupos;
import org.evnedex.model.Sala;
import org.evnedex.model.SorteoJugadores;
import org.evnedex.model.Sorteos;

public class MSSqlServerSorteoJugadoresDAO implements SorteoJugadoresDAO{
    
    Logger log = Logger.getRootLogger();
    
    /**
     * Lists every player entry whose raffle has a matching room and group. The Salas and Grupos
     * tables only filter rows here: none of their columns are selected.
     */
    @Override
    public List<SorteoJugadores> Lista_Sorteo_Jugadores() {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<SorteoJugadores> lista_sorteosjugadores = new ArrayList<>();
        // s.* is listed first, so the positional reads below (indexes 1 to 11) address Sorteos
        // columns in that table's column order.
        String qry = "SELECT s.*, sj.* FROM Sorteos_Jugadores sj, Sorteos s, Salas sa, Grupos g where s.idSorteo = sj.idSorteo and sa.idSala = s.idSala and g.idGrupo = s.idGrupo";
        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();
            while(rs.next()){     
                // Fresh Calendar objects for each row, because each Sorteos keeps the reference it
                // is given and must not share it with other rows.
                Calendar fs = Calendar.getInstance();
                Calendar fp = Calendar.getInstance();
                // fechaSorteo is expected to be non-null. A null throws at getTime, the generic
                // catch then ends the loop, and the returned list holds only the rows mapped
                // before that one.
                Timestamp t = rs.getTimestamp("fechaSorteo");
                long time = t.getTime();
                fs.setTime(new java.sql.Date(time));          
                Timestamp t2 = rs.getTimestamp("fechaPago");
                if(t2 != null){
                    long time2 = t2.getTime();
                    fp.setTime(new java.sql.Date(time2));
                }
                else{
                    // A missing payment date becomes the current date and time with the year
                    // forced to 1900. For example, a row read on 15 March yields 15 March 1900 at
                    // the current time of day.
                    fp.set(Calendar.YEAR, 1900);
                }
                SorteoJugadores sorteo_jugadores = new SorteoJugadores();
                Sorteos s = new Sorteos();
                // Columns 6 and 8 are the two dates, already read by name above. Inserting or
                // reordering Sorteos columns would shift every index here.
                s.setIdSorteo(rs.getLong(1));
                s.setIdSala(rs.getInt(2));
                s.setMonto(rs.getLong(3));
                s.setNumeroParticipantes(rs.getInt(4));
                s.setReglaSorteo(rs.getByte(5));
                s.setFechaSorteo(fs);
                s.setDone(rs.getInt(7));
                s.setFechaPago(fp);
                s.setIdGrupo(rs.getByte(9));
                s.setShowWinner(rs.getInt(10));
                s.setType(rs.getByte(11));
                sorteo_jugadores.setSorteo(s);
                // Player fields are read by name. When both tables expose the same column name,
                // JDBC returns the first match, which is the Sorteos column because s.* comes
                // first.
                sorteo_jugadores.setIdJugador(rs.getInt("idJugador"));
                sorteo_jugadores.setNombre(rs.getString("nombre"));
                sorteo_jugadores.setApellidoPaterno(rs.getString("apellidoPaterno"));
                sorteo_jugadores.setApellidoMaterno(rs.getString("apellidoMaterno"));
                sorteo_jugadores.setRFC(rs.getString("RFC"));
                sorteo_jugadores.setTicket(rs.getInt("ticket"));
                sorteo_jugadores.setIdSala(rs.getInt("idSala"));
                sorteo_jugadores.setIdGrupo(rs.getInt("idGrupo"));
                sorteo_jugadores.setMarked(rs.getInt("marked"));
                lista_sorteosjugadores.add(sorteo_jugadores);    
            }         
        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo Lista_Sorteo_Jugadores())" + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo Lista_Sorteo_Jugadores())" + ex.getMessage());
        } finally {
            try {
                // Runs on both success and failure, so the connection is closed even when mapping
                // stops partway.
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo Lista_Sorteo_Jugadores()) en el cierre de la base de datos " + ex.getMessage());
            }
        }
        return lista_sorteosjugadores;
    }

    /**
     * Maps an already loaded RowSet, such as the one from selectSorteosRS, into Sorteos objects
     * without opening a connection. The result is a raw Collection of Sorteos. Unlike the list
     * methods, it does not copy showWinner, and it reads idSorteo and monto with getInt.
     */
    @Override
    public Collection selectSorteosTO(RowSet sorteos) {
        List<Sorteos> raffles = new ArrayList<>();
        ResultSet rs;
        try {
            rs = sorteos;
            // Iteration starts at the RowSet's current cursor and leaves it after the last row. A
            // set that has already been read returns an empty collection. A null argument throws,
            // is caught, and also returns an empty collection.
            while(rs.next()){
                Calendar fs = Calendar.getInstance();
                Calendar fp = Calendar.getInstance();
                Timestamp t = rs.getTimestamp("fechaSorteo");
                long time = t.getTime();
                fs.setTime(new java.sql.Date(time));
                Timestamp t2 = rs.getTimestamp("fechaPago");
                if(t2 != null){
                    long time2 = t2.getTime();
                    fp.setTime(new java.sql.Date(time2));
                }
                else{
                    fp.set(Calendar.YEAR, 1900);
                }
                Sorteos sorteo = new Sorteos();
                sorteo.setIdSorteo(rs.getInt("idSorteo"));
                sorteo.setIdSala(rs.getInt("idSala"));
                sorteo.setMonto(rs.getInt("monto"));
                sorteo.setNumeroParticipantes(rs.getInt("numeroParticipantes"));
                sorteo.setReglaSorteo(rs.getByte("reglaSorteo"));
                sorteo.setFechaSorteo(fs);
                sorteo.setDone(rs.getInt("done"));
                sorteo.setIdGrupo(rs.getInt("idGrupo"));
                sorteo.setFechaPago(fp);
                sorteo.setType(rs.getByte("type"));                
                raffles.add(sorteo);
            }        
        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo selectSorteosTO(RowSet sorteos))"
                + " en el cierre de la base de datos " + ex.getMessage());
        }catch(Exception ex){
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo selectSorteosTO(RowSet sorteos))"
                + " " + ex.getMessage());
        }    
        return raffles;
    }  
    
    /**
     * Returns the raffles that are done, joined with their marked player entries, as a
     * disconnected RowSet, or null on any failure. The condition is appended verbatim after the
     * marked filter, so it must be empty or begin with something like AND or ORDER BY.
     */
    @Override
    public RowSet selectSorteosRSW(String condition){      
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        // This select also lists showWinner but not the type column, so its column set differs
        // from what the list methods read by position.
        String query = "SELECT s.idSorteo, s.idSala, s.monto, s.numeroParticipantes, s.reglaSorteo, s.fechaSorteo, s.done, s.fechaPago, s.idGrupo, s.showWinner,\n" +
                "idJugador, nombre, apellidoPaterno, apellidoMaterno, RFC, ticket, marked \n" +
                "FROM Sorteos s, Sorteos_Jugadores sj\n" +
                "WHERE s.idSorteo = sj.idSorteo \n" +
                "AND   s.done = 1 \n" +
                "AND   sj.marked = 1 \n" +
                condition;
        try {
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();
            // populate copies every row into memory. That lets the returned set outlive the
            // connection that the finally block closes before the method returns.
            CachedRowSet crs = new com.sun.rowset.CachedRowSetImpl();
            crs.populate(rs);
            return crs;
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo selectSorteosRSW(String condition))" +
                ex.getMessage());
            return null;   
        } finally {
            try {
                con.closeConn();
                con = null;
            }catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo selectSorteosRSW(String condition))"
                + " en el cierre de la base de datos" + ex.getMessage());
            }          
        }          
    }    
  
    /**
     * Returns Sorteos rows matching a caller-supplied predicate, or null on failure. WHERE is
     * already in the query, so the condition must be a bare predicate, and an empty one produces
     * invalid SQL. The column names match those that selectSorteosTO reads.
     */
    @Override
    public RowSet selectSorteosRS(String condition){      
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        String query = "SELECT * FROM Sorteos WHERE " + condition;
        try {
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();
            CachedRowSet crs = new com.sun.rowset.CachedRowSetImpl();
            crs.populate(rs);
            return crs;
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo selectSorteosRS(String condition))" +
                ex.getMessage());
            return null;   
        } finally {
            try {
                con.closeConn();
                con = null;
            }catch (Exception ex) {
                System.out.println("CLASE: GeneradorSorteos(error encontrado en el metodo selectSorteosRS(String condition))"
                + " en el cierre de la base de datos" + ex.getMessage());
            }          
        }           
    }
    
    /**
     * Same mapping as the no-argument overload, but the caller's condition supplies the whole
     * WHERE clause, including the join s.idSorteo = sj.idSorteo. With an empty condition, every
     * raffle is paired with every player entry.
     */
    @Override
    public List<SorteoJugadores> Lista_Sorteo_Jugadores(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<SorteoJugadores> lista_sorteosjugadores = new ArrayList<>();
        String qry = "SELECT s.*, sj.* FROM Sorteos_Jugadores sj, Sorteos s " + condition;
        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();
            while(rs.next()){     
                Calendar fs = Calendar.getInstance();
                Calendar fp = Calendar.getInstance();
                Timestamp t = rs.getTimestamp("fechaSorteo");
                long time = t.getTime();
                fs.setTime(new java.sql.Date(time));      
                Timestamp t2 = rs.getTimestamp("fechaPago");
                if(t2 != null){
                    long time2 = t2.getTime();
                    fp.setTime(new java.sql.Date(time2));
                }
                else{
                    fp.set(Calendar.YEAR, 1900);
                }
                SorteoJugadores sorteo_jugadores = new SorteoJugadores();
                Sorteos s = new Sorteos();
                s.setIdSorteo(rs.getLong(1));
                s.setIdSala(rs.getInt(2));
                s.setMonto(rs.getLong(3));
                s.setNumeroParticipantes(rs.getInt(4));
                s.setReglaSorteo(rs.getByte(5));
                s.setFechaSorteo(fs);
                s.setDone(rs.getInt(7));
                s.setFechaPago(fp);
                s.setIdGrupo(rs.getByte(9));
                s.setShowWinner(rs.getInt(10));
                s.setType(rs.getByte(11));
                sorteo_jugadores.setSorteo(s);
                sorteo_jugadores.setIdJugador(rs.getInt("idJugador"));
                sorteo_jugadores.setNombre(rs.getString("nombre"));
                sorteo_jugadores.setApellidoPaterno(rs.getString("apellidoPaterno"));
                sorteo_jugadores.setApellidoMaterno(rs.getString("apellidoMaterno"));
                sorteo_jugadores.setRFC(rs.getString("RFC"));
                sorteo_jugadores.setTicket(rs.getInt("ticket"));
                sorteo_jugadores.setIdSala(rs.getInt("idSala"));
                sorteo_jugadores.setIdGrupo(rs.getInt("idGrupo"));
                sorteo_jugadores.setMarked(rs.getInt("marked"));
                lista_sorteosjugadores.add(sorteo_jugadores);
            }           
        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo Lista_Sorteo_Jugadores(String condition))"
            + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo Lista_Sorteo_Jugadores(String condition))"
            + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo Lista_Sorteo_Jugadores(String condition)) "
                    + "en el cierre de la base de datos " + ex.getMessage());
            }
        }
        return lista_sorteosjugadores;
    }  
      
    /**
     * Builds winner records that combine the raffle, the player entry, the room and the group from
     * a four-table select. The condition must supply the WHERE clause with every join. The mapping
     * is entirely positional: 1 to 11 are Sorteos, 12 to 21 Sorteos_Jugadores, 22 to 40 Salas, and
     * 41 to 42 Grupos. Any column change in those tables breaks it.
     */
    @Override
    public List<Ganadores> getGanadores(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Ganadores> ganadores = new ArrayList<>();
        String qry = "SELECT s.*, sj.*, sa.*, g.* FROM Sorteos_Jugadores sj, Sorteos s, Salas sa, Grupos g " + condition;
        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();
            while(rs.next()){     
                Calendar fs = Calendar.getInstance();
                Calendar fp = Calendar.getInstance();
                Timestamp t = rs.getTimestamp("fechaSorteo");
                long time = t.getTime();
                fs.setTime(new java.sql.Date(time));      
                Timestamp t2 = rs.getTimestamp("fechaPago");
                if(t2 != null){
                    long time2 = t2.getTime();
                    fp.setTime(new java.sql.Date(time2));
                }
                else{
                    fp.set(Calendar.YEAR, 1900);
                }
                SorteoJugadores sorteo_jugadores = new SorteoJugadores();
                Sorteos s = new Sorteos();
                s.setIdSorteo(rs.getLong(1));
                s.setIdSala(rs.getInt(2));
                s.setMonto(rs.getLong(3));
                s.setNumeroParticipantes(rs.getInt(4));
                s.setReglaSorteo(rs.getByte(5));
                s.setFechaSorteo(fs);
                s.setDone(rs.getInt(7));
                s.setFechaPago(fp);
                s.setIdGrupo(rs.getByte(9));
                s.setShowWinner(rs.getInt(10));
                s.setType(rs.getByte(11));
                sorteo_jugadores.setSorteo(s);
                // The player fields are read by position, not by name, so that they come from the
                // Sorteos_Jugadores block rather than from same-named Sorteos columns. Position 12
                // is not read.
                sorteo_jugadores.setIdJugador(rs.getInt(13));
                sorteo_jugadores.setNombre(rs.getString(14));
                sorteo_jugadores.setApellidoPaterno(rs.getString(15));
                sorteo_jugadores.setApellidoMaterno(rs.getString(16));
                sorteo_jugadores.setRFC(rs.getString(17));
                sorteo_jugadores.setTicket(rs.getInt(18));
                sorteo_jugadores.setIdSala(rs.getInt(19));
                sorteo_jugadores.setIdGrupo(rs.getInt(20));
                sorteo_jugadores.setMarked(rs.getInt(21));
                Sala sa = new Sala();
                // Room columns are read out of order: 38 to 40 come right after the name, and
                // positions 30 and 32 to 37 are not read at all.
                sa.setIdSala(rs.getInt(22));
                sa.setNombre(rs.getString(23));
                sa.setIdPermisionaria(rs.getInt(38));
                sa.setIdOperadora(rs.getInt(39));
                sa.setIdPSA(rs.getInt(40));
                sa.setCalle_dir(rs.getString(24));
                sa.setNoext_dir(rs.getString(25));
                sa.setNoint_dir(rs.getString(26));
                sa.setCol_dir(rs.getString(27));
                sa.setCiu_dir(rs.getString(28));
                sa.setEst_dir(rs.getString(29));
                sa.setCp_dir(rs.getInt(31));
                // Group id and name are the first two columns after Salas, at positions 41 and 42.
                Grupos g = new Grupos();
                g.setIdGrupo(rs.getInt(41));
                g.setNombregrupo(rs.getString(42));
                Ganadores w = new Ganadores();
                w.setSj(sorteo_jugadores);
                w.setSala(sa);
                w.setGrupo(g);
                ganadores.add(w);                
            }           
        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo getGanadores(String condition))"
            + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo getGanadores(String condition))"
            + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo getGanadores(String condition)) "
                    + "en el cierre de la base de datos " + ex.getMessage());
            }
        }
        return ganadores;            
    }
        
    /**
     * Returns an object whose only set field is the ticket of the raffle's marked entry. If
     * several rows are marked, the last one read wins. If none is marked, or the query fails, the
     * result is never null but a SorteoJugadores with default field values.
     */
    @Override
    public SorteoJugadores findGanador(long idSorteo){      
         JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
         SorteoJugadores jugador = new SorteoJugadores();
         // idSorteo is a long, so the concatenated text is always a plain number.
         String query = "SELECT * FROM Sorteos_Jugadores WHERE idSorteo =  "+idSorteo;
        try {
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();
            // Every entry of the raffle is scanned, because the marked filter is applied in Java
            // rather than in the SQL.
            while(rs.next()){
                if(rs.getInt("marked") == 1){
                    jugador.setTicket(rs.getInt("ticket"));
                }
            }
        } catch (SQLException ex) {
            System.out.println("CLASE: SqlServerJugadoresMaqDAO error encontrado en el metodo findGanador(long idSorteo) "
                    + " en el manejo de la base de datos " + ex.getMessage());    
        } catch (Exception ex) {
            System.out.println("CLASE: SqlServerJugadoresMaqDAO error encontrado en el metodo findGanador(long idSorteo) "
                    + " " + ex.getMessage());        
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: SqlServerJugadoresMaqDAO error encontrado en el metodo findGanador(long idSorteo) "
                        + ex.getMessage());         
            }
        }
        return jugador;
    }

       
    
}
