/*
 * JAX-WS contract with two void operations: ProcessMessage, which takes one String, and Heartbeat,
 * which takes none. On the wire each operation is named exactly as its Java method.
 */
package uy.com.seldatia.livebet.communication.interfaces;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService(targetNamespace = "livebet.seldatia.com.uy")
public interface ITradingPlatform {

	@WebMethod(operationName="ProcessMessage")
	public void ProcessMessage(String message);

	@WebMethod(operationName="Heartbeat")
	public void Heartbeat();

}
