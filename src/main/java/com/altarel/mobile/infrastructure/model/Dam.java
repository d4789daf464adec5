package com.altarel.mobile.infrastructure.model;

/**
 * The dam of a show horse, known by name only.
 */
public class Dam {
    private String name;

    public String getName() {
        return name;
    }

    public static class Builder {
        private String name;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Dam build() {
            Dam dam = new Dam();
            dam.name = name;
            return dam;
        }
    }
}
