/*
 * Runs PelbeFen.main with System.out sent to a buffer, restores the original stream in finally
 * even if main throws, and checks that the printed text contains the connection banner.
 */
package pelbefen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class PelbeFenTest {

    @Test
    void mainPrintsTheBanner() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            PelbeFen.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("CONEXION A LA PERSISTENCIA"));
    }
}
