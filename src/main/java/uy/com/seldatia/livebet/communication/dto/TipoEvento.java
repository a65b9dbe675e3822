/*
 * Lists five event kinds with no explicit ids, so any number for them comes from ordinal(). That
 * number shifts if constants are reordered or inserted.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TipoEvento 
{
	EVENTO_LIVE,
	EVENTO_PREMATCH,
	TEMPORADA,
	TORNEO,
	ETAPA,
}
