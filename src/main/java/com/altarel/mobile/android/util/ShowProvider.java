/*
 * Exposes a Show through a single getter for code that implements it.
 */
package com.altarel.mobile.android.util;

import com.altarel.mobile.infrastructure.model.Show;

public interface ShowProvider {
	Show getShow();
}
