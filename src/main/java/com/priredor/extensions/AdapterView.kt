package com.priredor.extensions

import android.view.View
import android.widget.Adapter
import android.widget.AdapterView

/**
 *  Implementation of OnItemSelectedListener as lambda
 *  @param action Functionality to apply
 */
inline fun <T : Adapter> AdapterView<T>.onItemSelected(crossinline action: (AdapterView<*>?, View?, Int, Long) -> Unit) {
	// Assigning replaces any listener already set on this view.
	onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
		override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
			action(parent, view, position, id)
		}

		// Clearing the selection never reaches action.
		override fun onNothingSelected(parent: AdapterView<*>?) {
			// Not used
		}
	}
}
