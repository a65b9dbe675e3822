/*
 * Converts draw records received as SorteoOroResponseDTO into SorteoOroDTO objects, one for one
 * and in the same order, by copying idSorteo, fechaSorteo and monto through the builder.
 */
package uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.mapper;

import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.SorteoOroDTO;
import uy.com.seldatia.mobile.broker.communication.dto.apuestas.tradicionales.cincodeoro.response.SorteoOroResponseDTO;

/***
 * Mapper generador para el UY 5 de oro
 */
public class CincoOroMapper {

	/**
	 * Metodo de Mapper
	 * @param list
	 * @return
	 */
	public static List<SorteoOroDTO> getList(List<SorteoOroResponseDTO> list) {
		List<SorteoOroDTO> maperList = new ArrayList<SorteoOroDTO>();

		// A null list throws NullPointerException here; an empty one yields a new, empty
		// ArrayList.
		for (SorteoOroResponseDTO sorteoOroResponseDTO : list) {
			maperList
					.add(SorteoOroDTO
							.builder()
							.setId(sorteoOroResponseDTO.getIdSorteo())
							.setFecha(sorteoOroResponseDTO.getFechaSorteo())
							.setMonto(sorteoOroResponseDTO.getMonto()).build());
		}

		return maperList;
	}
}
