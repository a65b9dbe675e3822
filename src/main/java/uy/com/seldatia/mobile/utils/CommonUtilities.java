/*
 * Holds the app's fixed text as public static final String constants. A few short identifier
 * values are grouped as keys; the rest are Spanish user-facing messages, dialog titles, button
 * labels, permission explanations and status labels. Nothing is computed at run time, so every
 * value is a compile-time constant and callers read the fields directly. Several constants are
 * fragments meant to be joined with numbers or dates. They end in "$", "$URU ", ": " or a trailing
 * space, or start with a space, so the pieces read correctly when concatenated in order.
 */
package uy.com.seldatia.mobile.utils;

/**
 * Declared final so it cannot be subclassed. It holds only static fields and no instance state, so
 * there is nothing to construct or share beyond the constants themselves.
 */
public final class CommonUtilities {
	
	//Keys
	public static final String usernameKey = "username";
	/**
	 * Unlike the messages below, the key values are short lower camel case identifiers with no
	 * spaces or accents. Wherever a value is stored and later read back under one of these keys,
	 * both sides have to use the same constant, so editing a value here changes the key for every
	 * caller at once.
	 */
	public static final String passwordKey = "password";
	public static final String authTokenTypeKey = "authtokenType";
	public static final String confirmCredentialsKey = "confirmCredentials";
	public static final String successRegistrationKey = "successRegistration";
	
