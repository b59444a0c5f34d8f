/*
 * Implements JugadoresDAO with methods for Usuario, Jugadores and Gamers records, and each one
 * throws UnsupportedOperationException with "Not supported yet." without reading any argument.
 * There are no fields, so calls share nothing and give the same result in any order. Several names
 * are overloaded (findUsuario, updateUsuario, Lista_jugadores and findCliente); Java picks among
 * them by argument types at compile time, but every overload ends in the same exception.
 */
package org.evnedex.dao.mysqlImp;

import java.util.Collection;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.daos.JugadoresDAO;
import org.evnedex.model.Gamers;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Usuario;

public class MySqlJugadoresDAO implements JugadoresDAO {

	public int insertUsuario(Usuario usuario) {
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

	public java.util.List<Usuario> Lista_usuario() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

    @Override
    public List<Jugadores> Lista_jugadores(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Overloads findUsuario(long) with a username and password pair. Neither string is read, so
     * null or empty values reach the same exception.
     */
    public Usuario findUsuario(String username, String password) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean updateUsuario(int sala, int rol, String nombre, String apellido_paterno, String apellido_materno, String rfc, int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean desactivarUsuario(int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Usuario Nombre_usuario(int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Jugadores> Lista_jugadores() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Throws before any deletion could take place, so no int result is ever returned for any pair
     * of ids.
     */
    @Override
    public int deleteClientes(int idEmpresa, int idGrupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int insertCliente(Jugadores cliente) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Jugadores findCliente(long idCliente) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Has the same parameter list as findCliente(long, long, int) further down. Both throw without
     * consulting the three ids.
     */
    @Override
    public Jugadores findEligibleCliente(long idCliente, long idEmpresa, int idGrupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Jugadores findCliente(long idCliente, long idEmpresa, int idGrupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * month and year are not range-checked, so any values, such as a month of thirteen, raise the
     * same exception as valid ones.
     */
    @Override
    public Collection getMonthlyWinners(int month, int year, int idEmpresa, int idGrupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Jugadores> Lista_jugadores(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Jugadores> getPlayersbyOperadora(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Gamers> getJugadores() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
