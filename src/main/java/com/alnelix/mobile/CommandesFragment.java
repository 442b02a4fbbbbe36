package com.alnelix.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alnelix.mobile.adapters.MyFragmentAdapter;
import com.alnelix.mobile.databinding.FragmentCommandesBinding;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * "My orders": two tabs over MyFragmentAdapter, orders in progress first and the archive second.
 * Each tab loads and polls its own list; a tap on an order opens its details through
 * CommandesFragmentDirections.
 */
public class CommandesFragment extends Fragment {

    private FragmentCommandesBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommandesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) requireActivity()).getConnection(binding.noInernet);

        // The pages use the child fragment manager and the view lifecycle, so they belong to this
        // fragment and go away with its view.
        binding.viewPager2.setAdapter(new MyFragmentAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()));
        // Only position 1 is titled Archive; every other position, 0 included, gets En cours, so
        // titles must follow the adapter's page order.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2,
                (tab, position) -> tab.setText(position == 1 ? "Archive" : "En cours")).attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree once the view is destroyed; binding must not be used after this.
        binding = null;
    }
}