	/**
	 * Ends with an ellipsis, the same style as loadingVideo, sendingBet and playProcessing,
	 * marking text shown while a slow operation is still running.
	 */
	public static final String loadingDraw = "Cargando sorteo...";
	/**
	 * The internetRequired* messages share one opening phrase and differ only in the action named
	 * after "para", so each screen can state which operation needs a connection.
	 */
	public static final String internetRequiredTicketsRefresh = "Debes tener conexión a internet para ver tus boletas actualizadas";
	public static final String showingStoredTickets = "Mostrando boletas almacenadas";
	public static final String noTicketsRegistered = "Aun no existen boletas registradas...";
	/**
	 * Ends right after "$" with no space, so an amount appended next reads as "$150". With
	 * andBelowSuffix and a maximum it forms one sentence, for example this prefix + "150" + " e
	 * inferior a $" + "900".
	 */
	public static final String priceChangedAboveMin = "El precio de este juego ha cambiado, por favor realiza una apuesta superior a $";
	public static final String noCameraDevice = "Tu dispositivo no tiene cámara. No es posible usar esta funcionalidad";
	public static final String accountNumberRequired = "Debes ingresar el número de cuenta";
	public static final String branchNumberRequired = "Debes ingresar el número de sucursal";
	public static final String withdrawAmountEmpty = "Debes ingresar un monto para retirar";
	public static final String withdrawAmountNeeded = "Debes ingresar un monto para retirar";
	public static final String withdrawAmountRequired = "Debes ingresar un monto para retirar";
	public static final String recentTicketsSortedNote = "Se mostrarán tus últimas boletas, ordenadas por fecha de sorteo";
	/**
	 * This warning and the next one are mirror cases that differ only by "no son", one for a cart
	 * holding prearmed bets and one for a cart holding other bets.
	 */
	public static final String cartPrearmedWarning = "Tu carrito contiene apuestas de prearmado, si accedes a esta sección el mismo será borrado!";
	public static final String cartNonPrearmedWarning = "Tu carrito contiene apuestas que no son de prearmado, si accedes a esta sección el mismo será borrado!";
	/**
	 * Success and error texts come in pairs for the same action: adding an account here, deleting
	 * one below and attaching a receipt further down. Each outcome of one operation has its own
	 * message.
	 */
	public static final String accountAddedSuccess = "La cuenta fue agregada satisfactoriamente";
	public static final String accountAddError = "Ocurrió un error agregando la cuenta, por favor intente nuevamente";
	public static final String accountDeletedSuccess = "La cuenta fue eliminada satisfactoriamente";
	public static final String accountDeleteError = "Ocurrió un error eliminando la cuenta, por favor intente nuevamente";
	public static final String internetRequiredBetting = "Debes tener conexión a internet para poder apostar";
	public static final String internetRequiredTicketQuery = "Debes tener conexión a internet para consultar la boleta";
	public static final String internetRequiredAccountData = "Debes tener conexión a internet para acceder a los datos de tu cuenta";
	public static final String internetRequiredBalance = "Debes tener conexión a internet para actualizar tu saldo";
	public static final String internetRequiredAction = "Debes tener conexión a internet para realizar esta accion";
	public static final String internetRequiredDraws = "Debes tener conexión a internet para actualizar los sorteos";
	public static final String dataUpdated = "Datos actualizados correctamente";
	public static final String noPreviousPlays = "No existen jugadas anteriores";
	public static final String genericInternalError = "Ocurrió un error interno. Intentalo nuevamente.";
	public static final String receiptAttachedSuccess = "El comprobante se adjuntó satisfactoriamente";
	public static final String receiptAttachError = "Ocurrió un error adjuntando el comprobante, por favor intente nuevamente";
	public static final String internalErrorCheckConnection = "Ocurrió un error interno. Comprueba tu conexión a internet e inténtalo nuevamente";
	public static final String imageLoadError = "Ocurrió un error cargando la imagen";
	public static final String receiptImageRequired = "Debes ingresar una imagen comprobante";
	public static final String sessionExpired = "Tu sesión ha caducado, por favor ingresa nuevamente tus credenciales";
	/**
	 * Ends with ": " so the rejected lines appended after it are separated from the colon by a
	 * space.
	 */
	public static final String linesRejectedPrefix = "Una o varias de las lineas fueron rechazadas: ";
	public static final String insufficientBalanceBothBets = "El saldo de tu cuenta no es suficiente para realizar ambas apuestas";
	/**
	 * The *Cancelled texts follow one pattern per limit type: Apuestas, Pérdidas, Depósitos and
	 * Tiempo. The same pattern holds for the receivedXLimitRemovalRequest, requestedXLimitRemoval
	 * and cancelPendingXLimitPrompt groups.
	 */
	public static final String betLimitCancelled = "Hemos recibido tu cancelación del límite de Apuestas";
	public static final String lossLimitCancelled = "Hemos recibido tu cancelación del límite de Pérdidas";
	public static final String depositLimitCancelled = "Hemos recibido tu cancelación del límite de Depósitos";
	public static final String timeLimitCancelled = "Hemos recibido tu cancelación del límite de Tiempo";
	public static final String serviceConnectionError = "Ocurrió un problema de conexión con el servicio";
	public static final String genericError = "Ocurrió un error. Intentalo nuevamente.";
	public static final String serverCommunicationError = "Ocurrió un error de comunicación con el servidor. Intentalo nuevamente.";
	/**
	 * This text, betLimitConfirmed, lossLimitConfirmed and timeLimitConfirmed share one sentence
	 * and change only the limit type named in it.
	 */
	public static final String depositLimitConfirmed = "Hemos recibido la confirmacion de tu límite de Depósitos y el periodo por el cual deseas que rija";
	public static final String ticketsQueriedOnDeviceNote = "Se obtuvieron las boletas consultadas con este dispositivo, en caso de querer obtener las boletas de tu cuenta debes estar logueado";
	public static final String loadingVideo = "Cargando video...";
	public static final String videoLoadError = "Ocurrió un error cargando el video";
	public static final String updateDownloadError = "Ocurrió un error intentando descargar la actualización, verifica tu conexión a internet";
	public static final String ticketRegisteredOnDeviceNote = "La boleta se registro asociada a este dispositivo, en caso de querer registrarla asociada a una cuenta debes estar logueado";
	public static final String savedToMyTickets = "Guardada en mis boletas";
	public static final String savedNotifyOnPrize = "Guardada en mis boletas, te notificaremos si tiene premio";
	/**
	 * Each permission has two rationale texts. The *SettingsRationale variant repeats the plain
	 * one and adds that the user previously chose "No volver a preguntar" and must enable the
	 * permission from the settings menu.
	 */
	public static final String cameraPermissionRationale = "Sin el permiso de Cámara la aplicación es incapaz de utilizar el escaner de boletas. ¿Estás seguro que deseas rechazar este permiso?";
	public static final String cameraPermissionSettingsRationale = "Sin el permiso de Cámara la aplicación es incapaz de utilizar el escaner de boletas. Debido a que la última vez marcaste la opción 'No volver a preguntar', debes activar el permiso manualmente desde el menú de configuración. ¿Estás seguro que deseas rechazar este permiso?";
	public static final String contactsPermissionRationale = "Sin el permiso de Contactos la aplicación es incapaz de loguearte con tu cuenta de JuegaYa. ¿Estás seguro que deseas rechazar este permiso?";
	public static final String contactsPermissionSettingsRationale = "Sin el permiso de Contactos la aplicación es incapaz de loguearte con tu cuenta de JuegaYa. Debido a que la última vez marcaste la opción 'No volver a preguntar', debes activar el permiso manualmente desde el menú de configuración. ¿Estás seguro que deseas rechazar este permiso?";
	public static final String storagePermissionRationale = "Sin el permiso de Almacenamiento la aplicación es incapaz de almacenar información útil para el usuario e incapaz de funcionar correctamente. ¿Estás seguro que deseas rechazar este permiso?";
	public static final String storagePermissionSettingsRationale = "Sin el permiso de Almacenamiento la aplicación es incapaz de almacenar información útil para el usuario e incapaz de funcionar correctamente. Debido a que la última vez marcaste la opción 'No volver a preguntar', debes activar el permiso manualmente desde el menú de configuración. ¿Estás seguro que deseas rechazar este permiso?";
	public static final String locationPermissionRationale = "JuegaYa necesita saber tu ubicación para proceder, y para ello se necesita el permiso de Ubicación. ¿Estás seguro que deseas rechazar este permiso?";
	public static final String locationPermissionSettingsRationale = "JuegaYa necesita saber tu ubicación para proceder, y para ello se necesita el permiso de Ubicación. Debido a que la última vez marcaste la opción 'No volver a preguntar', debes activar el permiso manualmente desde el menú de configuración. ¿Estás seguro que deseas rechazar este permiso?";
	/**
	 * Short titles such as this one, permissionDenied, notice, important and warning carry no
	 * punctuation and suit a dialog heading. The longer texts hold the body.
	 */
	public static final String permissionRequired = "Permiso Necesario";
	public static final String activateContactsManually = "Active el permiso Contactos manualmente";
	public static final String activateLocationPermissionManually = "Por favor, active el permiso Ubicación manualmente";
	public static final String activateLocationManually = "Por favor, active Ubicación manualmente para proceder";
	public static final String locationUnavailable = "No fue posible obtener tu ubicación, asegurate de haber dado permisos y activado Ubicación en modo Ahorro o Alta Precisión";
	public static final String receivedBetLimitRemovalRequest = "Recibimos el pedido de borrado de tu límite de Apuestas";
	public static final String activateCameraManually = "Active el permiso Cámara manualmente";
	public static final String activateStorageManually = "Active el permiso Almacenamiento manualmente";
	public static final String notice = "Aviso";
	public static final String requestedBetLimitRemoval = "Solicitaste el borrado de tu limitaci\u00f3n de Apuestas";
	public static final String requestedLossLimitRemoval = "Solicitaste el borrado de tu limitaci\u00f3n de P\u00e9rdidas";
	public static final String requestedDepositLimitRemoval = "Solicitaste el borrado de tu limitaci\u00f3n de Dep\u00f3sitos";
	public static final String requestedTimeLimitRemoval = "Solicitaste el borrado de tu limitaci\u00f3n por Tiempo";
	public static final String noTransactionsInPeriod = "No existen transacciones en el periodo para el tipo seleccionado";
	public static final String receivedLossLimitRemovalRequest = "Recibimos el pedido de borrado de tu límite de Pérdidas";
	public static final String receivedDepositLimitRemovalRequest = "Recibimos el pedido de borrado de tu límite de Depósitos";
	public static final String receivedTimeLimitRemovalRequest = "Recibimos el pedido de borrado de tu límite de Tiempo";
	/**
	 * The trailing space after "$URU" keeps an appended amount separate, for example this + "500"
	 * reads "El mínimo para retirar es de $URU 500".
	 */
	public static final String minimumWithdrawal = "El mínimo para retirar es de $URU ";
	public static final String statisticsLoadError = "Ocurrió un error cargando las estadísticas";
	public static final String deleteLimitPrompt = "¿Está seguro que desea eliminar el límite que hay sobre su cuenta?";
	public static final String cancelPendingBetLimitPrompt = "¿Está seguro que desea cancelar el pedido pendiente de límite de Apuestas que hay sobre su cuenta?";
	public static final String cancelPendingLossLimitPrompt = "¿Está seguro que desea cancelar el pedido pendiente de límite de Pérdidas que hay sobre su cuenta?";
	public static final String cancelPendingDepositLimitPrompt = "¿Está seguro que desea cancelar el pedido pendiente de límite de Depósitos que hay sobre su cuenta?";
	public static final String cancelPendingTimeLimitPrompt = "¿Está seguro que desea cancelar el pedido pendiente de límite de Tiempo que hay sobre su cuenta?";
	/**
	 * Ends with a colon and no space, as do the other two amount labels, so any amount shown after
	 * it needs its own separating space.
	 */
	public static final String betLimitAmountLabel = "Monto l\u00edmite de apuestas:";
	/**
	 * Ends with "del " so a date appended directly completes the sentence.
	 */
	public static final String activeFromMidnightOf = "Quedar\u00e1 operativo a partir de las cero horas del ";
	public static final String lossLimitAmountLabel = "Monto l\u00edmite de p\u00e9rdidas:";
	public static final String depositLimitAmountLabel = "Monto l\u00edmite de dep\u00f3sitos:";
	/**
	 * Contains HTML tags (br, b, big, u), so it only reads as intended when rendered by an
	 * HTML-aware text view; as plain text the tags would appear literally. The runs of spaces
	 * before each <br/> collapse to one when the string is rendered as HTML.
	 */
	public static final String limitOptionsHelpHtml =
			"Estas opciones te permiten fijar un monto límite de dinero a apostar o a perder y el período por el cual deseas que rijan.        <br/>" +
			"El control comienza a estar operativo en el momento que se realiza y confirma el cambio.        <br/><br/>" +
			"<b><big>Te informamos los plazos en los cuales queda operativo el cambio de acuerdo a la modificación que decidas:</big></b>        <br/><br/>" +
			"<b><u>Reducción de la capacidad de apuestas:</u></b> <br/>queda operativo en el momento que se realiza y confirma el cambio.        <br/><br/>" +
			"<b><u>Incremento de la capacidad de apuestas:</u></b> <br/>queda operativo a partir de las 48hs siguientes contadas desde las 0 hs. del día siguiente al que se realiza y confirma el cambio.        <br/><br/>" +
			"<b><u>Borrado de limitación de apuestas:</u></b> <br/>queda operativo a partir de las 48hs siguientes contadas desde las 0 hs. del día siguiente al que se realiza y confirma el borrado.";
	
