package com.altarel.mobile.infrastructure.model;

/**
 * The owner of a show horse, known by name only.
 */
public class Owner {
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

        public Owner build() {
            Owner owner = new Owner();
            owner.name = name;
            return owner;
        }
    }
}
