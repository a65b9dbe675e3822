package uy.com.seldatia.mobile.environment;

/**
 * Fixed settings of one build of the app. The URLs stay with each config (package-private there),
 * so they are not declared here.
 */
public abstract class AbstractAppConfig {

	public abstract String getPackageName();

	public abstract String getAppPackage();

	public abstract String getSenderId();

	public abstract String getPrefsFileName();

	public abstract String getAppCode();

	/**
	 * The key appended to a request's validation code before hashing: the app code, the same key
	 * the common services use.
	 */
	public String getHashKey() {
		return getAppCode();
	}
}
