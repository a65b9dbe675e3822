/*
 * Presents the app configuration to the rest of the program as a production environment: debug and
 * sandbox report false and production reports true. Every URL and service-name getter forwards to
 * the SeldaTiaConfig taken at construction. Values backed by system properties are therefore
 * looked up again on each call.
 */
package uy.com.seldatia.mobile.environment;

import android.content.Context;

import uy.com.seldatia.mobile.utils.NetworkUtils;

public class SeldaTiaEnvironment extends AbstractEnvironment {
	
	private SeldaTiaConfig config;
	private static SeldaTiaEnvironment instance;
	
	private SeldaTiaEnvironment(){
		config = SeldaTiaConfig.getInstance();
	}
	
	/**
	 * Lazily creates the single environment on the first call; its constructor fetches
	 * SeldaTiaConfig.getInstance, so both singletons share one config.
	 */
	public static SeldaTiaEnvironment getInstance(){
		if (instance == null){
			instance = new SeldaTiaEnvironment();
		}
		return instance;
	}

	@Override
	public AbstractAppConfig getAppConfig() {
		return config;
	}

	@Override
	public String getMobileUrl() {
		return config.getMobileUrl();
	}
	
	@Override
	public boolean isDebug() {
		return false;
	}

	@Override
	public boolean isProduction() {
		return true;
	}

	@Override
	public boolean isSandbox() {
		return false;
	}

	/**
	 * Gives callers outside the package access to the package-private getBaseUrl.
	 */
	public String getRootUrl() {
		return config.getBaseUrl();
	}

	public String getSegundaChanceUrl() {
		return config.getSegundaChanceUrl();
	}

	public String getCincoDeOroUrl() {
		return config.getCincoDeOroUrl();
	}

	public String getQuinielaUrl() {
		return config.getQuinielaUrl();
	}

	public String getTombolaUrl() {
		return config.getTombolaUrl();
		
	}

	public String getRecoverServiceName() {
		return config.getRecoverServiceName();
	}

	public String getCardApiUrl() {
		return config.getCardApiUrl();
	}

	/**
	 * Delegates client setup to NetworkUtils.initClient.
	 */
	public void initNetwork(Context context) {
		NetworkUtils.initClient();	
		
	}

	public String getActivationServiceName() {
		return config.getActivationServiceName();
	}

	public String getCardsUrl() {
		return config.getCardsUrl();
	}

}
