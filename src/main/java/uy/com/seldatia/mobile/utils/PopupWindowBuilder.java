/*
 * Wraps a PopupWindow around an inflated layout. The constructor inflates and configures it, show
 * centers it over the anchor view's window and dims what lies behind, and dismiss closes it.
 */
package uy.com.seldatia.mobile.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowBuilder {

	private PopupWindow popupWindow;
	private View contentView;
	private View anchorView;

	public PopupWindowBuilder(Context context, View anchorView, int layoutResID) {
		this.anchorView = anchorView;
		setupPopup(context, layoutResID);
	}

	private void setupPopup(Context context, int layoutResID) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.contentView = inflater.inflate(layoutResID, null);
		// WRAP_CONTENT sizes the popup to the layout; the final true makes it focusable, so it
		// takes input from the window below.
		this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		this.popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	public void setContentClickListener(View.OnClickListener listener) {
		contentView.setOnClickListener(listener);
	}

	public void show() {
		// Calling show on an open popup does nothing, so the background is dimmed only once.
		if (!popupWindow.isShowing()) {
			popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
			BancaUiUtils.dimPopupBackground(popupWindow);
		}
	}
}
