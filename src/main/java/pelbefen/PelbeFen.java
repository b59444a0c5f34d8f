package pelbefen;

public class PelbeFen {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        
        System.out.println("CONEXION A LA PERSISTENCIA");
    }
    
}
