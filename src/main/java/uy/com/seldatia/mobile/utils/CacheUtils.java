/*
 * Holds session, user and screen state for the mobile app in one object, reached through the
 * lazily created instance that getInstance returns. Almost every member is a plain getter/setter
 * pair that stores or returns the reference as given, with no checks or copying. One screen writes
 * a value and a later screen reads it back. Some values live in static fields and stay put when
 * the instance is swapped through setInstance, while instance fields start over on a fresh object.
 * A string-keyed extras map holds loosely typed values that are read back through casting
 * accessors.
 */
package uy.com.seldatia.mobile.utils;

import android.net.Uri;

import framework.communication.codelist.data.CodeTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.ModalidadPrecioDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.BoletaConFacturacionDTO;
import uy.com.seldatia.mobile.broker.communication.dto.consulta.HorariosSorteosDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserBalanceStatusDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.UserTransactionsDTO;
import uy.com.seldatia.mobile.broker.communication.dto.generico.CodeDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableDTO;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.MensajeJuegoRespResponseDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.MensajeLimiteDTO;
import uy.com.seldatia.mobile.dto.services.cuenta.RespuestaAciertoRetenidosDTO;

public class CacheUtils {

	/**
	 * Null until the first getInstance call. setInstance may replace it or set it back to null,
	 * and the next getInstance then builds a fresh object with default values.
	 */
	private static CacheUtils instance = null;
	/**
	 * These public static fields can be written directly, bypassing the accessors. Because they
	 * are static, they keep their values when the instance is replaced. gameResponse is static
	 * even though its accessors are instance methods.
	 */
	public static MensajeJuegoRespResponseDTO gameResponse;
	public static RespuestaAciertoRetenidosDTO retainedWinners;
	/**
	 * Boxed and starting at false, but setPendingFlag accepts null, so callers that unbox
	 * getPendingFlag() can throw NullPointerException.
	 */
	public static Boolean pendingFlag = false;
	public static List<MensajeLimiteDTO> limitMessages = null;

	// These flags are shared across instances
	private static boolean maintenanceMode, debugMode, loggedOut,
			sessionExpired, refreshRequired, cameraPermissionDenied;
	/**
	 * Only ready is given an explicit false, but Java defaults make every one of these start
	 * false. They belong to the instance, so a new instance resets them.
	 */
	private boolean available, ready = false, enabled, locked, active;
	/**
	 * Boxed, so getMaxBets and getMinBets return null until the matching setter runs. Unboxing
	 * them before that throws.
	 */
	private Short maxBets, minBets;
	/**
	 * phone backs both getPhone/setPhone and getPhoneNumber/setPhoneNumber, so both pairs read and
	 * write one value.
	 */
	private String countryCode, sessionToken, title, source, userName, language,
			deviceId, email, phone, selectedUrl;;
	/**
	 * Starts at 0 and changes only through setCounter.
	 */
	private int counter;
	private Date lastUpdate, deadline;
	private List<BoletaConFacturacionDTO> receipts = null;
	private HorariosSorteosDTO drawSchedule = null;
	private List<ModalidadPrecioDTO> priceModes;
	private UserTransactionsDTO transactions = null;
	private UserBalanceStatusDTO balanceStatus = null;
	private List<ConfJuegoResponsableDTO> responsibleConfig;
	private BigDecimal balance = null;
	private CodeDTO primaryCode, secondaryCode, tertiaryCode, stateCode,
			selectedCode;
	private List<CodeTO> codeList, otherCodeList;
	private List<String> stringList;
	/**
	 * The constructor sets paid to false, but verified stays null, so getVerified can return null
	 * before setVerified is called.
	 */
	private Boolean paid, verified;
	/**
	 * Created in the constructor, so putExtra and the getExtra methods never see a null map. Keys
	 * are free-form strings and values of any type.
	 */
	private HashMap<String, Object> extras;
	private Uri uri;

	public static Boolean getPendingFlag() {
		return pendingFlag;
	}

	/**
	 * Most assignments here repeat Java's defaults. The ones that change state are allocating
	 * extras and setting paid to false.
	 */
	private CacheUtils() {
		extras = new HashMap<String, Object>();
		primaryCode = secondaryCode = tertiaryCode = stateCode = selectedCode = null;
		codeList = otherCodeList = null;
		stringList = null;
		transactions = null;
		drawSchedule = null;
		balanceStatus = null;
		receipts = null;
		balance = null;
		uri = null;
		selectedUrl = null;
		active = locked = false;
		lastUpdate = deadline = null;
		responsibleConfig = null;
		priceModes = null;
		paid = false;
	}

	/**
	 * synchronized so that two threads calling at once cannot each create an object. It guards
	 * only creation, and the setters themselves are not synchronized.
	 */
	public static synchronized CacheUtils getInstance() {
		if (instance == null) {
			instance = new CacheUtils();
		}
		return instance;
	}

