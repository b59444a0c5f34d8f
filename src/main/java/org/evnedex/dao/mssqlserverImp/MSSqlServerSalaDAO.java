/*
 * Reads and writes sala records in a SQL Server database through JNDIConnectionOAS, as the SQL
 * Server implementation of SalaDAO. Each public method follows the same sequence: get a new
 * connection from MSSqlServerDAOFactory.createConnection(), build the SQL text by string
 * concatenation, pass it to createSentenceSQL, run it with readDataBase for queries or
 * writeDataBase for changes, and close the connection in finally. Calls share no state apart from
 * the logger field, so they can be made in any order. Exceptions raised inside the try blocks are
 * printed to standard output and not rethrown, and the method returns whatever it had reached,
 * such as an empty or partial list, 0, false or a freshly built object.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.evnedex.daos.SalaDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Config;
import org.evnedex.model.Sala;

/**
 * 
 * Esta clase proporciona la funcionalidad de salas, 
 * especificada en la interfaz SalaDAO, para SQL Server.
 *
 */
public class MSSqlServerSalaDAO implements SalaDAO{
	
	//Logger
	Logger log = Logger.getRootLogger();
	
	/*
	 * Devuelve el texto con las comillas simples duplicadas
	 * para usarlo dentro de una literal de cadena SQL.
	 */
	private static String sqlText(String value){
		// String.valueOf turns a null argument into the four-letter text null, so a null field is
		// stored as that word rather than SQL NULL. Each single quote is doubled, so it's becomes
		// it''s and stays inside the surrounding quoted literal.
		return String.valueOf(value).replace("'", "''");
	}
	
	/*
	 * Este metodo proporciona la lista de todas
	 * las salas registradas en la tabla Salas
	 */
	public List<Sala> Lista_Salas(){
		// A new connection is opened on every call and closed in finally. Nothing is pooled or
		// kept between calls at this level.
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		List<Sala> lista_salas = new ArrayList<Sala>();
		String qry = "SELECT * FROM Salas";
		try {
			con.createSentenceSQL(qry);
			ResultSet rs = con.readDataBase();
			// Builds one Sala per row. The column names read here must match the Salas table, or
			// getInt and getString throw and the loop stops.
			while(rs.next()){
				
				Sala sala = new Sala();
				sala.setIdSala(rs.getInt("idSala"));
				sala.setNombre(rs.getString("nombre"));
				sala.setCalle_dir(rs.getString("calle_dir"));
				sala.setNoext_dir(rs.getString("noext_dir"));
				sala.setNoint_dir(rs.getString("noint_dir"));
				sala.setCol_dir(rs.getString("col_dir"));
				sala.setCiu_dir(rs.getString("ciu_dir"));
				sala.setEst_dir(rs.getString("est_dir"));
				sala.setTelefono(rs.getString("telefono"));
				sala.setCp_dir(rs.getInt("cp_dir"));
				sala.setNom_sist(rs.getString("nom_sist"));
				sala.setTel_sist(rs.getString("tel_sist"));
				sala.setNom_ger(rs.getString("nom_ger"));
				sala.setTel_ger(rs.getString("tel_ger"));
				sala.setRfc(rs.getString("rfc"));
				sala.setStatus(rs.getInt("status"));
				sala.setIdPermisionaria(rs.getInt("idPermisionaria"));
				sala.setIdOperadora(rs.getInt("idOperadora"));
				sala.setIdPSA(rs.getInt("idPSA"));
				
				// Rows added before a failure stay in the list, so a read error part way through
				// returns a partial list rather than an empty one.
				lista_salas.add(sala);
			}//fin del while para crear la lista de empresas
		}catch(SQLException ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo Lista_Salas() en el manejo de la base de datos "+ex.getMessage());
		}catch(Exception ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo Lista_Salas() "+ex.getMessage());
		}finally{
			try {
				con.closeConn();
				con = null;
			}catch(Exception ex){
				System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo Lista_Salas() "+ex.getMessage());
			}
		}
		// Returns an empty list when the table has no rows or the query fails before the first row
		// is read.
		return lista_salas;
	}
	
