/*
 * Carries many named lists of line identifiers, Integer or String, as a serializable bean. Its
 * getters and setters pass list references straight through. Each setter stores the caller's list
 * without copying it, and each getter hands back that same list, so a change made through either
 * side shows up for every holder. Fields start as null and stay null until set, so readers must
 * check before iterating.
 */
package uy.com.seldatia.livebet.communication.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization writes every list field. It succeeds only when each non-null list implementation
 * and its elements are serializable; otherwise writeObject throws NotSerializableException.
 */
public class TipoLineaDTO implements Serializable 
{
	/**
	 * Nothing in this class validates list contents: duplicates, order, null elements and empty
	 * lists are kept exactly as given.
	 */
	private List<Integer> lineas2Columnas;
	private List<Integer> lineas2MayorMenor;
	private List<Integer> lineas3Columnas;
	/**
	 * The three Betradar lists hold String elements rather than Integer. For example, calling
	 * contains with an Integer on one of them returns false even when the digits match.
	 */
	private List<String> lineasBetradar22Columnas;
	private List<String> lineasBetradar23Columnas;
	private List<String> lineasBetradar23Opciones;
	private List<Integer> lineasCurrentScore;
	private List<Integer> lineasHandicapDosOpc;
	private List<Integer> lineasNMayorMenor;
	private List<Integer> lineasNoGol;
	private List<Integer> lineasPeriodoActual;
	private List<Integer> lineasRange;
	private List<Integer> lineasSequence;
	private List<Integer> lineasSetGame;
	private List<Integer> lineasSetGamePoint;
	private List<Integer> lineasSetPoint;
	private List<Integer> lineasSetPosicionA;
	private List<Integer> lineasSetPosicionO;
	/**
	 * Each substitution group pairs one Integer list with one to three String lists that differ by
	 * a numeric suffix. The class links them only by name and does not keep their sizes or orders
	 * in step.
	 */
	private List<Integer> sustitucionGameSetPoint;	
	private List<String> sustitucionGameSetPoint1;
	private List<String> sustitucionGameSetPoint2;
	private List<String> sustitucionGameSetPoint3;	
	private List<Integer> sustitucionSetHandicap;
	private List<String> sustitucionSetHandicap1;
	private List<Integer> sustitucionTotal;
	private List<String> sustitucionTotal1;
	/**
	 * For example, setting sustitucionX to a three-element list leaves sustitucionX1 unchanged, so
	 * it may be null or of another length.
	 */
	private List<Integer> sustitucionX;
	private List<String> sustitucionX1;
	private List<Integer> sustitucionXY;
	private List<String> sustitucionXY1;
	private List<String> sustitucionXY2;
	private List<String> sustitucionXY3;
	private List<Integer> sustitucionXYZ;
	private List<String> sustitucionXYZ1;
	private List<String> sustitucionXYZ2;
	private List<String> sustitucionXYZ3;
	
	/**
	 * Because this stays at 1, streams written before a field was added still read back, with the
	 * new list left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the stored reference, not a copy, so a caller adding to the result changes this
	 * DTO's list.
	 */
	public List<Integer> getLineas2Columnas() {
		return lineas2Columnas;
	}

	public List<Integer> getLineas2MayorMenor() {
		return lineas2MayorMenor;
	}

	public List<Integer> getLineas3Columnas() {
		return lineas3Columnas;
	}

	/**
	 * Yields null, not an empty list, when the setter has not been called.
	 */
	public List<String> getLineasBetradar22Columnas() {
		return lineasBetradar22Columnas;
	}

	public List<String> getLineasBetradar23Columnas() {
		return lineasBetradar23Columnas;
	}

	public List<String> getLineasBetradar23Opciones() {
		return lineasBetradar23Opciones;
	}

	public List<Integer> getLineasCurrentScore() {
		return lineasCurrentScore;
	}

	public List<Integer> getLineasHandicapDosOpc() {
		return lineasHandicapDosOpc;
	}

	public List<Integer> getLineasNMayorMenor() {
		return lineasNMayorMenor;
	}

	public List<Integer> getLineasNoGol() {
		return lineasNoGol;
	}

	public List<Integer> getLineasPeriodoActual() {
		return lineasPeriodoActual;
	}

	public List<Integer> getLineasRange() {
		return lineasRange;
	}

