/*
 * Couples a spinner and a ViewPager so that a page change caused by the spinner plays an animation
 * and a swipe does not. Both inner listeners are non-static, so they must be created through an
 * instance (listener.new ...), and they share that instance's animationPending flag and viewPager.
 * The spinner listener sets the flag and moves the pager. The page listener then consumes the flag
 * on the next selected page.
 */
package uy.com.seldatia.mobile.fragments.listeners;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.fragments.ExtractoFragmentActivity;

public class ExtractoListener extends Activity {

    /**
     * Set only by a spinner selection and cleared as soon as the animation starts, so each
     * spinner-driven change animates at most once.
     */
    boolean animationPending = false;
    Context context;

    ViewPager viewPager;

	
	public ExtractoListener(Context context) {
		this.context = context;
	}	
	
	// Page change listener that animates the pager after a spinner selection
	public class ExtractoPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageSelected(int position) {
			if(animationPending) {
				Animation animSemanarial = AnimationUtils.loadAnimation(context,R.anim.J);	
				viewPager.startAnimation(animSemanarial);
				animationPending = false;
			}
		}
		
		
	}
	
	
	// Custom spinner item selected listener
	public class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
	
		/**
		 * Kept per listener instance, so the first onItemSelected call of each instance neither
		 * moves the pager nor marks an animation.
		 */
		private boolean ignoreFirstSelection = true;
		
		
	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, 
	    		int pos, long id) {
	    	if (!ignoreFirstSelection) {
		    	// Assumes the view's context is an ExtractoFragmentActivity
		    	animationPending = true;
		    	((ExtractoFragmentActivity)view.getContext()).setPageIndex(pos);	
		        // The flag is set before this call because the pager can report the new page to
		        // onPageSelected during it. The shared viewPager must already have been given
		        // through setViewPager.
		        viewPager.setCurrentItem(pos, true);
	    	} else {
	    		ignoreFirstSelection = false;
	    	}
	    }
	
	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	      // Do nothing.
	    }
	}





	public Context getContext() {
		return context;
	}


	public void setContext(Context context) {
		this.context = context;
	}
	
	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
	}
	
	public void setAnimationPending(boolean animationPending) {
		this.animationPending = animationPending;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public boolean isAnimationPending() {
		return animationPending;
	}
	
}
