/*
 * Provides the navigation actions that leave the checkout screen: to the address list, to the
 * order-done screen and back to the cart. Each static method wraps one action id in an
 * ActionOnlyNavDirections, which carries no arguments, and the private constructor keeps the class
 * from being instantiated.
 */
package com.alnelix.mobile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CheckoutFragmentDirections {
    private CheckoutFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionCheckoutFragmentToMesAdresseFragment() {
        return new ActionOnlyNavDirections(R.id.action_CheckoutFragment_to_MesAdresseFragment);
    }

    @NonNull
    public static NavDirections actionCheckoutFragmentToOrderDoneFragment() {
        return new ActionOnlyNavDirections(R.id.action_CheckoutFragment_to_OrderDoneFragment);
    }

    @NonNull
    public static NavDirections actionCheckoutFragmentToNavigationCart() {
        return new ActionOnlyNavDirections(R.id.action_CheckoutFragment_to_navigation_cart);
    }
}