	public List<Integer> getLineasSequence() {
		return lineasSequence;
	}

	public List<Integer> getLineasSetGame() {
		return lineasSetGame;
	}

	public List<Integer> getLineasSetGamePoint() {
		return lineasSetGamePoint;
	}

	public List<Integer> getLineasSetPoint() {
		return lineasSetPoint;
	}

	public List<Integer> getLineasSetPosicionA() {
		return lineasSetPosicionA;
	}

	public List<Integer> getLineasSetPosicionO() {
		return lineasSetPosicionO;
	}

	/**
	 * Returns the Integer member of the GameSetPoint group; its String partners come from the
	 * three numbered getters that follow.
	 */
	public List<Integer> getSustitucionGameSetPoint() {
		return sustitucionGameSetPoint;
	}

	public List<String> getSustitucionGameSetPoint1() {
		return sustitucionGameSetPoint1;
	}

	public List<String> getSustitucionGameSetPoint2() {
		return sustitucionGameSetPoint2;
	}

	public List<String> getSustitucionGameSetPoint3() {
		return sustitucionGameSetPoint3;
	}

	public List<Integer> getSustitucionSetHandicap() {
		return sustitucionSetHandicap;
	}

	public List<String> getSustitucionSetHandicap1() {
		return sustitucionSetHandicap1;
	}

	public List<Integer> getSustitucionTotal() {
		return sustitucionTotal;
	}

	public List<String> getSustitucionTotal1() {
		return sustitucionTotal1;
	}

	/**
	 * Returns the Integer list of the X group; its String partner is read with getSustitucionX1.
	 */
	public List<Integer> getSustitucionX() {
		return sustitucionX;
	}

	public List<String> getSustitucionX1() {
		return sustitucionX1;
	}

	public List<Integer> getSustitucionXY() {
		return sustitucionXY;
	}

	public List<String> getSustitucionXY1() {
		return sustitucionXY1;
	}

	public List<String> getSustitucionXY2() {
		return sustitucionXY2;
	}

	public List<String> getSustitucionXY3() {
		return sustitucionXY3;
	}

	public List<Integer> getSustitucionXYZ() {
		return sustitucionXYZ;
	}

	public List<String> getSustitucionXYZ1() {
		return sustitucionXYZ1;
	}

	public List<String> getSustitucionXYZ2() {
		return sustitucionXYZ2;
	}

	public List<String> getSustitucionXYZ3() {
		return sustitucionXYZ3;
	}

	/**
	 * Stores the argument as is. Passing null clears the field, and later changes to the caller's
	 * list are seen through the getter.
	 */
	public void setLineas2Columnas(List<Integer> lineas2Columnas) {
		this.lineas2Columnas = lineas2Columnas;
	}

	public void setLineas2MayorMenor(List<Integer> lineas2MayorMenor) {
		this.lineas2MayorMenor = lineas2MayorMenor;
	}

	public void setLineas3Columnas(List<Integer> lineas3Columnas) {
		this.lineas3Columnas = lineas3Columnas;
	}

	/**
	 * Takes String elements, so numeric values must be converted to text before being stored here.
	 */
	public void setLineasBetradar22Columnas(List<String> lineasBetradar22Columnas) {
		this.lineasBetradar22Columnas = lineasBetradar22Columnas;
	}

	public void setLineasBetradar23Columnas(List<String> lineasBetradar23Columnas) {
		this.lineasBetradar23Columnas = lineasBetradar23Columnas;
	}

	public void setLineasBetradar23Opciones(List<String> lineasBetradar23Opciones) {
		this.lineasBetradar23Opciones = lineasBetradar23Opciones;
	}

	public void setLineasCurrentScore(List<Integer> lineasCurrentScore) {
		this.lineasCurrentScore = lineasCurrentScore;
	}

	public void setLineasHandicapDosOpc(List<Integer> lineasHandicapDosOpc) {
		this.lineasHandicapDosOpc = lineasHandicapDosOpc;
	}

	public void setLineasNMayorMenor(List<Integer> lineasNMayorMenor) {
		this.lineasNMayorMenor = lineasNMayorMenor;
	}

	public void setLineasNoGol(List<Integer> lineasNoGol) {
		this.lineasNoGol = lineasNoGol;
	}

	public void setLineasPeriodoActual(List<Integer> lineasPeriodoActual) {
		this.lineasPeriodoActual = lineasPeriodoActual;
	}

