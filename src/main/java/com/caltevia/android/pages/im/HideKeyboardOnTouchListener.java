/*
 * Hides the soft keyboard when the forward screen is touched, unless the window's soft-input mode
 * is already set to hidden.
 */
package com.caltevia.android.pages.im;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardOnTouchListener implements View.OnTouchListener {
	
	final ForwardActivity activity;
	
	HideKeyboardOnTouchListener(ForwardActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
	        // The focused view's window token is required to hide the keyboard, so nothing happens
	        // when no view has focus. HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED
	        // open.
	        if (activity.getCurrentFocus() != null) {
	            InputMethodManager inputMethodManager = (InputMethodManager)  activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
	            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	        }
        }
        // Returning false leaves the touch unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
    
}
