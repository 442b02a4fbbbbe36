/*
 * Builds argument-free navigation directions for the rating screen's three actions: to
 * AddReviewFragment, back to itself, and to oTPPhoneFragment.
 */
package com.alnelix.mobile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class RatingReviewFragmentDirections {
    /**
     * Private, so only the static factories are used; the rating fragment itself navigates by raw
     * action id with its own bundle.
     */
    private RatingReviewFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionRatingReviewFragmentToAddReviewFragment() {
        return new ActionOnlyNavDirections(R.id.action_RatingReviewFragment_to_AddReviewFragment);
    }

    @NonNull
    public static NavDirections actionRatingReviewFragmentSelf() {
        return new ActionOnlyNavDirections(R.id.action_RatingReviewFragment_self);
    }

    @NonNull
    public static NavDirections actionRatingReviewFragmentToOTPPhoneFragment() {
        return new ActionOnlyNavDirections(R.id.action_RatingReviewFragment_to_oTPPhoneFragment);
    }
}