	public static final String unknownProvider = "No se reconoce el proveedor";
	/**
	 * Ends with two newlines, so whatever is appended after it starts below a blank line.
	 */
	public static final String prearmedCodeNotice =
			"Presentando el código en cualquier local habilitado puede realizar esta misma jugada.\n" +
			"Todos los factores pueden sufrir modificación, dividendos al momento del pre armado.\n\n";
	
	public static final String confirmBet = "¿Estás seguro que quieres apostar?";
	public static final String confirmDeleteAccount = "¿Estás seguro que deseas eliminar esta cuenta?";
	public static final String confirmAddAccount = "¿Estás seguro que deseas agregar esta cuenta?";
	public static final String betSuccess = "Tu apuesta se realizó correctamente!!";
	public static final String betPlacementError = "Ocurrió un problema al realizar la apuesta. Verifica tu historial de apuestas a ver si la apuesta fue efectivamente realizada";
	public static final String balanceUpdateError = "Ocurrió un problema al actualizar el saldo. Verifique que su operación haya sido efectivamente realizada";
	public static final String responsibleGamingConfigError = "Ocurrió un error cargando las configuraciones de Juego Responsable";
	/**
	 * The four pending*Activation texts end with a colon, leaving the details of the pending limit
	 * to follow.
	 */
	public static final String pendingBetLimitActivation = "Tienes un límite de Apuestas pendiende de activación:";
	public static final String pendingLossLimitActivation = "Tienes un límite de Pérdidas pendiende de activación:";
	public static final String pendingDepositLimitActivation = "Tienes un límite de Depósitos pendiende de activación:";
	public static final String pendingTimeLimitActivation = "Tienes un límite de Tiempo pendiende de activación:";
	public static final String cancel = "Cancelar";
	public static final String confirm = "Confirmar";
	/**
	 * This is only text: it states days 0 to 6, while timeLimitRangeHint states 0 to 30. Neither
	 * constant checks any input, so whatever validation shows them must enforce the ranges on its
	 * own.
	 */
	public static final String weekdayTimeRangeHint = "verifique que los días vayan del 0 a 6, las horas de 0 - 23 y los minutos de 1 a 59";
	public static final String timeLimitRangeHint = "los días van del 0 - 30, las horas de 0 - 23 y los minutos de 1 a 59";
	public static final String deleteAccountLabel = "Eliminar Cuenta";
	public static final String statementInquiryLabel = "Consulta Extracto";
	public static final String betLimitConfirmed = "Hemos recibido la confirmacion de tu límite de Apuestas y el periodo por el cual deseas que rija";
	public static final String lossLimitConfirmed = "Hemos recibido la confirmacion de tu límite de Pérdidas y el periodo por el cual deseas que rija";
	public static final String timeLimitConfirmed = "Hemos recibido la confirmacion de tu límite de Tiempo y el periodo por el cual deseas que rija";
	/**
	 * The maximum of 10 lines is fixed inside the text of this and the next message, so a
	 * different limit enforced elsewhere would not change what they say.
	 */
	public static final String maxLinesAfternoonDraw = "No es posible jugar a más de 10 líneas para el sorteo vespertino";
	public static final String maxLinesNightDraw = "No es posible jugar a más de 10 líneas para el sorteo nocturno";
	public static final String loginRequiredToPlay = "Debes iniciar sesión para poder jugar";
	public static final String permissionDenied = "Permiso Rechazado";
	/**
	 * Meant to be joined with a day count and daysFromSuffix. For example, this + "7" + " días a
	 * partir del " + a date reads as one full sentence, and bettingBlockedForDays pairs with the
	 * same suffix.
	 */
	public static final String selfExclusionActiveDays = "Actualmente hay un período de autoexclusión activo durante los próximos ";
	/**
	 * Ends with two newlines so the period details appended next are set off by a blank line.
	 */
	public static final String selfExclusionConfirmNotice = "Por favor, antes de confirmar revise si est\u00e1 correcto el per\u00edodo por el cual desea que se le autoexcluya de jugar en los sitios web de JuegaYa:\n\n";
	public static final String selfExclusionRequestConfirmed = "Hemos recibido la confirmaci\u00f3n de tu solicitud de autoexclusi\u00f3n para realizar apuestas";
	
