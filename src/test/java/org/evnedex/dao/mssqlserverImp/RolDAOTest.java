/*
 * Inserts two roles with plain SQL and checks that Lista_rol returns both names in insertion
 * order, with id 2 on the second; this relies on the role table starting empty and numbering from
 * 1.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.evnedex.model.Rol;
import org.junit.jupiter.api.Test;

class RolDAOTest extends DAOTestBase {

    @Test
    void listaRolGivesEveryRole() throws Exception {
        sql("INSERT INTO Roles (nombre) VALUES (?)", "Administrador");
        sql("INSERT INTO Roles (nombre) VALUES (?)", "Cajero");
        List<Rol> roles = factory.getRolDAO().Lista_rol();
        assertEquals(List.of("Administrador", "Cajero"), roles.stream().map(Rol::getNombre).collect(Collectors.toList()));
        assertEquals(2, roles.get(1).getIdRol());
    }
}
