/*
 * Login request holding user, password, a captcha flag and an origen string. The static strings
 * are the origin values declared for callers to put in origen. Unlike the other DTOs here, it does
 * not implement Serializable.
 */
package uy.com.seldatia.mobile.broker.communication.dto;

public class LoginGenericDTO {

    public static String ORIGEN_KEYCLOAK_TARJETAS = "tarjetas-client";
    public static String ORIGEN_JR3 = "JR3_CAPTCHA";
    public static String ORIGEN_APP_BANCA = "MOBILE";
    public static String ORIGEN_JR3_SIMPLE = "JR3_SIMPLE";
    public static String ORIGEN_SM_WEB = "supermatch-client";
    public static String ORIGEN_SM_MOBILE = "supermatch-mobile-client";

    private String usuario;
    private String password;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean captcha;
    private String origen;

    public Boolean getCaptcha() {
        return captcha;
    }

    public String getOrigen() {
        return origen;
    }

    public String getPassword() {
        return password;
    }

    public String getUsuario() { return usuario; }

    public void setCaptcha(Boolean captcha) {
        this.captcha = captcha;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
