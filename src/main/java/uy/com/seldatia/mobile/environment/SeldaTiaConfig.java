/*
 * Supplies this build's app identifiers, service names and web addresses through one shared
 * instance. The root, mobile and card API addresses are read from system properties on every call
 * and fall back to built-in defaults, so setting a property changes later results without a
 * rebuild. Every other value is a constant.
 */
package uy.com.seldatia.mobile.environment;

public class SeldaTiaConfig extends AbstractAppConfig{

	private static SeldaTiaConfig instance;
	
	private SeldaTiaConfig() {
		super();
	}
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards; the private
	 * constructor keeps other code from making another one.
	 */
	public static SeldaTiaConfig getInstance(){
		if (instance == null){
			instance = new SeldaTiaConfig();
		}
		return instance;
	}
	
	@Override
	public String getPackageName() {
		return "uy.com.seldatia.mobile";
	}
	
	@Override
	public String getAppPackage() {
		return "uy.com.seldatia.mobile";
	}

	@Override
	public String getSenderId() {
		return "YOUR_SENDER_ID";
	}
	
	@Override
	public String getPrefsFileName() {
		return "SeldaTiaPrefsFile";
	}
	
	@Override
	public String getAppCode() {
		return "banca22";
	}
	
	/**
	 * Package-private, so only code in this package, such as SeldaTiaEnvironment.getRootUrl, can
	 * read it.
	 */
	String getBaseUrl() {
		return System.getProperty("seldatia.rootUrl", "https://www3.lottery.example");
	}

	/**
	 * Package-private like getBaseUrl; SeldaTiaEnvironment.getMobileUrl is how code outside the
	 * package reaches it.
	 */
	String getMobileUrl() {
		return System.getProperty("seldatia.mobileUrl", "https://www.lottery.example/mobile");
	}

	public String getSegundaChanceUrl() {
		return "https://www3.lottery.example/pages/bases/segunda_chance";
	}

	public String getCincoDeOroUrl() {
		return "https://www3.lottery.example/pages/juegos/cincodeoro";
	}

	public String getQuinielaUrl() {
		return "https://www3.lottery.example/pages/juegos/quiniela";
	}

	public String getTombolaUrl() {
		return "https://www3.lottery.example/pages/juegos/tombola";
	}

	public String getRecoverServiceName() {
		return "RecuperarSeldaTiaProdAndroid";
	}

	public String getCardApiUrl() {
		return System.getProperty("seldatia.cardApiUrl", "https://cards-api.partner.example");
	}

	public String getActivationServiceName() {
		return "ActivacionSeldaTiaProdAndroid";
	}

	public String getCardsUrl() {
		return "https://cards.partner.example";
	}
	


}