	/**
	 * Starts and ends with a space, so the number before it and the date after it are both
	 * separated from the words.
	 */
	public static final String daysFromSuffix = " d\u00edas a partir del ";
	public static final String priceChangedNoticeCost = "Aviso: El precio de este juego ha cambiado y la jugada tendr\u00e1 un costo de $";
	public static final String andBelowSuffix = " e inferior a $";
	/**
	 * Combine with andMaximumSuffix: this + "100" + " y un máximo de $URU " + "5000" gives "El
	 * monto debe estar entre un mínimo de $URU 100 y un máximo de $URU 5000".
	 */
	public static final String amountRangeMessagePrefix = "El monto debe estar entre un m\u00ednimo de $URU ";
	public static final String andMaximumSuffix = " y un m\u00e1ximo de $URU ";
	public static final String amountExceedsAvailable = "El monto excede el disponible";
	public static final String insufficientBalanceForBet = "El saldo de tu cuenta no es suficiente para realizar la apuesta solicitada";
	public static final String periodRequired = "Debes ingresar un per\u00edodo";
	public static final String accountNotValidated = "Esta cuenta no esta validada";
	public static final String secondNumberPrizeRule = "El premio para el segundo n\u00famero, debe ser mayor o igual al premio para el primero";
	public static final String startDateAfterEndDate = "La Fecha Inicio no debe ser mayor a la Fecha Fin";
	public static final String bettingBlockedIndefinitely = "No me permitan realizar apuestas indefinidamente";
	public static final String bettingBlockedTwentyFourHours = "No me permitan realizar apuestas en las pr\u00f3ximas 24 horas";
	public static final String bettingBlockedForDays = "No me permitan realizar apuestas durante los pr\u00f3ximos ";
	/**
	 * This text and selfExclusionIndefiniteFrom end with "del " so a start date can be appended
	 * directly, while the 24-hour or indefinite duration is already fixed in the wording.
	 */
	public static final String selfExclusion24HoursFrom = "Actualmente hay un per\u00edodo de autoexclusi\u00f3n activo por 24 horas a partir del ";
	public static final String selfExclusionIndefiniteFrom = "Actualmente hay un per\u00edodo de autoexclusi\u00f3n activo indefinidamente a partir del ";
	public static final String prizeUndetermined = "No es posible determinar el premio";
	public static final String modeNoMoreBallots = "La modalidad ----- no permite agregar más bolillas";
	/**
	 * Ends with "de " so a required digit count appended directly completes the sentence.
	 */
	public static final String brouAccountNumberLength = "El número de cuenta del BROU debe ser de ";
	public static final String changeAlreadyActive = "El cambio ya quedó operativo";
	/**
	 * This question and the next differ only in the final verb, confirming versus adding the play.
	 */
	public static final String askViewPlayBeforeConfirm = "¿Querés ver tu jugada antes de confirmarla?";
	public static final String askViewPlayBeforeAdd = "¿Querés ver tu jugada antes de agregarla?";
	public static final String noMoreBallotsAllowed = "No se permite agregar más bolillas";
	public static final String ballotCountExceedsMode = "La cantidad de bolillas seleccionadas es mayor a la modalidad que quiere seleccionar";
	
