package pelbefen;

import java.util.List;

import org.evnedex.model.Sorteos;

public class PelbeFen {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        
        List<Sorteos> sorteos = null;
        System.out.println("CONEXION A LA PERSISTENCIA");
    }
    
}
