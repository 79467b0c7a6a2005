/*
 * Holds the signed-in user's name, which must not be null and never changes, and a language that
 * may be null and can be replaced later. Being Serializable lets it be stored in the HTTP session.
 */
package com.company.aion.security;

import java.io.Serializable;
import java.security.Principal;
import java.util.Objects;

/**
 * The signed-in user, kept in the HTTP session, with the language the user chose.
 */
public class UserPrincipal implements Principal, Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    /**
     * Not final, because a language choice updates it on the principal already stored in the
     * session.
     */
    private String language;

    public UserPrincipal(String name, String language) {
        this.name = Objects.requireNonNull(name, "name");
        this.language = language;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
