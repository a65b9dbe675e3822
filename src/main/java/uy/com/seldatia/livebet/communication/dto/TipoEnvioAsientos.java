/*
 * Pairs each accounting-entry sending kind with a numeric id and a fixed Spanish description. Both
 * are set once in the constructor and read through getId and getDescripcion.
 */
package uy.com.seldatia.livebet.communication.dto;

/**
 * Tipos de asientos que se envian<br>
 */
public enum TipoEnvioAsientos {

   
   APUESTAS_SALAS(1,"Envio asiento apuestas de salas de juego"),
   REJUEGO_APUESTAS_SALAS(2,"Envio asiento rejuego apuestas de salas de juego"),
   DEVOLUCIONES_SALAS(3,"Envio asiento devoluciones de salas de juego"),
   REJUEGO_DEVOLUCIONES_SALAS(4,"Envio asiento rejuego devoluciones de salas de juego"),
   ACIERTOS_SALAS(5,"Envio asiento de aciertos de salas de juego"),
   IMPUESTOS_ACIERTOS_SALAS(6,"Envio asiento de impuestos de aciertos de salas de juego"),
   ANULACION_ACIERTOS_LB(7,"Envio asiento de anulacion de aciertos realizados posterior a la fecha de liquidacion"),
   ANULACION_APUESTAPIN_LB(8,"Envio asiento de anulacion de apuestas canceladas posterior a la fecha de creacion"), 
   ANULACION_APUESTAREJUEGO_LB(8,"Envio asiento de anulacion de apuestas canceladas posterior a la fecha de creacion");
   
   /**
    * Both values come from each constant's argument list, so changing an id or a text means
    * editing that constant's line, not this constructor.
    */
   TipoEnvioAsientos(long id,String descripcion) { this.id = id; this.descripcion = descripcion; }
   public long getId() {return id; }
   public String getDescripcion() {return descripcion;};
   protected long id;
   protected String descripcion;
}