	/**
	 * The condition is appended verbatim after the table name, so it must be a complete clause
	 * such as WHERE status = 1 or ORDER BY nombre. An empty string returns every row, the same as
	 * Lista_Salas. Row mapping and error handling match Lista_Salas.
	 */
	public List<Sala> salasCondition(String condition){
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		List<Sala> lista_salas = new ArrayList<Sala>();
		String qry = "SELECT * FROM Salas " + condition;
		try {
			con.createSentenceSQL(qry);
			ResultSet rs = con.readDataBase();
			while(rs.next()){
				
				Sala sala = new Sala();
				sala.setIdSala(rs.getInt("idSala"));
				sala.setNombre(rs.getString("nombre"));
				sala.setCalle_dir(rs.getString("calle_dir"));
				sala.setNoext_dir(rs.getString("noext_dir"));
				sala.setNoint_dir(rs.getString("noint_dir"));
				sala.setCol_dir(rs.getString("col_dir"));
				sala.setCiu_dir(rs.getString("ciu_dir"));
				sala.setEst_dir(rs.getString("est_dir"));
				sala.setTelefono(rs.getString("telefono"));
				sala.setCp_dir(rs.getInt("cp_dir"));
				sala.setNom_sist(rs.getString("nom_sist"));
				sala.setTel_sist(rs.getString("tel_sist"));
				sala.setNom_ger(rs.getString("nom_ger"));
				sala.setTel_ger(rs.getString("tel_ger"));
				sala.setRfc(rs.getString("rfc"));
				sala.setStatus(rs.getInt("status"));
				sala.setIdPermisionaria(rs.getInt("idPermisionaria"));
				sala.setIdOperadora(rs.getInt("idOperadora"));
				sala.setIdPSA(rs.getInt("idPSA"));
				
				lista_salas.add(sala);
			}//fin del while para crear la lista de empresas
		}catch(SQLException ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo salasCondition(String condition) en el manejo de la base de datos "+ex.getMessage());
		}catch(Exception ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo salasCondition(String condition) "+ex.getMessage());
		}finally{
			try {
				con.closeConn();
				con = null;
			}catch(Exception ex){
				System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo salasCondition(String condition) "+ex.getMessage());
			}
		}
		return lista_salas;
	}
	
	/*
	 * Este metodo recibe una instancia Sala
	 * como parametro para realizar su insercion
	 * en la base de datos donde se ha definido
	 * el objeto de coneccion en el metodo.
	 */
	public int insertSala(Sala sala){
		
		// Inserts one row and returns the row count reported by writeDataBase.
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		//la variable ok contendra 1 si la insercion fue exitosa o 0 en caso contrario.
		int ok = 0;
		// idSala is not in the column list, so the database assigns it. status is always written
		// as the constant 1, whatever sala.getStatus() holds. Text fields go through sqlText
		// inside quotes, while cp_dir and the three id fields are ints written without quotes.
		String qry = "INSERT INTO Salas (nombre,calle_dir,noext_dir,noint_dir,col_dir,ciu_dir,est_dir,telefono,cp_dir,nom_sist,tel_sist,nom_ger,tel_ger,rfc,status,idPermisionaria,idOperadora,idPSA) VALUES ('"
			+sqlText(sala.getNombre())
			+"' , '"
			+sqlText(sala.getCalle_dir())
			+"' , '"
			+sqlText(sala.getNoext_dir()) 
			+"', '"
			+sqlText(sala.getNoint_dir())
			+"' , '"
			+sqlText(sala.getCol_dir()) 
			+"','"
			+sqlText(sala.getCiu_dir()) 
			+"','"
			+sqlText(sala.getEst_dir()) 
			+"','"
			+sqlText(sala.getTelefono())
			+"',"
			+sala.getCp_dir()
			+" ,'"
			+sqlText(sala.getNom_sist()) 
			+"','"
			+sqlText(sala.getTel_sist())
			+"','"
			+sqlText(sala.getNom_ger()) 
			+"','"
			+sqlText(sala.getTel_ger()) 
			+"','"
			+sqlText(sala.getRfc()) 
			+"',1,"
			+sala.getIdPermisionaria()
			+","
			+sala.getIdOperadora()
			+" ,"
			+sala.getIdPSA()
			+")";
		
		try {
			con.createSentenceSQL(qry);
			// A count other than 1 throws an SQLException only to reach the logging branch. ok is
			// not reset there, so the method still returns that count, for example 0 when no row
			// was written.
			ok = con.writeDataBase();
			
			/*
			 * Si la insercion de la sala es exitosa el valor de ok deberia
			 * de ser 1.
			 */
			if(ok != 1)
				throw new SQLException();
				
		}catch(SQLException ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo insertSala(Sala sala) en el manejo de la base de datos "+ex.getMessage());
		}catch(Exception ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo insertSala(Sala sala) "+ex.getMessage());
		}finally{
			try {
				con.closeConn();
				con = null;
			}catch(Exception ex){
				System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo insertSala(Sala sala) "+ex.getMessage());
			}
		}
		
		// Still 0 if createSentenceSQL or writeDataBase threw before ok was assigned.
		return ok;
		
	}
	
