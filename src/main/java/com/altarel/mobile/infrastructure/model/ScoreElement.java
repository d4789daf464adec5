/*
 * Holds a label paired with an ElementScore. The outer class has no setters, so values arrive only
 * through the nested Builder, whose build copies the builder's current label and score into a new
 * instance each time it is called.
 */
package com.altarel.mobile.infrastructure.model;

public class ScoreElement {
    private String label;
    private ElementScore score;

    public String getLabel() {
        return label;
    }

    public ElementScore getScore() {
        return score;
    }

    public static class Builder {
        private String label;
        private ElementScore score;

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder withElementScore(ElementScore score) {
            this.score = score;
            return this;
        }

        public ScoreElement build() {
            ScoreElement element = new ScoreElement();
            element.label = this.label;
            element.score = this.score;
            return element;
        }
    }
}
