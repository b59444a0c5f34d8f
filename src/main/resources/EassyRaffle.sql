-- Esquema de la base EassyRaffle (SQL Server): las tablas y vistas que usan los DAOs.
-- Correr dentro de la base EassyRaffle, por ejemplo: sqlcmd -d EassyRaffle -i EassyRaffle.sql
-- Las columnas van en el orden que leen por posicion, o insertan sin lista de columnas,
-- Sorteos, Sorteos_Jugadores, Salas, Grupos y Jugadores.

CREATE TABLE Roles (
    idRol INT IDENTITY(1,1) PRIMARY KEY,
    nombre VARCHAR(50)
);

CREATE TABLE Usuario (
    idUsuario INT IDENTITY(1,1) PRIMARY KEY,
    nombre VARCHAR(100),
    apellidoPaterno VARCHAR(100),
    apellidoMaterno VARCHAR(100),
    RFC VARCHAR(13),
    idSala INT,
    login VARCHAR(50),
    password VARCHAR(100),
    email VARCHAR(100),
    estado INT,
    idRol INT
);

CREATE TABLE Permisionaria (
    idPermisionaria INT IDENTITY(1,1) PRIMARY KEY,
    nombre VARCHAR(100),
    alias VARCHAR(100),
    rfc VARCHAR(13),
    calle_dir VARCHAR(100),
    noext_dir VARCHAR(20),
    noint_dir VARCHAR(20),
    col_dir VARCHAR(100),
    ciu_dir VARCHAR(100),
    est_dir VARCHAR(100),
    cp_dir INT,
    telefono VARCHAR(20),
    status INT
);

CREATE TABLE Operadora (
    idOperadora INT IDENTITY(1,1) PRIMARY KEY,
    nombre VARCHAR(100),
    alias VARCHAR(100),
    rfc VARCHAR(13),
    calle_dir VARCHAR(100),
    noext_dir VARCHAR(20),
    noint_dir VARCHAR(20),
    col_dir VARCHAR(100),
    ciu_dir VARCHAR(100),
    est_dir VARCHAR(100),
    cp_dir INT,
    telefono VARCHAR(20),
    status INT,
    idPermisionaria INT
);

CREATE TABLE PSA (
    idPSA INT IDENTITY(1,1) PRIMARY KEY,
    nombre VARCHAR(100),
    alias VARCHAR(100),
    rfc VARCHAR(13),
    calle_dir VARCHAR(100),
    noext_dir VARCHAR(20),
    noint_dir VARCHAR(20),
    col_dir VARCHAR(100),
    ciu_dir VARCHAR(100),
    est_dir VARCHAR(100),
    cp_dir INT,
    telefono VARCHAR(20),
    status INT
);

CREATE TABLE Salas (
    idSala INT IDENTITY(1,1) PRIMARY KEY,
    nombre VARCHAR(100),
    calle_dir VARCHAR(100),
    noext_dir VARCHAR(20),
    noint_dir VARCHAR(20),
    col_dir VARCHAR(100),
    ciu_dir VARCHAR(100),
    est_dir VARCHAR(100),
    telefono VARCHAR(20),
    cp_dir INT,
    nom_sist VARCHAR(100),
    tel_sist VARCHAR(20),
    nom_ger VARCHAR(100),
    tel_ger VARCHAR(20),
    rfc VARCHAR(13),
    status INT,
    idPermisionaria INT,
    idOperadora INT,
    idPSA INT
);

CREATE TABLE Grupos (
    idGrupo INT IDENTITY(1,1) PRIMARY KEY,
    nombre VARCHAR(100)
);

CREATE TABLE Jugadores (
    idJugador INT IDENTITY(1,1) PRIMARY KEY,
    noJugador INT,
    nombre VARCHAR(100),
    apellidoPaterno VARCHAR(100),
    apellidoMaterno VARCHAR(100),
    RFC VARCHAR(13),
    ticket INT,
    presente INT,
    idGrupo INT,
    idSala INT,
    elegible INT
);

CREATE TABLE Sorteos (
    idSorteo BIGINT PRIMARY KEY,
    idSala INT,
    monto BIGINT,
    numeroParticipantes INT,
    reglaSorteo TINYINT,
    fechaSorteo DATETIME,
    done INT,
    fechaPago DATETIME NULL,
    idGrupo INT,
    showWinner INT,
    type TINYINT
);

CREATE TABLE Sorteos_Jugadores (
    idSorteo BIGINT,
    idJugador INT,
    nombre VARCHAR(100),
    apellidoPaterno VARCHAR(100),
    apellidoMaterno VARCHAR(100),
    RFC VARCHAR(13),
    ticket INT,
    idSala INT,
    idGrupo INT,
    marked INT,
    PRIMARY KEY (idSorteo, idJugador)
);

CREATE TABLE Balance (
    idBalance INT IDENTITY(1,1) PRIMARY KEY,
    idSala INT,
    fecha DATETIME,
    ingresos INT,
    devoluciones INT,
    premios INT
);

CREATE TABLE Bitacora (
    idBitacora INT IDENTITY(1,1) PRIMARY KEY,
    accion VARCHAR(255),
    fecha DATETIME,
    idUsuario INT,
    ip VARCHAR(45)
);

CREATE TABLE Config (
    idSala INT PRIMARY KEY,
    pctjOnProfit INT,
    clientsLowRange INT,
    clientsHighRange INT,
    raffleNoLowRange INT,
    raffleNoHighRange INT,
    onerafflePerDay INT,
    oneWinPerClientPerMonth INT,
    type INT
);

CREATE TABLE Custom_Config (
    idSala INT PRIMARY KEY,
    dia_inicio INT,
    lunes INT,
    martes INT,
    miercoles INT,
    jueves INT,
    viernes INT,
    sabado INT,
    domingo INT,
    tipo_horario INT,
    hora_sorteo TIME,
    intervalo INT,
    numero_por_mes INT,
    hora_inicio_intervalo TIME,
    hora_fin_intervalo TIME,
    hora_inicio_periodico TIME,
    hora_fin_periodico TIME
);
GO

-- Los jugadores de cada sala que aun pueden ganar
CREATE VIEW jugadores_elegibles AS
    SELECT idJugador, noJugador, idSala, idGrupo FROM Jugadores WHERE elegible = 1;
GO

-- Todos los jugadores de cada sala
CREATE VIEW clientes_empresas AS
    SELECT idJugador, noJugador, idSala, idGrupo FROM Jugadores;
GO
