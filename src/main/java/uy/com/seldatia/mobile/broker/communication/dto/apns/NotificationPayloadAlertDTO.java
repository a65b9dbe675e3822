package uy.com.seldatia.mobile.broker.communication.dto.apns;

/**
 * The alert part of a push payload; a new one is empty.
 */
public class NotificationPayloadAlertDTO {

}