	public static List<MensajeLimiteDTO> getLimitMessages() {
		return limitMessages;
	}

	public static RespuestaAciertoRetenidosDTO getRetainedWinners() {
		return retainedWinners;
	}

	public static void setRetainedWinners(
			RespuestaAciertoRetenidosDTO retainedWinners) {
		CacheUtils.retainedWinners = retainedWinners;
	}

	/**
	 * Passing null makes the next getInstance create a new object with empty extras and null data.
	 * Static fields such as loggedOut, maintenanceMode and gameResponse keep their values.
	 */
	public static void setInstance(CacheUtils instance) {
		CacheUtils.instance = instance;
	}

	public static void setPendingFlag(Boolean pendingFlag) {
		CacheUtils.pendingFlag = pendingFlag;
	}

	public static void setLimitMessages(List<MensajeLimiteDTO> limitMessages) {
		CacheUtils.limitMessages = limitMessages;
	}

	/**
	 * A static method writing a static field. setSessionExpired, setMaintenanceMode and similar
	 * instance methods also write static fields, so every caller sees the same values.
	 */
	public static void setLoggedOut(boolean loggedOut) {
		CacheUtils.loggedOut = loggedOut;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public CodeDTO getPrimaryCode() {
		return primaryCode;
	}

	public List<CodeTO> getOtherCodeList() {
		return otherCodeList;
	}

	public List<CodeTO> getCodeList() {
		return codeList;
	}

	public Boolean getVerified() {
		return verified;
	}

	public UserBalanceStatusDTO getBalanceStatus() {
		return balanceStatus;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public Boolean getPaid() {
		return paid;
	}

	public List<String> getStringList() {
		return stringList;
	}

	public UserTransactionsDTO getTransactions() {
		return transactions;
	}

	public String getSource() {
		return source;
	}

	public Uri getUri() {
		return uri;
	}

	public boolean isAvailable() {
		return available;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isActive() {
		return active;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isReady() {
		return ready;
	}

	public boolean isLoggedOut() {
		return loggedOut;
	}

	public MensajeJuegoRespResponseDTO getGameResponse() {
		return gameResponse;
	}

	/**
	 * Returns null both for a missing key and for a key stored with a null value. A value that is
	 * not a Boolean throws ClassCastException: after putExtra("k", "yes"), getExtraBoolean("k")
	 * throws.
	 */
	public Boolean getExtraBoolean(String key) {
		return extras.get(key) == null ? null : (Boolean) extras.get(key);
	}

	public Date getLastUpdate() {
		return lastUpdate;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

	public void setUri(Uri uri) {
		this.uri = uri;
	}

	public void setVerified(Boolean verified) {
		this.verified = verified;
	}

	public void setMaxBets(Short maxBets) {
		this.maxBets = maxBets;
	}

	/**
	 * Overwrites any earlier value under the same key, and a null value is stored as given.
	 */
	public void putExtra(String key, Object value) {
		extras.put(key, value);
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public void setDeadline(Date deadline) {
		this.deadline = deadline;
	}

	public void setResponsibleConfig(
			List<ConfJuegoResponsableDTO> responsibleConfig) {
		this.responsibleConfig = responsibleConfig;
	}

	public void setDrawSchedule(HorariosSorteosDTO drawSchedule) {
		this.drawSchedule = drawSchedule;
	}

	public void setBalanceStatus(UserBalanceStatusDTO balanceStatus) {
		this.balanceStatus = balanceStatus;
	}

	public void setTransactions(UserTransactionsDTO transactions) {
		this.transactions = transactions;
	}

	public void setSelectedCode(CodeDTO selectedCode) {
		this.selectedCode = selectedCode;
	}

	/**
	 * An instance method that writes the static field, so the value stays after the instance is
	 * replaced.
	 */
	public void setGameResponse(MensajeJuegoRespResponseDTO gameResponse) {
		CacheUtils.gameResponse = gameResponse;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}

	/**
	 * Same lookup as getExtraBoolean. A non-String value such as a Boolean under the key throws
	 * ClassCastException instead of being converted.
	 */
	public String getExtraString(String key) {
		return extras.get(key) == null ? null : (String) extras.get(key);
	}

	public CodeDTO getSelectedCode() {
		return selectedCode;
	}

	public void setPaid(Boolean paid) {
		this.paid = paid;
	}

	public void setMinBets(Short minBets) {
		this.minBets = minBets;
	}

	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public void setReceipts(List<BoletaConFacturacionDTO> receipts) {
		this.receipts = receipts;
	}

	public void setStateCode(CodeDTO stateCode) {
		this.stateCode = stateCode;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public CodeDTO getStateCode() {
		return stateCode;
	}

	public void setPriceModes(List<ModalidadPrecioDTO> priceModes) {
		this.priceModes = priceModes;
	}

	public void setTertiaryCode(CodeDTO tertiaryCode) {
		this.tertiaryCode = tertiaryCode;
	}

	/**
	 * Static field, so the flag survives setInstance and is read through isSessionExpired.
	 */
	public void setSessionExpired(boolean sessionExpired) {
		CacheUtils.sessionExpired = sessionExpired;
	}

	/**
	 * Unlike getExtraBoolean, a missing or null entry gives false. A stored Boolean.TRUE unboxes
	 * to true, and a non-Boolean value throws ClassCastException.
	 */
	public boolean getExtraFlag(String key) {
		return extras.get(key) == null ? false : (Boolean) extras.get(key);
	}

	public int getCounter() {
		return counter;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setOtherCodeList(List<CodeTO> otherCodeList) {
		this.otherCodeList = otherCodeList;
	}

	public void setSecondaryCode(CodeDTO secondaryCode) {
		this.secondaryCode = secondaryCode;
	}

	public void setRefreshRequired(boolean refreshRequired) {
		CacheUtils.refreshRequired = refreshRequired;
	}

	public List<ConfJuegoResponsableDTO> getResponsibleConfig() {
		return responsibleConfig;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setCodeList(List<CodeTO> codeList) {
		this.codeList = codeList;
	}

	public void setPrimaryCode(CodeDTO primaryCode) {
		this.primaryCode = primaryCode;
	}

	/**
	 * Writes static state shared by every caller of isMaintenanceMode.
	 */
	public void setMaintenanceMode(boolean maintenanceMode) {
		CacheUtils.maintenanceMode = maintenanceMode;
	}

	public Short getMaxBets() {
		return maxBets;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setStringList(List<String> stringList) {
		this.stringList = stringList;
	}

	/**
	 * Also static, so the value is kept across instance replacement.
	 */
	public void setDebugMode(boolean debugMode) {
		CacheUtils.debugMode = debugMode;
	}

	public String getUserName() {
		return userName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isSessionExpired() {
		return sessionExpired;
	}

	/**
	 * Set when the camera permission was denied with "don't ask again"; the screens then send the
	 * user to the app's settings instead of asking.
	 */
	public boolean isCameraPermissionDenied() {
		return cameraPermissionDenied;
	}

	public void setCameraPermissionDenied(boolean cameraPermissionDenied) {
		CacheUtils.cameraPermissionDenied = cameraPermissionDenied;
	}

	/**
	 * restartPending: after a login, restart from the splash instead of the usual checks.
	 * verificationPending: the document verification form was opened and not yet left.
	 */
	private boolean restartPending, verificationPending;

	/**
	 * restartPending is an instance field, unlike the static camera flag above, so it reads false
	 * again after the instance is replaced.
	 */
	public boolean isRestartPending() {
		return restartPending;
	}

	public void setRestartPending(boolean restartPending) {
		this.restartPending = restartPending;
	}

	public void setVerificationPending(boolean verificationPending) {
		this.verificationPending = verificationPending;
	}

	/**
	 * Writes the same field as setPhone, so whichever of the two runs last decides what both
	 * getters return.
	 */
	public void setPhoneNumber(String phoneNumber) {
		this.phone = phoneNumber;
	}

	/**
	 * Overrides the explicit false the field starts with.
	 */
	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public boolean isRefreshRequired() {
		return refreshRequired;
	}

	public void setSelectedUrl(String selectedUrl) {
		this.selectedUrl = selectedUrl;
	}

	public boolean isMaintenanceMode() {
		return maintenanceMode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public boolean isDebugMode() {
		return debugMode;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLanguage() {
		return language;
	}

	public Date getDeadline() {
		return deadline;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * Returns the list reference that was stored, so changes made by the caller are seen by every
	 * later reader.
	 */
	public List<BoletaConFacturacionDTO> getReceipts() {
		return receipts;
	}

	public HorariosSorteosDTO getDrawSchedule() {
		return drawSchedule;
	}

	/**
	 * Null until setPriceModes runs, since the constructor clears it.
	 */
	public List<ModalidadPrecioDTO> getPriceModes() {
		return priceModes;
	}

	public String getPhone() {
		return phone;
	}

	public Short getMinBets() {
		return minBets;
	}

	/**
	 * Returns the same field as getPhone.
	 */
	public String getPhoneNumber() {
		return phone;
	}

	/**
	 * Null until setSelectedUrl is called, since the constructor clears it.
	 */
	public String getSelectedUrl() {
		return selectedUrl;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public CodeDTO getTertiaryCode() {
		return tertiaryCode;
	}

	/**
	 * Null until setSecondaryCode runs, since the constructor clears all five CodeDTO fields.
	 */
	public CodeDTO getSecondaryCode() {
		return secondaryCode;
	}

	public String getTitle() {
		return title;
	}

}
