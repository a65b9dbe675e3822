/*
 * Holds five string fields for an iOS push notification and turns them into a length-prefixed
 * string in toString. Each item is written as an item id, then the value's byte count in decimal,
 * then the value itself. The items come in this order: token, payload, notification id, TTL,
 * priority. The whole item string is then prefixed with the command id and its own byte count. All
 * five fields must be set before toString runs, because each one is dereferenced there and a null
 * throws NullPointerException.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apns;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class NotificationIOSDTO {

    @JsonIgnore
    private static String COMANDO_NOTIFICACION_IOS = "2";
    private static String ID_ITEM_ID_NOTIFICACION_IOS = "3";
    private static String ID_ITEM_PAYLOAD_IOS = "2";
    private static String ID_ITEM_PRIORIDAD_IOS = "5";
    private static String ID_ITEM_TOKEN_IOS = "1";
    private static String ID_ITEM_TTL_IOS = "4";

    private String idNotificacion;
    private String payload;
    private String prioridad;
    private String tokenDispositivo;
    private String ttl;

    public String getIdNotificacion() {
        return idNotificacion;
    }

    public String getPayload() {
        return payload;
    }

    public String getPrioridad() {
        return prioridad;
    }

    public String getTokenDispositivo() {
        return tokenDispositivo;
    }

    public String getTtl() {
        return ttl;
    }

    public void setIdNotificacion(String idNotificacion) {
        this.idNotificacion = idNotificacion;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPrioridad(String prioridad) {
        this.prioridad = prioridad;
    }

    public void setTokenDispositivo(String tokenDispositivo) {
        this.tokenDispositivo = tokenDispositivo;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    @Override
    public String toString() {

        // Worked example: token "ab" with every other field "x" gives "12ab21x31x41x51x". Byte
        // counts come from getBytes() with the platform default charset.
        String s = ID_ITEM_TOKEN_IOS + tokenDispositivo.getBytes().length + tokenDispositivo + ID_ITEM_PAYLOAD_IOS
                + payload.getBytes().length + payload + ID_ITEM_ID_NOTIFICACION_IOS + idNotificacion.getBytes().length
                + idNotificacion + ID_ITEM_TTL_IOS + ttl.getBytes().length + ttl + ID_ITEM_PRIORIDAD_IOS
                + prioridad.getBytes().length + prioridad;

        // Continuing the example, the 16-byte item string becomes "21612ab21x31x41x51x".
        return COMANDO_NOTIFICACION_IOS + s.getBytes().length + s;

    }

}