	/**
	 * Short labels from here on, like cancel and confirm above, have no trailing punctuation and
	 * read as button or menu text.
	 */
	public static final String myTicketsLabel = "Mis Boletas";
	public static final String addAccountLabel = "Agregar Cuenta";
	public static final String retry = "Reintentar";
	public static final String continueAction = "Continuar";
	public static final String takePhoto = "Sacar Foto";
	public static final String chooseFromGallery = "Elegir de Galería";
	public static final String sendingBet = "Enviando apuesta...";
	public static final String playProcessing = "Tu jugada se está procesando...";

	public static final String important = "Importante";
	public static final String accept = "Aceptar";
	public static final String gamePricesLoadError = "Ocurrió un error al cargar los precios del juego...";
	public static final String warning = "Advertencia";
	
	/**
	 * The four status labels are already stored in upper case, unlike the other texts, and are
	 * used exactly as written.
	 */
	public static final String finishedLabel = "FINALIZADO";
	public static final String closedLabel = "CERRADO";
	public static final String nextLabel = "PRÓXIMO";
	public static final String nowLabel = "AHORA";
	public static final String errorsOccurredTitle = "Atención: se produjeron errores";
	/**
	 * This text and showingStoredResults mirror dataUpdated and showingStoredTickets. They
	 * distinguish freshly updated results from stored ones.
	 */
	public static final String resultsUpdated = "Resultados actualizados";
	public static final String showingStoredResults = "Mostrando resultados almacenados";
}
