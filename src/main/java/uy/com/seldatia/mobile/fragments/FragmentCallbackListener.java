/*
 * Callbacks a fragment uses to report a selection, request a refresh, or close.
 */
package uy.com.seldatia.mobile.fragments;

import java.math.BigDecimal;

public interface FragmentCallbackListener {

    public void onSelection(Integer sorteoId, Integer itemId, BigDecimal amount, String busqueda);

    public void onRefresh();

    public void onClose();
}
