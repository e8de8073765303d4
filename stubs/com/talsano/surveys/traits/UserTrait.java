// Stand-in for the survey SDK's com.talsano.surveys.traits.UserTrait (no registry serves the SDK): a key and value that describe the user.
package com.talsano.surveys.traits;

import java.util.Objects;

public class UserTrait {
    public final String key;
    public final String value;

    public UserTrait(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserTrait)) return false;
        UserTrait that = (UserTrait) o;
        return Objects.equals(key, that.key) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    /** The trait that names the signed-in user. */
    public static class UserId extends UserTrait {
        public UserId(String key, String value) {
            super(key, value);
        }
    }
}
