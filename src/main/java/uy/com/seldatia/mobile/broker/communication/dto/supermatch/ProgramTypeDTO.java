/*
 * Data holder for a program type, with two static factories that build the known types by pairing
 * each id constant with a fixed description.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

public class ProgramTypeDTO extends AbstractTO {

    /**
     * The factories use these ids: 1 for Lista Larga and 2 for Resultado Exacto.
     */
    public static final int LISTA_LARGA = 1;
    public static final int RESULTADO_EXACTO = 2;

    /**
     * Each call returns a new instance, so changing one returned object never affects another. id
     * stays null; only description and programTypeIdBQM are set.
     */
    public static ProgramTypeDTO getProgramTypeListaLarga() {
        ProgramTypeDTO pt = new ProgramTypeDTO();
        pt.setDescription("Lista Larga");
        pt.setProgramTypeIdBQM(LISTA_LARGA);
        return pt;
    }

    public static ProgramTypeDTO getProgramTypeResultadoExacto() {
        ProgramTypeDTO pt = new ProgramTypeDTO();
        pt.setDescription("Resultado Exacto");
        pt.setProgramTypeIdBQM(RESULTADO_EXACTO);
        return pt;
    }

    private String description;
    private Long id;
    private Integer programTypeIdBQM;

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public Integer getProgramTypeIdBQM() {
        return programTypeIdBQM;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProgramTypeIdBQM(Integer programTypeIdBQM) {
        this.programTypeIdBQM = programTypeIdBQM;
    }

}
