/*
 * Installs itself as the process-wide java.net default authenticator and sets the JVM proxy host
 * and port properties, so proxied connections can get the stored user and password. setearProxyOff
 * removes the authenticator again and blanks both properties.
 */
package uy.com.seldatia.mobile.broker.communication.config;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public class ProxyAuthenticator extends Authenticator {
    
    private String user;
    private String password;
    private final String PROPERTY_HOST = "http.proxyHost";
    private final String PROPERTY_PORT = "http.proxyPort";
    
    public ProxyAuthenticator() {}
    
    public ProxyAuthenticator(String user, String password) {
        this.user = user;
        this.password = password;
    }
    
    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // Challenges from ordinary servers get null, meaning no credentials are offered; only
        // proxy challenges are answered.
        if (getRequestorType() != RequestorType.PROXY) {
            return null;
        }
        return new PasswordAuthentication(user, password.toCharArray());
    }
    
    public void setearProxy(String host, String port) {
        // This registers a default authenticator for the whole process; it answers the proxy's
        // credential challenges alone.
        Authenticator.setDefault(this);
        System.setProperty(PROPERTY_HOST, host);
        System.setProperty(PROPERTY_PORT, port);
    }
    
    public void setearProxyOff() {
        Authenticator.setDefault(null);
        // The properties are set to empty strings rather than removed from the system properties.
        System.setProperty(PROPERTY_HOST, "");
        System.setProperty(PROPERTY_PORT, "");
    }
    
}
