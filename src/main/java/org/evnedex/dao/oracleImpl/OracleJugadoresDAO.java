/*
 * Implements JugadoresDAO, which covers both Usuario and Jugadores records, yet every method
 * throws UnsupportedOperationException as its first and only statement. Arguments, including
 * condition strings and RowSets, are never read, so null, empty or out-of-range input behaves the
 * same as valid input. The class keeps no fields, so instances share nothing and calls may come in
 * any order.
 */
package org.evnedex.dao.oracleImpl;

import java.util.Collection;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.daos.JugadoresDAO;
import org.evnedex.model.Gamers;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Usuario;

public class OracleJugadoresDAO implements JugadoresDAO {

    public int insertUsuario(Usuario usuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Usuario> Lista_usuario() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Three Lista_jugadores overloads exist: by condition string, with no argument, and by idSala.
     * Java picks one by argument type, and all three end the same way.
     */
    public List<Jugadores> Lista_jugadores(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean deleteUsuario(Usuario usuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Usuario findUsuario(long idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean updateUsuario(Usuario usuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RowSet selectUsuariosRS(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Collection selectUsuariosTO(RowSet usuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Overloads findUsuario(long) with a lookup by credentials; username and password are never
     * compared or even read.
     */
    public Usuario findUsuario(String username, String password) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * This seven-argument update is a separate method from updateUsuario(Usuario); neither writes
     * anything.
     */
    public boolean updateUsuario(int sala, int rol, String nombre, String apellido_paterno, String apellido_materno, String rfc, int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean desactivarUsuario(int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Usuario Nombre_usuario(int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Jugadores> Lista_jugadores() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * It is declared to return a count, but no count is produced because the exception is thrown
     * first. A caller that expects zero for nothing deleted gets an exception instead.
     */
    public int deleteClientes(int idEmpresa, int idGrupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int insertCliente(Jugadores cliente) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Jugadores findCliente(long idCliente) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * findEligibleCliente and the findCliente below take the same (long, long, int) parameter list
     * but are separate methods; both throw.
     */
    public Jugadores findEligibleCliente(long idCliente, long idEmpresa, int idGrupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Jugadores findCliente(long idCliente, long idEmpresa, int idGrupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Neither month nor year is checked; month 0 or year -1 gives the same exception.
     */
    public Collection getMonthlyWinners(int month, int year, int idEmpresa, int idGrupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Jugadores> Lista_jugadores(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Jugadores> getPlayersbyOperadora(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Returns the Gamers type rather than Jugadores, but like the methods around it, it never
     * builds a list.
     */
    public List<Gamers> getJugadores() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
