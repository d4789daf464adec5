/*
 * Holds one element's score as a skipped flag plus a value and a penalty, constructed through the
 * nested Builder.
 */
package com.altarel.mobile.infrastructure.model;

public class ElementScore {
	private boolean skipped;
	/**
	 * Boxed Float so a missing value or penalty can be null, unlike skipped, which defaults to
	 * false.
	 */
	private Float value;
	private Float penalty;

	public boolean isSkipped() {
		return skipped;
	}

	public Float getValue() {
		return value;
	}

	public Float getPenalty() {
		return penalty;
	}

	public static class Builder {
		private boolean skipped;
		private Float value;
		private Float penalty;

		public Builder withSkipped(boolean skipped) {
			this.skipped = skipped;
			return this;
		}

		public Builder withValue(Float value) {
			this.value = value;
			return this;
		}

		public Builder withPenalty(Float penalty) {
			this.penalty = penalty;
			return this;
		}

		public ElementScore build() {
			ElementScore score = new ElementScore();
			score.skipped = skipped;
			score.value = value;
			score.penalty = penalty;
			return score;
		}
	}
}
