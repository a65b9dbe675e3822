/*
 * Sorts DatosQuinielaTombolaVespYNocDTO records by getFecha with the latest first, because compare
 * checks the right argument's date against the left's. Objects of any other type fail the cast.
 */
package uy.com.seldatia.mobile.comparators;

import java.util.Comparator;

import uy.com.seldatia.mobile.dto.extractos.DatosQuinielaTombolaVespYNocDTO;

public class SorteoQuinielaTombolaComparator implements Comparator {
	@Override
	public int compare(Object lhs, Object rhs) {
		DatosQuinielaTombolaVespYNocDTO l = (DatosQuinielaTombolaVespYNocDTO) lhs;
		DatosQuinielaTombolaVespYNocDTO r = (DatosQuinielaTombolaVespYNocDTO) rhs;
		return r.getFecha().compareTo(l.getFecha());
	}
}
