/*
 * Lists five manual-settlement modes with the int ids 1 to 5.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TiposLiquidarManual { 
    
   LIQUIDAR_ID(1),
   CANCELAR_ID(2),
   PERIODO_TIEMPO(3),
   ROLLBACK_ID(4),
   LIQUIDAR_TODO(5);


   /**
    * Unlike the long ids in the neighbouring enums, this id is final, so it cannot change after
    * construction.
    */
   private final int id;
   
   private TiposLiquidarManual(final int tipo) {
      this.id = tipo;
   }
   public int getId() {
      return id;
   }
   
}