	/*
	 * Este metodo desactiva la empresa seleccionada
	 * actualizando su estado de 1 a 0 
	 */
	public boolean desactivarSala(int idSala){
		// Deactivates a sala by setting its status to 0. The row is kept.
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		boolean flag = false;
		
		String query ="UPDATE Salas SET status = 0 WHERE idSala ="+idSala;
		
		try {
			
			con.createSentenceSQL(query);
			// true when at least one row changed. An idSala with no matching row gives a count of
			// 0 and so false, and any exception also leaves false.
			flag = con.writeDataBase() > 0;
			
		}catch (Exception ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo desactivarSala(int idSala) "+ex.getMessage());
		}finally {
			try {
				con.closeConn();
				con = null;
			}catch(Exception ex){
				System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo desactivarSala(int idSala) "+ex.getMessage());
			}
		}
		
		return flag;
		
	}
	
	/*
	 * Este metodo activa la empresa seleccionada
	 * actualizando su estado de 0 a 1 
	 */
	public boolean activarSala (int idSala){
		// The counterpart of desactivarSala: it writes status 1 for the given idSala. The result
		// follows the same rule, true only when the update touches at least one row.
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		boolean flag = false;
		
		String query ="UPDATE Salas SET status = 1 WHERE idSala ="+idSala;
		
		try {
			
			con.createSentenceSQL(query);
			flag = con.writeDataBase() > 0;
			
		}catch (Exception ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo activarSala(int idSala) "+ex.getMessage());
		}finally {
			try {
				con.closeConn();
				con = null;
			}catch(Exception ex){
				System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo activarSala(int idSala) "+ex.getMessage());
			}
		}
		
		return flag;
		
	}
	
	/**
	 * Overwrites every column except idSala and status in the row whose idSala matches. Status is
	 * not changed here; activarSala and desactivarSala set it. Returns true when at least one row
	 * was updated.
	 */
	public boolean updateSala(String nombre,
			 String calle_dir,
			 String noext_dir,
			 String noint_dir,
			 String col_dir,
			 String ciu_dir,
			 String est_dir,
			 String telefono,
			 int cp_dir,
			 String nom_sist,
			 String tel_sist,
			 String nom_ger,
			 String tel_ger,
			 String rfc,
			 int idPermisionaria,
			 int idOperadora,
			 int idPSA,
			 int idSala){
		
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		boolean flag = false;
		// Text arguments pass through sqlText, so a null argument is stored as the text null.
		// cp_dir and the id values are concatenated as plain numbers.
		String query = "UPDATE Salas SET "+
			" nombre = '"+sqlText(nombre)+"',"+
			" calle_dir='"+sqlText(calle_dir)+"' ,"+
			" noext_dir='"+sqlText(noext_dir)+"',"+
			" noint_dir ='"+sqlText(noint_dir)+"',"+
			" col_dir='"+sqlText(col_dir)+"',"+
			"ciu_dir='"+sqlText(ciu_dir)+"',"+
			"est_dir='"+sqlText(est_dir)+"',"+
			"telefono='"+sqlText(telefono)+"',"+
			"cp_dir="+cp_dir+","+
			" nom_sist='"+sqlText(nom_sist)+"',"+
			"tel_sist='"+sqlText(tel_sist)+"',"+
			"nom_ger='"+sqlText(nom_ger)+"',"+
			"tel_ger='"+sqlText(tel_ger)+"',"+
			"rfc='"+sqlText(rfc)+"',"+
			"idPermisionaria = "+idPermisionaria+","+
			"idOperadora = "+idOperadora+","+
			"idPSA = "+idPSA+
			" WHERE idSala = "+idSala;
		
		try {
			
			con.createSentenceSQL(query);
			flag = con.writeDataBase() > 0;
			
		}catch(Exception ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo updateSala() "+ex.getMessage());
		}finally {
			try {
				con.closeConn();
				con = null;
			}catch(Exception ex){
				System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo updateSala() "+ex.getMessage());
			}
		}
		
		return flag;
	}
	
