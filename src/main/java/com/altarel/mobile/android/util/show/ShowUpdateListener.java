/*
 * Callback interface that hands one updated Show to its implementer.
 */
package com.altarel.mobile.android.util.show;

import com.altarel.mobile.infrastructure.model.Show;

public interface ShowUpdateListener {
	void onShowUpdated(Show show);
}
