/*
 * Carries a single active flag for a live stream, set by Gson or through the nested Builder;
 * unset, it defaults to false.
 */
package com.altarel.mobile.infrastructure.model;

public class LiveStream {
	private boolean active;

	public boolean isActive() {
		return active;
	}

	public static class Builder {
		private boolean active;

		public LiveStream.Builder withActive(boolean active) {
			this.active = active;
			return this;
		}

		public LiveStream build() {
			LiveStream liveStream = new LiveStream();
			liveStream.active = active;
			return liveStream;
		}
	}
}
