/*
 * Reads and writes rows of the Jugadores table on SQL Server. It also builds a list of monthly
 * draw winners from Sorteos and Sorteos_Jugadores, and runs two queries that join players with
 * Salas. Each data method opens its own connection with MSSqlServerDAOFactory.createConnection(),
 * sets the SQL text with createSentenceSQL, runs it through readDataBase for queries or
 * writeDataBase for deletes and inserts, and closes the connection in a finally block. Values are
 * concatenated into the SQL text, and only the insert passes its text fields through escapeSql.
 * Errors are printed to standard out and not rethrown, so callers get whatever was built before
 * the failure: an empty or partial list, null, or 0.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;
import org.evnedex.daos.JugadoresDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Gamers;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Sala;

/**
 * Implementation of JugadoresDAO for SQL Server that keeps no connection between calls, so each
 * method call stands alone and gets a fresh connection from the factory.
 */
public class MSSqlServerJugadoresDAO implements JugadoresDAO {

    Logger log = Logger.getRootLogger();

    public MSSqlServerJugadoresDAO() {
    }

    // Doubles single quotes so text values stay inside their SQL literal
    private static String escapeSql(String value) {
        // Example: O'Neil becomes O''Neil, which SQL Server reads back as O'Neil inside the quoted
        // literal; a null value stays null, and the insert then writes the text null between the
        // quotes.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public List<Jugadores> Lista_jugadores() {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Jugadores> lista_jugadores = new ArrayList();
        String qry = "SELECT * FROM Jugadores";
        ResultSet rs;
        try {
            // The SQL text must be set on the connection before readDataBase can run it; every
            // method here keeps that order.
            con.createSentenceSQL(qry);
            rs = con.readDataBase();
            // Each row yields one new object, so an empty table gives an empty list, never null.
            while (rs.next()) {
                Jugadores jugadores = new Jugadores();
                jugadores.setIdJugador(rs.getInt("idJugador"));
                jugadores.setNoJugador(rs.getInt("noJugador"));
                jugadores.setNombre(rs.getString("nombre"));
                jugadores.setApellidoPaterno(rs.getString("apellidoPaterno"));
                jugadores.setApellidoMaterno(rs.getString("apellidoMaterno"));
                jugadores.setRFC(rs.getString("RFC"));
                jugadores.setTicket(rs.getInt("ticket"));
                // Here presente is read with getInt, while the find methods read the same column
                // with getShort.
                jugadores.setPresente(rs.getInt("presente"));
                jugadores.setIdGrupo(rs.getInt("idGrupo"));
                jugadores.setIdSala(rs.getInt("idSala"));
                jugadores.setElegible(rs.getInt("elegible"));
                lista_jugadores.add(jugadores);
            }

        } catch (SQLException ex) {
            // The failure is only printed, and the method still returns the list, which then holds
            // just the rows mapped before the error.
            System.out.println("CLASE: MSSqlServerJugadoressDAO(error encontrado en el metodo Lista_jugadores()) en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerJugadoresDAO(error encontrado en el metodo Lista_jugadores()) " + ex.getMessage());
        } finally {
            // The finally block runs on success and on failure, so the connection is closed even
            // when the query throws; a failure while closing is printed and does not change the
            // returned value.
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerJugadoresDAO(error encontrado en el metodo Lista_jugadores()) " + ex.getMessage());
            }
        }
        return lista_jugadores;
    }

    @Override
    public int deleteClientes(int idSala, int idGrupo) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        int count = 0;
        try {
            String query = "DELETE FROM Jugadores WHERE idSala=" + idSala + " and idGrupo=" + idGrupo;
            con.createSentenceSQL(query);
            // count keeps its initial 0 unless writeDataBase returns, so any exception makes the
            // method return 0.
            count = con.writeDataBase();

        } catch (Exception e) {
            System.out.println("CLASE: MSSQLServerJugadoresDAO error encontrado en el metodo deleteClientes(int idSala, int idGrupo)" + e.getMessage());

        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception e) {
                System.out.println("CLASE: MSSQLServerJugadoresDAO error encontrado en el metodo deleteClientes(int idSala, int idGrupo) en el cierre de la base de datos" + e.getMessage());
            }

        }
        return count;
    }

    @Override
    public int insertCliente(Jugadores jugador) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        int rowsAffected = 0;

        // jugador must not be null, because the text is built before the try and a null argument
        // throws out of the method. Numbers are written bare and the four text fields go in single
        // quotes after escapeSql; for noJugador 7, nombre O'Neil and ticket 15, the text begins
        // INSERT INTO Jugadores VALUES(7, 'O''Neil', and has 15 as its sixth value.
        String query = "INSERT INTO Jugadores VALUES("
                + jugador.getNoJugador() + ", '"
                + escapeSql(jugador.getNombre()) + "', '"
                + escapeSql(jugador.getApellidoPaterno()) + "', '"
                + escapeSql(jugador.getApellidoMaterno()) + "', '"
                + escapeSql(jugador.getRFC()) + "', "
                + jugador.getTicket() + ", "
                + jugador.getPresente() + ", "
                + jugador.getIdGrupo() + ", "
                + jugador.getIdSala() + ", "
                + jugador.getElegible() + ")";

        try {

            con.createSentenceSQL(query);
            rowsAffected = con.writeDataBase();

            // Printed after each successful write, together with the count that writeDataBase
            // returned.
            System.out.println("Jugadores Insertados : " + rowsAffected);

        } catch (Exception ex) {
            System.out.println("CLASE: MSSQLServerJugadoresDAO(error encontrado en el metodo insertCliente(Cliente cliente))" + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSQLServerJugadoresDAO(error encontrado en el metodo insertCliente(Cliente cliente) en el cierre de la base de datos" + ex.getMessage());
            }

        }
        return rowsAffected;
    }

    @Override
    public Jugadores findCliente(long idJugador) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        ResultSet rs;
        Jugadores cliente = null;
        // The long id is concatenated straight into the text, so an id of 42 gives WHERE
        // j.idJugador = 42.
        String query = "SELECT j.idJugador, j.noJugador, j.nombre, j.apellidoPaterno, j.apellidoMaterno,"
                + " j.RFC, j.ticket, j.presente, j.idGrupo, j.idSala, j.elegible"
                + " FROM Jugadores j"
                + " WHERE j.idJugador = " + idJugador;

        try {
            con.createSentenceSQL(query);

            rs = con.readDataBase();

            while (rs.next()) {
                cliente = new Jugadores();
                cliente.setIdJugador(rs.getInt("idJugador"));
                cliente.setNoJugador(rs.getInt("noJugador"));
                cliente.setNombre(rs.getString("nombre"));
                cliente.setApellidoPaterno(rs.getString("apellidoPaterno"));
                cliente.setApellidoMaterno(rs.getString("apellidoMaterno"));
                cliente.setRFC(rs.getString("RFC"));
                cliente.setTicket(rs.getInt("ticket"));
                // presente is read with getShort here and in the other two find methods.
                cliente.setPresente(rs.getShort("presente"));
                cliente.setIdGrupo(rs.getInt("idGrupo"));
                cliente.setIdSala(rs.getInt("idSala"));
                cliente.setElegible(rs.getInt("elegible"));
            }

        } catch (SQLException sqlex) {
            System.out.println("CLASE: MSSqlServerJugadoresDAO error encontrado en el metodo findCliente(long idJugador) en el manejo de la base de datos" + sqlex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerJugadoresDAO error encontrado en el metodo findCliente(long idJugador) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerJugadoresDAO error encontrado en el metodo findCliente(long idJugador) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        return cliente;
    }

    @Override
    public Jugadores findEligibleCliente(long idJugador, long idSala, int idGrupo) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        ResultSet rs;
        Jugadores cliente = null;
        // Picks one random eligible player of the room and group
        String query = "SELECT j.idJugador, j.noJugador, j.nombre, j.apellidoPaterno, j.apellidoMaterno,"
                + " j.RFC, j.ticket, j.presente, j.idGrupo, j.idSala, j.elegible"
                + " FROM Jugadores j,"
                + " jugadores_elegibles je"
                + " WHERE je.idJugador = (SELECT TOP 1 idJugador FROM jugadores_elegibles WHERE idSala = " + idSala + " AND idGrupo = " + idGrupo + " ORDER BY NEWID())"
                + " AND je.idSala = " + idSala + " AND je.idGrupo = " + idGrupo + " AND je.idJugador = j.idJugador";

        // Prints the complete SQL text on each call, before it runs.
        System.out.println("QUERY en MSSqlServerJugadoresDAO en findElegibleCliente (long idJugador, long idSala, int idGrupo): " + query);

        try {
            con.createSentenceSQL(query);

            rs = con.readDataBase();

            // The subquery's TOP 1 fixes a single idJugador, and the outer filters on the same
            // room and group plus the join on idJugador limit the rows to that player; duplicate
            // jugadores_elegibles rows for the player would repeat the result, and only the last
            // one is kept.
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
            System.out.println("CLASE: MSSqlServerJugadoresDAo error encontrado en el metodo findEligibleCliente(long idJugador, long idSala, int idGrupo) en el manejo de la base de datos" + sqlex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerJugadoresDAo error encontrado en el metodo findEligibleCliente(long idJugador, long idSala, int idGrupo)" + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("MSSqlServerJugadoresDAo error encontrado en el metodo findEligibleCliente(long idJugador, long idSala, int idGrupo) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        return cliente;
    }

    @Override
    public Jugadores findCliente(long idJugador, long idSala, int idGrupo) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        ResultSet rs;
        Jugadores cliente = null;
        String query = "SELECT j.idJugador, j.noJugador, j.nombre, j.apellidoPaterno, j.apellidoMaterno,"
                + " j.RFC, j.ticket, j.presente, j.idGrupo, j.idSala, j.elegible"
                + " FROM Jugadores j"
                + " WHERE j.idJugador = " + idJugador + " and j.idSala = " + idSala + " and j.idGrupo = " + idGrupo + " and j.elegible = 1";

        try {
            con.createSentenceSQL(query);

            rs = con.readDataBase();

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
            System.out.println("CLASE: MSSqlServerJugadoresDAO error encontrado en el metodo findCliente(long idJugador, long idSala, int idGrupo) en el manejo de la base de datos" + sqlex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerJugadoresDAO error encontrado en el metodo findCliente(long idJugador, long idSala, int idGrupo)" + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("MSSqlServerJugadoresDAO error encontrado en el metodo findCliente(long idJugador, long idSala, int idGrupo) en el cierre de la base de datos" + ex.getMessage());
            }
        }
        return cliente;
    }

    @Override
    public Collection getMonthlyWinners(int month, int year, int idSala, int idGrupo) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        ResultSet rs;
        List<String> winnersanddates = new ArrayList();

        // The month arrives zero-based; SQL MONTH() is one-based
        month++;

        // For a month argument of 0, the increment above makes the filter MONTH(fechaSorteo) = 1.
        // The two tables are joined on idSorteo, and nombre, ticket and the surname columns carry
        // no table prefix, so each must exist in only one of the two tables. Under SQL Server's
        // default concatenation rules, fullName is NULL when either surname is NULL.
        String query = "SELECT fechaSorteo, monto, nombre, ticket, apellidoPaterno+' '+apellidoMaterno fullName "
                + " FROM Sorteos s, Sorteos_Jugadores sj "
                + " WHERE "
                + " s.idSala = " + idSala
                + " and s.idGrupo = " + idGrupo
                + " and MONTH(fechaSorteo) = " + month
                + " AND YEAR(fechaSorteo) = " + year
                + " AND s.done = 1 AND s.showWinner <> 0 AND s.idSorteo = sj.idSorteo AND sj.marked = 1 ORDER BY fechaSorteo DESC";

        try {
            con.createSentenceSQL(query);

            rs = con.readDataBase();

            while (rs.next()) {
                // Each entry spans three lines: the draw date with the amount and the word puntos,
                // then nombre, then fullName followed by the ticket. Example: date D, monto 500,
                // nombre N, fullName F and ticket 15 give D(500 puntos), a newline, N, a newline,
                // and F Ticket No.15.
                String data = rs.getString("fechaSorteo") + "(" + rs.getString("monto") + " puntos)" + "\n" + rs.getString("nombre") + "\n" + rs.getString("fullName") + " Ticket No." + rs.getString("ticket");
                winnersanddates.add(data);
            }

        } catch (SQLException sqlex) {
            System.out.println("CLASE: MSSqlServerJugadores error encontrado en el metodo getMonthlyWinners(int month, int year, int idSala, int idGrupo) en el manejo de la base de datos" + sqlex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerJugadores error encontrado en el metodo getMonthlyWinners(int month, int year, int idSala, int idGrupo) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerJugadores error encontrado en el metodo getMonthlyWinners(int month, int year, int idSala, int idGrupo) " + ex.getMessage());
            }
        }
        // Returned as a raw Collection holding only Strings; it is empty when nothing matches or
        // the query fails.
        return winnersanddates;
    }

    @Override
    public List<Jugadores> Lista_jugadores(int idSala) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Jugadores> lista_jugadores = new ArrayList();
        String qry = "SELECT * FROM Jugadores WHERE idSala = " + idSala;
        ResultSet rs;
        try {
            con.createSentenceSQL(qry);
            rs = con.readDataBase();
            while (rs.next()) {
                Jugadores jugadores = new Jugadores();
                jugadores.setIdJugador(rs.getInt("idJugador"));
                jugadores.setNoJugador(rs.getInt("noJugador"));
                jugadores.setNombre(rs.getString("nombre"));
                jugadores.setApellidoPaterno(rs.getString("apellidoPaterno"));
                jugadores.setApellidoMaterno(rs.getString("apellidoMaterno"));
                jugadores.setRFC(rs.getString("RFC"));
                jugadores.setTicket(rs.getInt("ticket"));
                jugadores.setPresente(rs.getInt("presente"));
                jugadores.setIdGrupo(rs.getInt("idGrupo"));
                jugadores.setIdSala(rs.getInt("idSala"));
                jugadores.setElegible(rs.getInt("elegible"));
                lista_jugadores.add(jugadores);
            }

        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerJugadores error encontrado en el metodo Lista_jugadores(int idSala) en el manejo de la base de datos" + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerJugadores error encontrado en el metodo Lista_jugadores(int idSala) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerJugadores error encontrado en el metodo Lista_jugadores(int idSala) " + ex.getMessage());
            }
        }
        return lista_jugadores;
    }

    @Override
    public List<Jugadores> Lista_jugadores(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Jugadores> lista_jugadores = new ArrayList();
        String qry = "SELECT * FROM Jugadores " + condition;
        ResultSet rs;
        try {
            con.createSentenceSQL(qry);
            rs = con.readDataBase();
            while (rs.next()) {
                Jugadores jugadores = new Jugadores();
                jugadores.setIdJugador(rs.getInt("idJugador"));
                jugadores.setNoJugador(rs.getInt("noJugador"));
                jugadores.setNombre(rs.getString("nombre"));
                jugadores.setApellidoPaterno(rs.getString("apellidoPaterno"));
                jugadores.setApellidoMaterno(rs.getString("apellidoMaterno"));
                jugadores.setRFC(rs.getString("RFC"));
                jugadores.setTicket(rs.getInt("ticket"));
                jugadores.setPresente(rs.getInt("presente"));
                jugadores.setIdGrupo(rs.getInt("idGrupo"));
                jugadores.setIdSala(rs.getInt("idSala"));
                jugadores.setElegible(rs.getInt("elegible"));
                lista_jugadores.add(jugadores);
            }

        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerJugadoressDAO(error encontrado en el metodo Lista_jugadores()) en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerJugadoresDAO(error encontrado en el metodo Lista_jugadores()) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerJugadoresDAO(error encontrado en el metodo Lista_jugadores()) " + ex.getMessage());
            }
        }
        return lista_jugadores;
    }

    @Override
    public List<Jugadores> getPlayersbyOperadora(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Jugadores> players = new ArrayList();
        // S.nombre is aliased nomSala so that rs.getString("nombre") reads the player's name and
        // not the room's.
        String qry = "SELECT J.nombre, J.apellidoPaterno, J.apellidoMaterno, J.RFC, S.nombre nomSala"
                + " FROM Jugadores J, Salas S, Operadora O"
                + "   WHERE J.idSala = S.idSala"
                + "   AND S.idOperadora = O.idOperadora "
                + condition;

        ResultSet rs;
        try {
            con.createSentenceSQL(qry);
            rs = con.readDataBase();
            while (rs.next()) {
                Jugadores jugadores = new Jugadores();
                jugadores.setNombre(rs.getString("nombre"));
                jugadores.setApellidoPaterno(rs.getString("apellidoPaterno"));
                jugadores.setApellidoMaterno(rs.getString("apellidoMaterno"));
                jugadores.setRFC(rs.getString("RFC"));
                jugadores.setNomSala(rs.getString("nomSala"));
                players.add(jugadores);
            }

        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerJugadoressDAO(error encontrado en el metodo getPlayersbyOperadora(String condition)) en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerJugadoresDAO(error encontrado en el metodo getPlayersbyOperadora(String condition)) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerJugadoresDAO(error encontrado en el metodo getPlayersbyOperadora(String condition)) " + ex.getMessage());
            }
        }

        return players;
    }

    @Override
    public List<Gamers> getJugadores() {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Gamers> gamers = new ArrayList();
        String qry = "SELECT j.*, s.* FROM Jugadores j, Salas s WHERE j.idSala = s.idSala";
        ResultSet rs;
        try {
            con.createSentenceSQL(qry);
            rs = con.readDataBase();
            while (rs.next()) {
                Jugadores jugador = new Jugadores();
                Sala sala = new Sala();
                
                // Columns are read by position
                sala.setIdSala(rs.getInt(12));
                // j.* fills positions 1 to 11, so s.* starts at 12: position 12 is the Salas
                // idSala, 13 is its nombre, and 26 is read into setRfc. Adding, removing or
                // reordering a column in either table moves these positions.
                sala.setNombre(rs.getString(13));
                sala.setRfc(rs.getString(26));
                jugador.setSala(sala);
                
                // Positions 1 to 11 follow the same column order that the name-based methods read:
                // idJugador, noJugador, nombre, the two surnames, RFC, ticket, presente, idGrupo,
                // idSala, elegible.
                jugador.setIdJugador(rs.getInt(1));
                jugador.setNoJugador(rs.getInt(2));
                jugador.setNombre(rs.getString(3));
                jugador.setApellidoPaterno(rs.getString(4));
                jugador.setApellidoMaterno(rs.getString(5));
                jugador.setRFC(rs.getString(6));
                jugador.setTicket(rs.getInt(7));
                jugador.setPresente(rs.getInt(8));
                jugador.setIdGrupo(rs.getInt(9));
                jugador.setIdSala(rs.getInt(10));
                jugador.setElegible(rs.getInt(11));
                
                // Each Gamers carries only the player, and the room reaches it through the Sala
                // set on that player above.
                Gamers g = new Gamers();
                g.setJugador(jugador);
                gamers.add(g);
            }
        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo getGanadores(String condition))" + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo getGanadores(String condition))" + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerSorteoJugadores(error encontrado en el metodo getGanadores(String condition)) en el cierre de la base de datos " + ex.getMessage());
            }
        }
        // The list is empty when no player joins a room or when the query fails.
        return gamers;
    }
}
