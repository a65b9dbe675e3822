/*
 * Holds two choices, INCLUIR and EXCLUIR, with the final int ids 1 and 2.
 */
package uy.com.seldatia.livebet.communication.dto;

public enum TiposOperacionEliminar {
 
   INCLUIR(1), 
   EXCLUIR(2);
   
   private final int id;
   
   private TiposOperacionEliminar(final int tipo) {
      this.id = tipo;
   }
   public int getId() {
      return id;
   }
}
