/*
 * Gives each test a freshly reset database and a SQL Server DAOFactory, plus helpers that build
 * rooms, groups, players and raffles through the DAOs. New ids are found by querying back on a
 * name or number, so those values must be unique within a test. The sql helper runs raw statements
 * on the same pool, for rows such as an undated balance. fecha takes a 1-based month.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.PreparedStatement;
import java.util.Calendar;

import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.DAOFactory;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Grupos;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Sala;
import org.evnedex.model.Sorteos;
import org.evnedex.standin.SqlServerStandIn;
import org.junit.jupiter.api.BeforeEach;

/**
 * Each test starts on an empty EassyRaffle database in the stand-in and reaches the DAOs as a
 * caller does, through DAOFactory.
 */
abstract class DAOTestBase {

    /**
     * Reassigned before every test, so each test uses a factory created after its reset.
     */
    DAOFactory factory;

    @BeforeEach
    void baseVacia() throws Exception {
        SqlServerStandIn.bind();
        // Runs before each test so counts such as size() == 2 see only that test's rows.
        SqlServerStandIn.reset();
        factory = DAOFactory.getDAOFactory(DAOFactory.MSSQLSERVER);
    }

    /** Runs the test's own SQL, with its values as parameters, on the pool. */
    static void sql(String sql, Object... valores) throws Exception {
        JNDIConnectionOAS pool = MSSqlServerDAOFactory.createConnection();
        try (PreparedStatement ps = pool.getConnection().prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                // Binds the values by position, the first one to parameter 1, and setObject picks
                // each SQL type.
                ps.setObject(i + 1, valores[i]);
            }
            ps.executeUpdate();
        } finally {
            // Runs whether or not executeUpdate throws.
            pool.getConnection().close();
        }
    }

    int nuevaSala(String nombre, int idOperadora) {
        Sala sala = new Sala();
        sala.setNombre(nombre);
        sala.setRfc("SAL010101AAA");
        sala.setNoext_dir("10");
        sala.setCiu_dir("Saltillo");
        sala.setEst_dir("Coahuila");
        sala.setCp_dir(64000);
        sala.setIdPermisionaria(1);
        sala.setIdOperadora(idOperadora);
        sala.setIdPSA(1);
        factory.getSalaDAO().insertSala(sala);
        // Finds the id by name, so a second room with the same name would give whichever row
        // matches first.
        return factory.getSalaDAO().salasCondition("WHERE nombre = '" + nombre + "'").get(0).getIdSala();
    }

    int nuevoGrupo(String nombre) {
        Grupos grupo = new Grupos();
        grupo.setNombregrupo(nombre);
        factory.getGruposDAO().insertGrupo(grupo);
        // Takes the first group with that name; if none matches, get() throws
        // NoSuchElementException.
        return factory.getGruposDAO().List_grupo().stream().filter(g -> g.getNombregrupo().equals(nombre))
                .findFirst().get().getIdGrupo();
    }

    Jugadores nuevoJugador(int idSala, int idGrupo, int noJugador, String nombre, int elegible) {
        Jugadores jugador = new Jugadores();
        jugador.setNoJugador(noJugador);
        jugador.setNombre(nombre);
        jugador.setApellidoPaterno("Perez");
        jugador.setApellidoMaterno("Soto");
        // Values follow noJugador: number 2 gives RFC PESO800102 and ticket 102.
        jugador.setRFC("PESO80010" + noJugador);
        jugador.setTicket(100 + noJugador);
        jugador.setPresente(1);
        jugador.setIdGrupo(idGrupo);
        jugador.setIdSala(idSala);
        jugador.setElegible(elegible);
        factory.getJugadoresDAO().insertCliente(jugador);
        // Read back by number and room, so noJugador must be unique within a room for the right
        // player to come back.
        return factory.getJugadoresDAO().Lista_jugadores("WHERE noJugador = " + noJugador + " AND idSala = " + idSala)
                .get(0);
    }

    Sorteos nuevoSorteo(long idSorteo, int idSala, int idGrupo, Calendar fecha, int regla, int type) {
        Sorteos sorteo = new Sorteos();
        sorteo.setIdSorteo(idSorteo);
        sorteo.setIdSala(idSala);
        // Scales with the id: raffle 1 is worth 1000 and raffle 2 is worth 2000.
        sorteo.setMonto(1000 * idSorteo);
        sorteo.setNumeroParticipantes(3);
        sorteo.setReglaSorteo((byte) regla);
        sorteo.setFechaSorteo(fecha);
        sorteo.setIdGrupo(idGrupo);
        sorteo.setType((byte) type);
        factory.getSorteosDAO().insertSorteo(sorteo);
        // Returns the object given to insertSorteo, not a row read back from the database.
        return sorteo;
    }

    static Calendar fecha(int anio, int mes, int dia, int hora) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() zeroes every field, milliseconds included, and mes - 1 turns the 1-based month
        // into Calendar's 0-based one, so 12 becomes DECEMBER.
        c.set(anio, mes - 1, dia, hora, 0, 0);
        return c;
    }

    /** Today at 00:00:00.000: inside every report window that starts or ends today. */
    static Calendar hoy() {
        Calendar ahora = Calendar.getInstance();
        // Adds 1 to Calendar.MONTH because fecha subtracts it again.
        return fecha(ahora.get(Calendar.YEAR), ahora.get(Calendar.MONTH) + 1, ahora.get(Calendar.DATE), 0);
    }
}
