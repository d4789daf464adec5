/*
 * Models one event as read from JSON by Gson, with several keys mapped by annotation, or as
 * assembled through the nested Builder. The score state is kept as the raw string, and
 * getScoreState turns it into a ScoreState on each call. Rankings are the one field that can be
 * replaced after construction, through setRanking. The lists are held by reference, so a builder
 * reused across several build calls hands each Event the same list objects.
 */
package com.altarel.mobile.infrastructure.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Event {
	@SerializedName("notime")
	private boolean hasNoTime;
	@SerializedName("total_media")
	private int mediaCount;
	@SerializedName("has_file_score")
	private boolean hasFileScore;
	private String slug;
	/**
	 * Kept as the raw string so an unrecognised state survives; getScoreStateString returns it
	 * unchanged while getScoreState maps it.
	 */
	@SerializedName("score_state")
	private String scoreState;
	private String id;
	private String name;
	private String arena;
	private String number;
	private String sponsor;
	private Time time;
	private List<Document> documents;
	private List<Ranking> ranking;
	private List<Video> videos;

	public boolean hasNoTime() {
		return hasNoTime;
	}

	public boolean hasFileScore() {
		return hasFileScore;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getArena() {
		return arena;
	}

	public Time getTime() {
		return time;
	}

	public String getNumber() {
		return number;
	}

	public String getSponsor() {
		return sponsor;
	}

	public List<Document> getDocuments() {
		return documents;
	}

	public List<Ranking> getRanking() {
		return ranking;
	}

	public String getSlug() {
		return slug;
	}

	public List<Video> getVideos() {
		return videos;
	}

	public int getMediaCount() {
		return mediaCount;
	}

	public String getScoreStateString() {
		return scoreState;
	}

	/**
	 * Parses on every call rather than caching, so a null or unknown string yields UNKNOWN each
	 * time.
	 */
	public ScoreState getScoreState() {
		return ScoreState.fromString(scoreState);
	}

	/**
	 * Replaces the ranking list after construction; it is the only setter, so it is the one way to
	 * change an Event once built.
	 */
	public void setRanking(List<Ranking> ranking) {
		this.ranking = ranking;
	}

	public enum ScoreState {
		FULL("full"),
		PARTIAL("partial"),
		UNKNOWN("");

		String state;
		ScoreState(String state){ this.state = state;}
		public String getStateString() {return state;}
		/**
		 * Matches case-insensitively by lowercasing the input: "Partial" becomes "partial" and
		 * returns PARTIAL, while null or an unmatched string such as "done" falls through to
		 * UNKNOWN. An empty string also lands on UNKNOWN, here by matching its empty state string.
		 */
		public static ScoreState fromString(String state) {
			ScoreState foundState = UNKNOWN;
			if (state != null) {
				for (ScoreState scoreState : ScoreState.values()) {
					if (scoreState.getStateString().equals(state.toLowerCase())) {
						return scoreState;
					}
				}
			}
			return foundState;
		}
    }

	public static class Builder {
		private boolean hasNoTime;
		private boolean hasFileScore;
		private int mediaCount;
		private String id;
		private String scoreState;
		private String slug;
		private String name;
		private String arena;
		private String number;
		private Time time;
		private String sponsor;
		private List<Document> documents;
		private List<Ranking> ranking;
		private List<Video> videos;

		public Builder withHasNoTime(boolean hasNoTime) {
			this.hasNoTime = hasNoTime;
			return this;
		}

		public Builder withHasFileScore(boolean hasFileScore) {
			this.hasFileScore = hasFileScore;
			return this;
		}

		public Builder withMediaCount(int mediaCount) {
			this.mediaCount = mediaCount;
			return this;
		}

		public Builder withScoreState(String scoreState) {
			this.scoreState = scoreState;
			return this;
		}

		public Builder withId(String id) {
			this.id = id;
			return this;
		}

		public Builder withSlug(String slug) {
			this.slug = slug;
			return this;
		}

		public Builder withName(String name) {
			this.name = name;
			return this;
		}
		public Builder withArena(String arena) {
			this.arena = arena;
			return this;
		}

		public Builder withNumber(String number){
			this.number = number;
			return this;
		}
		public Builder withTime(Time time) {
			this.time = time;
			return this;
		}

		public Builder withSponsor(String sponsor) {
			this.sponsor = sponsor;
			return this;
		}

		public Builder withDocuments(List<Document> documents) {
			this.documents = documents;
			return this;
		}

		public Builder withRankings(List<Ranking> ranking ) {
			this.ranking = ranking;
			return this;
		}

		public Builder withVideos(List<Video> videos) {
			this.videos = videos;
			return this;
		}

		/**
		 * Copies every collected value into a new Event; fields left unset come out null, false or
		 * 0.
		 */
		public Event build() {
			Event event = new Event();
			event.hasNoTime = hasNoTime;
			event.hasFileScore = hasFileScore;
			event.mediaCount = mediaCount;
			event.scoreState = scoreState;
			event.id = id;
			event.slug = slug;
			event.name = name;
			event.arena = arena;
			event.number = number;
			event.time = time;
			event.sponsor = sponsor;
			event.documents = documents;
			event.ranking = ranking;
			event.videos = videos;
			return event;
		}
	}
}
