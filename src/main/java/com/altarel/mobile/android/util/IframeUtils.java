/*
 * Rewrites the first width and height attribute values of an iframe HTML string to 100% so the
 * frame fills its container.
 */
package com.altarel.mobile.android.util;

public class IframeUtils {

	private static final String FIND_WIDTH = "width=\"";
	private static final String FIND_HEIGHT = "height=\"";

	public static String createIframe(String source) {
		// For example, width="560" becomes width="100%". The height pass then searches the already
		// rewritten string.
		int startWidthIndex = source.indexOf(FIND_WIDTH) + FIND_WIDTH.length();
		int endWidthIndex = source.indexOf("\"", startWidthIndex);
		String src1 = source.substring(0, startWidthIndex) + "100%" + source.substring(endWidthIndex, source.length());

		int startHeightIndex = src1.indexOf(FIND_HEIGHT) + FIND_HEIGHT.length();
		int endHeightIndex = src1.indexOf("\"", startHeightIndex);
		return src1.substring(0, startHeightIndex) + "100%" + src1.substring(endHeightIndex, src1.length());
	}
}