	/**
	 * Looks up one sala by idSala.
	 */
	public Sala findEmpresa(int idSala){
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		// The Sala is built before the query runs. When no row matches or the query fails, the
		// caller gets this unfilled instance instead of null.
		Sala sala = new Sala();
		String query = "SELECT * FROM Salas WHERE idSala =  "+idSala;
		
		try {
			con.createSentenceSQL(query);
			ResultSet rs = con.readDataBase();
			
			
			// If several rows matched, each one would overwrite the fields, so the last row read
			// would win.
			while (rs.next()){
				sala.setIdSala(rs.getInt("idSala"));
				sala.setNombre(rs.getString("nombre"));
				sala.setCalle_dir(rs.getString("calle_dir"));
				sala.setNoext_dir(rs.getString("noext_dir"));
				sala.setNoint_dir(rs.getString("noint_dir"));
				sala.setCol_dir(rs.getString("col_dir"));
				sala.setCiu_dir(rs.getString("ciu_dir"));
				sala.setEst_dir(rs.getString("est_dir"));
				sala.setTelefono(rs.getString("telefono"));
				sala.setCp_dir(rs.getInt("cp_dir"));
				sala.setNom_sist(rs.getString("nom_sist"));
				sala.setTel_sist(rs.getString("tel_sist"));
				sala.setNom_ger(rs.getString("nom_ger"));
				sala.setTel_ger(rs.getString("tel_ger"));
				sala.setRfc(rs.getString("rfc"));
				sala.setStatus(rs.getInt("status"));
				sala.setIdPermisionaria(rs.getInt("idPermisionaria"));
				sala.setIdOperadora(rs.getInt("idOperadora"));
				sala.setIdPSA(rs.getInt("idPSA"));
			}
		}catch(SQLException ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo findEmpresa(int idSala) en el manejo de la base de datos "+ex.getMessage());
			
		}catch(Exception ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo findEmpresa(int idSala) "+ex.getMessage());
		}finally{
			try{
				con.closeConn();
				con = null;
			}catch(Exception ex){
				System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo findEmpresa(int idSala) "+ex.getMessage());
			}
		}
		
		return sala;
		
	}
	
	/**
	 * Returns the average, over the years that have data, of the total ingresos recorded in the
	 * given month for one sala.
	 */
	public double getMonthlyAvgProfit(int idSala,int month){
		
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		double avgProfit = 0;
		
		// The inner query sums ingresos per year for the month, and the outer AVG averages those
		// yearly totals. For example, two years with totals of 100 and 300 for that month give
		// 200. A month outside 1 to 12 matches no rows.
		String qry = "SELECT AVG(average) promedio FROM (SELECT SUM(ingresos) AVERAGE FROM Balance WHERE MONTH(fecha) = "+month+
			" AND idSala = "+idSala+
			" GROUP BY YEAR(fecha)) valoresMensuales";
		try {
			con.createSentenceSQL(qry);
			ResultSet rs = con.readDataBase();
			// AVG over no rows still returns one row whose value is NULL, so this check sends the
			// no-data case to the else branch and the result stays 0.
			if(rs.next() && rs.getString("promedio") != null){
				// The value is read as text and parsed, so a value Double.parseDouble cannot read
				// ends in the generic Exception branch and the result stays 0.
				avgProfit = Double.parseDouble(rs.getString("promedio"));
			}else{
				System.out.println("NO EXISTEN DATOS ESTADISTICOS PARA EL MES");
			}
		}catch(SQLException ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getMonthlyAvgProfit(int idSala, int month) en el manejo de la base de datos "+ex.getMessage());
		}catch(Exception ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getMonthlyAvgProfit(int idSala, int month) "+ex.getMessage());
		}finally{
			try {
				con.closeConn();
				con = null;
			}catch(Exception ex){
				System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getMonthlyAvgProfit(int idSala, int month) "+ex.getMessage());
			}
		}
		
		return avgProfit;
	}
	
