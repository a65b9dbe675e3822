/*
 * Shared constants for the other utilities: key names held as strings, one-letter bet tokens,
 * numeric game codes, numeric limits named after their value, and user-visible Spanish labels.
 * ConvertUtils reads the game codes and bet tokens to build bets. DeviceUtils reads the list
 * separator to join stored strings. The static final primitives and strings are compile-time
 * constants, so Java inlines them into the code that uses them. Changing one means recompiling
 * every class that reads it.
 */
package uy.com.seldatia.mobile.utils;

public class Constantes {
    public static final String APP_NAME = "SELDATIA";
    public static final String PLATFORM_ID = "JR3_Android";

    /**
     * DeviceUtils.saveStringList puts this between items when it joins a list into one string, so
     * ["a","b"] becomes "a[-]b". An item that itself contains "[-]" could not be told apart from
     * two items.
     */
    public static final String SEPARATOR_CORCHETES = "[-]";
    /**
     * Many numeric constants here are named after their own value, so the name gives the number
     * and not its role. Several also share a value (CODIGO_1, VALUE 1 in VALOR_1, OPCION_1,
     * INDICE_1, NIVEL_1 and JUEGO_CODE_1 are all 1). To change a behaviour, switch the using site
     * to another constant rather than editing the value, or the name would stop matching.
     */
    public static final int CODIGO_9 = 9;
    public static final int POSICION_4 = 4;
    /**
     * Key strings mix camelCase, UPPER_SNAKE and lower_snake styles, and the constant name does
     * not always match its text. The value is what gets matched, case-sensitively, so copy it
     * exactly.
     */
    public static final String KEY_FORZADO_CAMBIO_PASS = "forzadoCambioPass";
    public static final String KEY_ACIERTOS_RET_ANDROID = "AciertosRetAndroid";
    public static final String KEY_HAB_ANDROID_POLITICA_CONDICIONES = "habAndroidPoliticaCondiciones";
    public static final int LIMIT_8 = 8;
    public static final String KEY_KENO_VIRTUAL_HABILITADO = "KenoVirtualHabilitado";
    public static final String KEY_JUGADAS_ANTERIORES_CUATRO_SUERTE = "JUGADAS_ANTERIORES_CUATRO_SUERTE";
    public static final int POSICION_5 = 5;
    public static final int POSICION_6 = 6;
    public static final int POSICION_7 = 7;
    /**
     * Lower_snake keys for the jackpot and winning-ticket values, in a different style from the
     * KEY_ group.
     */
    public static final String POZO_ORO_KEY = "pozo_oro";
    public static final String POZO_REVANCHA_KEY = "pozo_revancha";
    public static final String POZOS_ACUMULADOS_KEY = "pozos_acumulados";
    public static final String SON_POZOS_ESTIMADOS_KEY = "son_pozos_estimados";
    public static final String BOLETA_CON_PREMIO_KEY = "boleta_con_premio";
    /**
     * Notification-related keys. Their values are lower_snake, except NOTIFICATION_ID_KEY just
     * below, whose value is "ID_NOTIFICACION".
     */
    public static final String NOTIFICACION_VENTA_ORO_KEY = "notificacion_venta_oro";
    public static final String NOTIFICACION_RESULTADO_ORO_KEY = "notificacion_resultado_oro";
    public static final String NOTIFICACION_BOLETA_GANADORA_KEY = "notificacion_boleta_ganadora";
    public static final String NOTIFICACION_BOLETA_NEW_GANADORA_KEY = "notificacion_boleta_new_ganadora";
    public static final String DO_NOT_COLLAPSE_KEY = "do_not_collapse";
    public static final String NOTIFICATION_ID_KEY = "ID_NOTIFICACION";
    /**
     * The BACKUP_ keys are static but not final, so any code can reassign them. A change is seen
     * process-wide by every later reader, and the values are not inlined into callers.
     */
    public static String BACKUP_BANCO_KEY = "bancoBackup";
    public static String BACKUP_PAIS_KEY = "paisBackup";
    public static String BACKUP_PAIS_ID_KEY = "paisIdBackup";
    public static String BACKUP_MONEDA_KEY = "monedaBackup";
    public static String BACKUP_CUENTA_KEY = "cuentaBackup";
    public static String BACKUP_TIPO_CUENTA_KEY = "tipoCuentaBackup";
    public static String BACKUP_SUCURSAL_KEY = "sucursalBackup";
    public static String BACKUP_FILE_PATH_KEY = "filePathBackup";
    /**
     * These two flag keys are final, unlike the BACKUP_ keys above.
     */
    public static final String FLAG_SUCURSAL_BACKUP_KEY = "flagSucursalBackup";
    public static final String FLAG_TIPO_CUENTA_BACKUP_KEY = "flagTipoCuentaBackup";
    /**
     * User-visible Spanish text, so changing it changes what the user reads.
     */
    public static final String VER_JUGADA_LABEL = "Ver jugada";
    public static final String CONFIRMAR_SIN_VER_LABEL = "Confirmar sin ver";


