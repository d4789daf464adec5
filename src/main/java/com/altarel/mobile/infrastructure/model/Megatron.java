/*
 * Wraps a single Banner, set through the nested Builder or by Gson; build hands the same Banner
 * reference to the new object.
 */
package com.altarel.mobile.infrastructure.model;

public class Megatron {
	private Banner banner;

	public Banner getBanner() {
		return banner;
	}

	public static class Builder {
		private Banner banner;

		public Builder withBanner(Banner banner) {
			this.banner = banner;
			return this;
		}

		public Megatron build() {
			Megatron megatron = new Megatron();
			megatron.banner = banner;
			return megatron;
		}
	}
}
