/*
 * Holds one judge's scoring, the judge's personal details and short label plus a list of
 * per-element scores, read by Gson or assembled through the nested Builder. The getters carry a
 * Judge prefix that neither the fields nor the builder methods share, so withFirstName feeds
 * getJudgeFirstName and so on.
 */
package com.altarel.mobile.infrastructure.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Score {
	@SerializedName("firstname")
	private String firstName;
	@SerializedName("lastname")
	private String lastName;
	private String title;
	private String country;
	/**
	 * The short label comes from label_short; there is no long label field here.
	 */
	@SerializedName("label_short")
	private String label;
	/**
	 * Each ScoreElement comes from the score_elements array; the list is null if the key is
	 * absent.
	 */
	@SerializedName("score_elements")
	private List<ScoreElement> scoreElements;

	public String getJudgeFirstName() {
		return firstName;
	}

	public String getJudgeLastName() {
		return lastName;
	}

	public String getJudgeTitle() {
		return title;
	}

	public String getJudgeCountry() {
		return country;
	}

	public String getJudgeLabel() {
		return label;
	}

	public List<ScoreElement> getScoreElements() {
		return scoreElements;
	}

	public static class Builder {
		private String firstName;
		private String lastName;
		private String title;
		private String country;
		private String label;
		private List<ScoreElement> scoreElements;

		public Builder withFirstName(String firstName) {
			this.firstName = firstName;
			return this;
		}

		public Builder withLastName(String lastName) {
			this.lastName = lastName;
			return this;
		}

		public Builder withTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder withCountry(String country) {
			this.country = country;
			return this;
		}

		public Builder withLabel(String label) {
			this.label = label;
			return this;
		}

		public Builder withScoreElements(List<ScoreElement> scoreElements) {
			this.scoreElements = scoreElements;
			return this;
		}

		public Score build() {
			Score score = new Score();
			score.firstName = firstName;
			score.lastName = lastName;
			score.title = title;
			score.country = country;
			score.label = label;
			score.scoreElements = scoreElements;
			return score;
		}
	}
}