    // Tokens de identificacion de APUESTAS
    public static String TIPO_ORO = "O";
    /**
     * ConvertUtils writes these tokens into the juego field of each bet. Quiniela gets "B" for
     * game code 1 and "Q" otherwise. Tombola gets "D" for game code 3 and "T" otherwise. Oro
     * always gets "O". Being non-final, they are read at their current value each time.
     */
    public static String TIPO_QUINIELA_SECUNDARIA = "Q";
    public static String TIPO_QUINIELA_PRIMARIA = "B";
    public static String TIPO_TOMBOLA_PRIMARIA = "T";
    public static String TIPO_TOMBOLA_SECUNDARIA = "D";
    public static String TIPO_CODIGO_C = "C";
    /**
     * ConvertUtils.toApuestas switches on these. 5 goes to oro, 1 and 2 go to quiniela, and 3 and
     * 4 go to tombola. Code 6 has no case there, so toApuestas returns null for it.
     */
    public static final int JUEGO_CODE_1 = 1;
    public static final int JUEGO_CODE_2 = 2;
    public static final int JUEGO_CODE_3 = 3;
    public static final int JUEGO_CODE_4 = 4;
    public static final int JUEGO_CODE_5 = 5;
    public static final int JUEGO_CODE_6 = 6;
    public static final int VALOR_30 = 30;
    public static final int VALOR_1 = 1;
    public static final int VALOR_2 = 2;
    public static final int LIMIT_200 = 200;
    public static final int LIMIT_300 = 300;
    public static final int LIMIT_30 = 30;
    public static final int LIMIT_999 = 999;
    public static final int LIMIT_10 = 10;
    public static final int LIMIT_5 = 5;
    public static final String IMAGE_PREFIX = "IMG";
    public static final int MAX_AMOUNT_100000 = 100000;
    public static final String JPG_EXTENSION = ".jpg";
    /**
     * One thousand milliseconds, that is one second.
     */
    public static final int TIMEOUT_MILLIS = 1000;
    public static final String CURRENCY_URU = "$URU";
    public static final String REB_PREFIX = "reb";
    public static final String LABEL_SI = "Sí";
    public static final String LABEL_NO = "No";
    /**
     * File name only. Callers supply the directory it is placed in.
     */
    public static final String TEMP_APK_FILE_NAME = "temp_file_banca.apk";
    public static final String SHOW_TOAST_KEY = "KEY_SHOW_TOAST";
    /**
     * Boxed Integer objects. Autoboxing 0 and 1 goes through Integer.valueOf's cache, but
     * comparing Integers should still use equals rather than ==.
     */
    public static final Integer INTEGER_ZERO = 0;
    public static final Integer INTEGER_ONE = 1;
    /**
     * String forms of the digits, for comparing against values that arrive as text, e.g.
     * "1".equals(value).
     */
    public static final String VALUE_CERO = "0";
    public static final String VALUE_UNO = "1";
    public static final String VALUE_DOS = "2";
    public static final String KEY_LOGIN_DOBLE_FACTOR_ANDROID = "LOGIN_DOBLE_FACTOR_ANDROID";
    public static final String KEY_IDIGITAL_HABILITADO_ANDROID = "IDIGITAL_HABILITADO_ANDROID";
    public static final String KEY_VISOR_RV_ANDROID = "visorRVAndroid";
    public static final String KEY_5_ORO_BOLILLAS_AZULES = "5OroBolillasAzules";
    public static final String KEY_ID_VIDEO_TUTORIAL = "idVideoTutorial";
    public static final String KEY_MENSAJE_SESION_JJRR = "MensajeSesionJJRR";
    public static final String KEY_TIEMPO_MENSAJE_JJRR = "TiempoMensajeJJRR";
    public static final String KEY_HABILITAR_RELOJ_TIEMPO_JUEGO_ANDROID = "habilitarRelojTiempoJuegoAndroid";
    public static final String KEY_HABILITAR_MENSAJE_JJRR_ANDROID = "habilitarMensajeJJRRAndroid";
    public static final String KEY_JSON_BOLETAS_SET = "JSON_BOLETAS_SET";
    /**
     * Same prefix as KEY_JUGADAS_ANTERIORES_CUATRO_SUERTE above: one key per game for the
     * previously played bets.
     */
    public static final String KEY_JUGADAS_ANTERIORES_ORO = "JUGADAS_ANTERIORES_ORO";
    public static final String KEY_JUGADAS_ANTERIORES_TOMBOLA = "JUGADAS_ANTERIORES_TOMBOLA";
    public static final String KEY_JUGADAS_ANTERIORES_QUINIELA = "JUGADAS_ANTERIORES_QUINIELA";
    public static final String KEY_AGREGAR_CUENTA_PENDIENTE = "vengoDeAgregarCuenta";
    public static final String KEY_PAIS_ETIQUETA = "paisEtiqueta";
    public static final String KEY_PAIS_ID = "paisId";
    public static final String KEY_BANCO_INDEX = "bancoIndex";
    public static final String KEY_MONEDA_INDEX = "monedaIndex";
    public static final String KEY_TIPO_CUENTA_INDEX = "tipoCuentaIndex";
    public static final String KEY_NUMERO_CUENTA = "numeroCuenta";
    public static final String KEY_SUCURSAL = "sucursal";
    public static final String KEY_RUTA_FOTO = "rutaFoto";
    public static final String KEY_IDIGITAL_URL_REDIRECCION = "IDIGITAL_URL_REDIRECCION";
    public static final String KEY_LLAVE_JJRR = "llaveJJRR";
    public static final String KEY_FECHA = "fecha";
    public static final String KEY_FECHA_DOCUMENTO = "FECHA_DOCUMENTO";
    public static final String KEY_SALDO_CUENTA = "KEY_SALDO_CUENTA";
    public static final String KEY_PRECIOS_ORO = "KEY_PRECIOS_ORO";
    public static final String KEY_PRECIOS_CUATRO_SUERTE = "KEY_PRECIOS_CUATRO_SUERTE";
    /**
     * Both the constant name and its value carry the KEY_ prefix pattern only in the name. The
     * stored text is the bare word.
     */
    public static final String KEY_VESPERTINA = "VESPERTINA";
    public static final String KEY_NOCTURNA = "NOCTURNA";
    public static final String KEY_ESTADO_RASPADITA = "KEY_ESTADO_RASPADITA";
    /**
     * OPCION_, INDICE_ and NIVEL_ repeat values defined elsewhere in this class. The compiler
     * treats equal values identically, so pick the name that fits the use.
     */
    public static final int OPCION_1 = 1;
    public static final int OPCION_2 = 2;
    public static final int INDICE_3 = 3;
    public static final int NIVEL_0 = 0;
    public static final int NIVEL_1 = 1;
    public static final String KEY_RASPADITA_VIRTUAL_HABILITADO = "RaspaditaVirtualHabilitado";
    public static final String KEY_TARJETAS_NO_EMBEBIDO_ANDROID = "TarjetasNoEmbebidoAndroid";
    public static final String KEY_CAMBIO_CUENTAS_HABILITADO = "CambioCuentasBancariasHabilitado";
    public static final String KEY_CAMBIO_ETAPA_RETIRO_CUENTAS = "CambioEtapaRetiroCuentasBancarias";
    public static final String KEY_GESTION_JUEGO_RESPONSABLE = "GestionJuegoResponsable";
    public static final String KEY_LIMITE_DEPOSITO_JUEGO_RESPONSABLE = "LimiteDepositoJuegoResponsable";
    public static final String KEY_ENVIO_LOCALIZACION_DEBITO = "EnvioLocalizacionDebito";
    public static final String KEY_ENVIO_LOC_ORIGEN_DEPOSITO = "EnvioLocOrigenDeposito";
    public static final String KEY_ENVIO_LOC_ORIGEN_APUESTA_OBLIGATORIO = "EnvioLocOrigenApuestaObligatorio";
    public static final String KEY_ENVIO_LOC_ORIGEN_DEPOSITO_OBLIGATORIO = "EnvioLocOrigenDepositoObligatorio";
    public static final String KEY_ENVIO_LOC_ORIGEN_DEBITO_OBLIGATORIO = "EnvioLocOrigenDebitoObligatorio";
    /**
     * The EnvioLoc keys come in pairs: a plain one and one ending in "Obligatorio", for apuesta,
     * deposito and debito.
     */
    public static final String KEY_ENVIO_LOC_ORIGEN_DEBITO = "EnvioLocOrigenDebito";

