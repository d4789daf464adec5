/*
 * Wraps a list of Score objects, set by Gson or through the nested Builder, which hands over the
 * list reference rather than a copy.
 */
package com.altarel.mobile.infrastructure.model;

import java.util.List;

public class Results {
	private List<Score> scores;

	public List<Score> getScores() {
		return scores;
	}

	public static class Builder {
		private List<Score> scores;

		public Builder withScores(List<Score> scores) {
			this.scores = scores;
			return this;
		}

		public Results build() {
			Results results = new Results();
			results.scores = scores;
			return results;
		}
	}
}
