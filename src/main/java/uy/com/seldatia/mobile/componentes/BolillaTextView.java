/*
 * Pairs a TextView with an integer number, a code, and marked and highlighted flags, and sorts
 * instances by number in ascending order.
 */
package uy.com.seldatia.mobile.componentes;

import android.widget.TextView;

public class BolillaTextView implements Comparable {
	private TextView textView;
	private Integer codigo;
	private Integer numero;
	private boolean marcada;
	private boolean resaltada;

	public TextView getTextView() {
		return textView;
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public void setMarcada(boolean marcada) {
		this.marcada = marcada;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public void setResaltada(boolean resaltada) {
		this.resaltada = resaltada;
	}

	public String getNumeroConCero() {
		// Pads the number to two digits, so 7 gives "07" and 12 stays "12". A null number throws
		// when it is unboxed for the comparison.
		return ((numero < 10) ? "0" : "") + numero;
	}

	@Override
	public int compareTo(Object obj) {
		BolillaTextView bolilla = (BolillaTextView) obj;
		// Orders by numero ascending using the unboxed values, so equal numbers give 0 and a null
		// numero on either side throws.
		return (this.numero > bolilla.getNumero() ? 1 : (this.numero < bolilla
				.getNumero() ? -1 : 0));
	}

	public Integer getCodigo() {
		return codigo;
	}

	public boolean isMarcada() {
		return marcada;
	}

	public boolean isResaltada() {
		return resaltada;
	}
}