	/**
	 * Replaces the whole list reference; to add entries without replacing the list, modify the
	 * list returned by the getter instead.
	 */
	public void setLineasRange(List<Integer> lineasRange) {
		this.lineasRange = lineasRange;
	}

	public void setLineasSequence(List<Integer> lineasSequence) {
		this.lineasSequence = lineasSequence;
	}

	public void setLineasSetGame(List<Integer> lineasSetGame) {
		this.lineasSetGame = lineasSetGame;
	}

	public void setLineasSetGamePoint(List<Integer> lineasSetGamePoint) {
		this.lineasSetGamePoint = lineasSetGamePoint;
	}

	public void setLineasSetPoint(List<Integer> lineasSetPoint) {
		this.lineasSetPoint = lineasSetPoint;
	}

	public void setLineasSetPosicionA(List<Integer> lineasSetPosicionA) {
		this.lineasSetPosicionA = lineasSetPosicionA;
	}

	public void setLineasSetPosicionO(List<Integer> lineasSetPosicionO) {
		this.lineasSetPosicionO = lineasSetPosicionO;
	}

	/**
	 * Setting this list does not touch sustitucionGameSetPoint1 to 3, so the group is filled by
	 * separate calls in any order.
	 */
	public void setSustitucionGameSetPoint(List<Integer> sustitucionGameSetPoint) {
		this.sustitucionGameSetPoint = sustitucionGameSetPoint;
	}

	public void setSustitucionGameSetPoint1(List<String> sustitucionGameSetPoint1) {
		this.sustitucionGameSetPoint1 = sustitucionGameSetPoint1;
	}

	public void setSustitucionGameSetPoint2(List<String> sustitucionGameSetPoint2) {
		this.sustitucionGameSetPoint2 = sustitucionGameSetPoint2;
	}

	public void setSustitucionGameSetPoint3(List<String> sustitucionGameSetPoint3) {
		this.sustitucionGameSetPoint3 = sustitucionGameSetPoint3;
	}

	public void setSustitucionSetHandicap(List<Integer> sustitucionSetHandicap) {
		this.sustitucionSetHandicap = sustitucionSetHandicap;
	}

	public void setSustitucionSetHandicap1(List<String> sustitucionSetHandicap1) {
		this.sustitucionSetHandicap1 = sustitucionSetHandicap1;
	}

	public void setSustitucionTotal(List<Integer> sustitucionTotal) {
		this.sustitucionTotal = sustitucionTotal;
	}

	public void setSustitucionTotal1(List<String> sustitucionTotal1) {
		this.sustitucionTotal1 = sustitucionTotal1;
	}

	public void setSustitucionX(List<Integer> sustitucionX) {
		this.sustitucionX = sustitucionX;
	}

	public void setSustitucionX1(List<String> sustitucionX1) {
		this.sustitucionX1 = sustitucionX1;
	}

	public void setSustitucionXY(List<Integer> sustitucionXY) {
		this.sustitucionXY = sustitucionXY;
	}

	public void setSustitucionXY1(List<String> sustitucionXY1) {
		this.sustitucionXY1 = sustitucionXY1;
	}

	public void setSustitucionXY2(List<String> sustitucionXY2) {
		this.sustitucionXY2 = sustitucionXY2;
	}

	public void setSustitucionXY3(List<String> sustitucionXY3) {
		this.sustitucionXY3 = sustitucionXY3;
	}

	/**
	 * Like the other group setters, this replaces only the Integer list of the XYZ group and
	 * leaves its three String lists as they were.
	 */
	public void setSustitucionXYZ(List<Integer> sustitucionXYZ) {
		this.sustitucionXYZ = sustitucionXYZ;
	}

	public void setSustitucionXYZ1(List<String> sustitucionXYZ1) {
		this.sustitucionXYZ1 = sustitucionXYZ1;
	}

	public void setSustitucionXYZ2(List<String> sustitucionXYZ2) {
		this.sustitucionXYZ2 = sustitucionXYZ2;
	}

	/**
	 * The class declares no constructor with arguments, so apart from deserialization, the default
	 * constructor plus these setters is the only way to fill the object.
	 */
	public void setSustitucionXYZ3(List<String> sustitucionXYZ3) {
		this.sustitucionXYZ3 = sustitucionXYZ3;
	}
	
	
	
}
