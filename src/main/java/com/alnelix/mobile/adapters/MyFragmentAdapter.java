/*
 * Supplies the two pages of the orders screen to a ViewPager2: position 1 is the archived orders
 * and any other position is the in-progress orders.
 */
package com.alnelix.mobile.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alnelix.mobile.ui.OrdersArchiveFragment;
import com.alnelix.mobile.ui.OrdersEncourFragment;

public class MyFragmentAdapter extends FragmentStateAdapter {
    public MyFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Return the correct fragment based on the position
        if (position == 1) {
            return new OrdersArchiveFragment();
        }
        return new OrdersEncourFragment();
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of pages `createFragment` distinguishes.
        return 2; // Total number of screens
    }
}
