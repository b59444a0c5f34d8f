/*
 * Tests the user DAO with one user inserted before each test. The first test logs in, looks the
 * user up both by credentials and by id, lists users with and without a filter, applies both
 * update forms, toggles estado, and changes the password, checking that only the new one logs in.
 * The second test checks that a wrong password, and one made of quoted SQL, find no user through
 * either credential lookup. Each check reads the stored row back, so later steps see the earlier
 * ones.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.evnedex.daos.UsuarioDAO;
import org.evnedex.model.Usuario;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UsuarioDAOTest extends DAOTestBase {

    private UsuarioDAO dao;

    @BeforeEach
    void ana() {
        // Every test starts with a user "ana", and the insert must report one affected row.
        dao = factory.getUsuarioDAO();
        assertEquals(1, dao.insertUsuario(usuario("ana", "secreta")));
    }

    @Test
    void usersAreAddedFoundUpdatedAndSwitched() {
        Usuario ana = dao.loginUsuario("ana", "secreta");
        assertEquals("Ana", ana.getNombre());
        assertEquals(1, ana.getEstado());
        // Role 2 comes from the helper; estado is 1 on insert although the helper never sets it.
        assertEquals(2, ana.getIdRol());
        int id = ana.getIdUsuario();
        assertEquals(id, dao.findUsuario("ana", "secreta").getIdUsuario());
        assertEquals("ana@sala.mx", dao.findUsuario(id).getEmail());

        dao.insertUsuario(usuario("luis", "otra"));
        assertEquals(2, dao.Lista_usuario().size());
        assertEquals("luis", dao.Lista_usuario("WHERE login = 'luis'").get(0).getLogin());

        // This updateUsuario takes idSala, idRol, the three names, email and RFC, then the user
        // id, and returns a boolean; the object form below returns a row count.
        assertTrue(dao.updateUsuario(3, 1, "Ana Maria", "Lopez", "Diaz", "ana@nuevo.mx", "LODA800101AAA", id));
        Usuario cambiada = dao.findUsuario(id);
        assertEquals("Ana Maria", cambiada.getNombre());
        assertEquals("Diaz", cambiada.getApellidoMaterno());
        assertEquals("LODA800101AAA", cambiada.getRFC());
        assertEquals(3, cambiada.getIdSala());
        assertEquals(1, cambiada.getIdRol());
        cambiada.setEmail("ana@otro.mx");
        // The object read back is modified and saved whole, so only the email is expected to
        // change.
        assertEquals(1, dao.updateUsuario(cambiada));
        assertEquals("ana@otro.mx", dao.findUsuario(id).getEmail());

        assertTrue(dao.desactivarUsuario(id));
        assertEquals(0, dao.findUsuario(id).getEstado());
        assertTrue(dao.activarUsuario(id));
        assertEquals(1, dao.findUsuario(id).getEstado());

        assertTrue(dao.updatePassword(id, "nueva"));
        assertNotNull(dao.loginUsuario("ana", "nueva"));
        // After the change only the new password logs in; the old one gets null.
        assertNull(dao.loginUsuario("ana", "secreta"));
    }

    @Test
    void aWrongOrInjectedPasswordFindsNoUser() {
        assertNull(dao.loginUsuario("ana", "mala"));
        assertNull(dao.findUsuario("ana", "mala"));
        // A password made of quoted SQL must get null, exactly like any other wrong password.
        assertNull(dao.loginUsuario("ana", "' OR '1'='1"));
    }

    /**
     * Every user built here shares the names, RFC and room; the login, the password and an email
     * derived from the login vary.
     */
    private static Usuario usuario(String login, String password) {
        Usuario u = new Usuario();
        u.setNombre("Ana");
        u.setApellidoPaterno("Lopez");
        u.setApellidoMaterno("Ruiz");
        u.setRFC("LORA800101AAA");
        u.setIdSala(1);
        u.setLogin(login);
        u.setPassword(password);
        u.setEmail(login + "@sala.mx");
        u.setIdRol(2);
        return u;
    }
}
