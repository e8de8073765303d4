/*
 * Holds one leaderboard row of name, points and rank; boxed fields let each be null.
 */
package com.garlazo.database.entity.referral;

public class UserRank {
    public String name;
    public Long points;
    public Integer rank;

    public UserRank() {
    }

    public UserRank(String name, Long points, Integer rank) {
        this.name = name;
        this.points = points;
        this.rank = rank;
    }
}
