/*
 * Holds one entry in an event's ranking, pairing a rank, score and reason with the ShowHorse it
 * belongs to, read by Gson or built with the nested Builder.
 */
package com.altarel.mobile.infrastructure.model;

import com.google.gson.annotations.SerializedName;

public class Ranking {
	/**
	 * rank is a String rather than a number, and score is a boxed Float, so either can be null
	 * when the source omits it.
	 */
	private String rank;
	private Float score;
	private String reason;
	@SerializedName("showhorse")
	private ShowHorse showHorse;

	public String getRank() {
		return rank;
	}

	public Float getScore() {
		return score;
	}

	public String getReason() {
		return reason;
	}

	public ShowHorse getShowHorse() {
		return showHorse;
	}

	public static class Builder {
		private String rank;
		private Float score;
		private String reason;
		private ShowHorse showHorse;

		public Builder withRank(String rank) {
			this.rank = rank;
			return this;
		}

		public Builder withScore(Float score) {
			this.score = score;
			return this;
		}

		public Builder withReason(String reason) {
			this.reason = reason;
			return this;
		}

		public Builder withShowHorse(ShowHorse showHorse) {
			this.showHorse = showHorse;
			return this;
		}

		public Ranking build() {
			Ranking ranking = new Ranking();
			ranking.rank = rank;
			ranking.score = score;
			ranking.reason = reason;
			ranking.showHorse = showHorse;
			return ranking;
		}
	}
}