    public static final String KEY_LOCALIZACION_DEBITO_OBLIGATORIA = "LocalizacionDebitoObligatoria";
    /**
     * Values are plural ("Depositos"), while the constant names are singular.
     */
    public static final String KEY_DEPOSITO_MINIMO_PESOS = "DepositosMinimoPesos";
    public static final String KEY_DEPOSITO_MINIMO_OTRAS = "DepositosMinimoOtras";
    public static final String KEY_ENVIO_LOC_ORIGEN_APUESTA = "EnvioLocOrigenApuesta";
    public static final String KEY_MENSAJE_CUENTAS_BANCARIAS = "MensajeCuentasBancarias";
    public static final int CODIGO_1001 = 1001;
    public static final String KEY_NUEVO_FORMULARIO_ALTA_USUARIOS = "NuevoFormularioAltaUsuarios";
    public static final int POSICION_8 = 8;
    public static final int POSICION_9 = 9;
    public static final String KEY_MENSAJE_LIMITE_DEPOSITO = "mensajeLimiteDeposito";
    public static final String KEY_MENSAJE_VALIDAR_CUENTA = "MensajeValidarCuenta";
    public static final int CODIGO_1 = 1;
    public static final int CODIGO_2 = 2;
    public static final int CODIGO_3 = 3;
    public static final int CODIGO_4 = 4;
    public static final int CODIGO_5 = 5;
    public static final int CODIGO_7 = 7;
    public static final int CODIGO_11 = 11;
    public static final String KEY_ACTUALIZAR_DATOS_USUARIO = "ActualizarDatosUsuario";
    public static final String KEY_MENSAJE_NUEVA_CUENTA = "MensajeNuevaCuenta";
    public static final String KEY_FECHA_PASSWORD_NUEVA_HAB = "FechaPasswordNuevaHab";
    public static final String KEY_MENSAJE_SELECCIONAR_CUENTA = "MensajeSeleccionarCuenta";
    public static final String KEY_ROTADO_RASPADITA_VIRTUAL_HABILITADO = "RotadoRaspaditaVirtualHabilitado";
    public static final int POSICION_10 = 10;
    public static final String KEY_URL_TERMINOS_Y_POLITICA_BANCA = "UrlTerminosYPoliticaBanca";
    public static final String KEY_ABONO_5_ORO_ACTIVADO_ANDROID = "abono5OroActivadoAndroid";
    public static final int POSICION_11 = 11;
    public static final int INDICE_1 = 1;
    public static final int INDICE_2 = 2;
    public static final int INDICE_4 = 4;
    public static final int NIVEL_2 = 2;
    public static final int NUMERO_42 = 42;
    public static final int POSICION_12 = 12;
    public static final String KEY_QUINIELA_MINIMO = "QuinielaMinimo";
    public static final String KEY_TOMBOLA_MINIMO = "TombolaMinimo";
    public static final String KEY_TOMBOLA_MAXIMO = "TombolaMaximo";
    public static final String KEY_QUINIELA_TRES_CIFRAS_TERM_HABILITADA = "QuinielaTresCifrasTermHabilitada";
    public static final String KEY_DEBITO_BANRED_HABILITADO = "DebitoBanredHabilitado";
    public static final String KEY_DEBITO_BROU_HABILITADO = "DebitoBrouHabilitado";
    public static final String KEY_VALIDACION_NRO_SERIE_HABILITADO = "ValidacionNroSerieHabilitado";
    public static final int POSICION_13 = 13;
    public static final int POSICION_14 = 14;
    public static final int POSICION_15 = 15;
    public static final int POSICION_16 = 16;
    public static final int POSICION_17 = 17;
    public static final int POSICION_18 = 18;

    /**
     * The five-oro names come in pairs: a base name and the same name with "Revancha" appended.
     * Like the tokens above, they are not final.
     */
    public static String CINCO_ORO_SIMPLE_NAME = "CincoOroSimple";
    public static String CINCO_ORO_SIMPLE_REVANCHA_NAME = "CincoOroSimpleRevancha";
    public static String CINCO_ORO_COMODIN_NAME = "CincoOroComodin";
    public static String CINCO_ORO_COMODIN_REVANCHA_NAME = "CincoOroComodinRevancha";
    public static String CINCO_ORO_SEIS_NAME = "CincoOroSeis";
    public static String CINCO_ORO_SEIS_REVANCHA_NAME = "CincoOroSeisRevancha";
    public static String CINCO_ORO_SIETE_NAME = "CincoOroSiete";
    public static String CINCO_ORO_SIETE_REVANCHA_NAME = "CincoOroSieteRevancha";
    public static String CINCO_ORO_OCHO_NAME = "CincoOroOcho";
    public static String CINCO_ORO_OCHO_REVANCHA_NAME = "CincoOroOchoRevancha";
}
