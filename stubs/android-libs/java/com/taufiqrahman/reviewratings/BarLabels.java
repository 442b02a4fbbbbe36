// Stand-in for com.taufiqrahman:reviewratings's BarLabels: the Maven registry does not serve that
// library at any version. Only the label set this app names.
package com.taufiqrahman.reviewratings;

/** Row labels for {@link RatingReviews#createRatingBars}. */
public final class BarLabels {
    /** Star counts from the top row down: 5 to 1. */
    public static final String[] STYPE3 = {"5", "4", "3", "2", "1"};

    private BarLabels() {
    }
}