	/**
	 * Returns the highest noJugador stored in clientes_empresas for the sala. This is the largest
	 * player number, not the number of rows.
	 */
	public long getMaxClientsNumber(int idSala){
		
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		long numberClients = 0;
		
		String query = "SELECT MAX(noJugador) contador FROM clientes_empresas ce "+
			"WHERE ce.idSala = "+idSala;
		
		try {
			
			con.createSentenceSQL(query);
			
			ResultSet rs = con.readDataBase();
			
			while(rs.next()){
				// MAX over no rows yields NULL, and JDBC getLong returns 0 for SQL NULL, so a sala
				// with no clients gives 0.
				numberClients = rs.getLong("contador");
			}
			
		}catch(SQLException ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getMaxClientsNumber(int idSala) en el manejo de la base de datos "+ex.getMessage());
		}catch(Exception ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getMaxClientsNumber(int idSala) "+ex.getMessage());
		}finally{
			try{
				con.closeConn();
				con = null;
			}catch(Exception ex){
				System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getMaxClientsNumber(int idSala) "+ex.getMessage());
			}
		}
		return numberClients;
	}
	
	/**
	 * Counts the rows in jugadores_elegibles for the sala.
	 */
	public long getEligibleClientsNumber(int idSala){
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		long numberClients = 0;
		
		String query = "SELECT COUNT(*) contador FROM jugadores_elegibles je "+ 
			"WHERE je.idSala = "+idSala;
		
		try {
			con.createSentenceSQL(query);
			ResultSet rs = con.readDataBase();
			
			// COUNT always returns exactly one row, so the loop runs once and a sala with no
			// eligible players gives 0.
			while(rs.next()){
				numberClients = rs.getLong("contador");
			}
			
		}catch(SQLException ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getEligibleClientsNumber(int idSala) en el manejo de la base de datos "+ex.getMessage());
		}catch(Exception ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getEligibleClientsNumber(int idSala) "+ex.getMessage());
		}finally{
			try{
				con.closeConn();
				con = null;
			}catch(Exception ex){
				System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getEligibleClientsNumber(int idSala) "+ex.getMessage());
			}
		}
		
		return numberClients;
	}
	
	/**
	 * Loads the Config row for a sala. When there is no row or the query fails, it returns a
	 * freshly constructed Config.
	 */
	public Config getConfig(int idSala){
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		Config c = new Config();
		String query = "SELECT * FROM Config WHERE idSala = "+idSala;
		try {
			con.createSentenceSQL(query);
			ResultSet rs = con.readDataBase();
			
			// With more than one Config row for the same idSala, the values of the last row read
			// are the ones returned.
			while(rs.next()){
				
				c.setIdSala(rs.getInt("idSala"));
				c.setPctjOnProfit(rs.getInt("pctjOnProfit"));
				c.setClientsLowRange(rs.getInt("clientsLowRange"));
				c.setClientsHighRange(rs.getInt("clientsHighRange"));
				c.setRaffleNoLowRange(rs.getInt("raffleNoLowRange"));
				c.setRaffleNoHighRange(rs.getInt("raffleNoHighRange"));
				c.setOnerafflePerDay(rs.getInt("oneRafflePerDay"));
				c.setOneWinPerClientPerMonth(rs.getInt("oneWinPerClientPerMonth"));
				c.setType(rs.getInt("type"));
			}
			
		}catch(SQLException ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getConfig(int idSala) en el manejo de la base de datos "+ex.getMessage());
		}catch(Exception ex){
			System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getConfig(int idSala) "+ex.getMessage());
		}finally{
			try{
				con.closeConn();
				con = null;
			}catch(Exception ex){
				System.out.println("CLASE: MSSqlServerSalaDAO error encontrado en el metodo getConfig(int idSala) "+ex.getMessage());
			}
		}
		return c;
	}
}
