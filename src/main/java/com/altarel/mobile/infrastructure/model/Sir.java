package com.altarel.mobile.infrastructure.model;

/**
 * The sire of a show horse, known by name only.
 */
public class Sir {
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

        public Sir build() {
            Sir sir = new Sir();
            sir.name = name;
            return sir;
        }
    }
}
