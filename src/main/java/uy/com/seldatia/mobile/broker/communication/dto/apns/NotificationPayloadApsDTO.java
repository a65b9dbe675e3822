/*
 * Mutable bean for the aps part of a push payload: an alert object plus badge and sound strings.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apns;

public class NotificationPayloadApsDTO {

    private NotificationPayloadAlertDTO alert;
    private String badge;
    private String sound;

    /**
     * Every instance starts with an empty alert, badge "1" and sound "default", so callers only
     * override the values that differ.
     */
    public NotificationPayloadApsDTO() {
        this.setAlert(new NotificationPayloadAlertDTO());
        this.badge = "1";
        this.sound = "default";

    }

    public NotificationPayloadAlertDTO getAlert() {
        return alert;
    }

    public String getBadge() {
        return badge;
    }

    public String getSound() {
        return sound;
    }

    public void setAlert(NotificationPayloadAlertDTO alert) {
        this.alert = alert;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

}
