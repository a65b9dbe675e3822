package uy.com.seldatia.mobile.environment;

/**
 * The server environment the app talks to: its config, the mobile broker URL and its flags.
 */
public abstract class AbstractEnvironment {

	public abstract AbstractAppConfig getAppConfig();

	public abstract String getMobileUrl();

	public abstract boolean isDebug();

	public abstract boolean isProduction();

	public abstract boolean isSandbox();

	/**
	 * The services' paths (/cuentas_services/...) live on the mobile broker.
	 */
	public String getBaseUrl() {
		return getMobileUrl();
	}

	/**
	 * The config holds the hash key (getHashKey).
	 */
	public AbstractAppConfig getSecurityConfig() {
		return getAppConfig();
	}
}
