/*
 * Screen with a back button and a submit button. It hands its no-internet label to the hosting
 * activity, which must be a MainActivity or the cast throws ClassCastException. Submit taps then
 * go to the info screen through the navigation action.
 */
package com.alnelix.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

public class HewasliFragment extends Fragment {

    ImageButton backBtn;
    TextView submitBtn, noInternet;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hewasli, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        noInternet = view.findViewById(R.id.no_inernet);
        backBtn = view.findViewById(R.id.backBtn);
        submitBtn = view.findViewById(R.id.submit_btn);

        ((MainActivity)requireActivity()).getConnection(noInternet);

        backBtn.setOnClickListener(view2 -> requireActivity().onBackPressed());
        // The controller is found from the fragment's root view captured by the lambda, not from
        // the clicked view.
        submitBtn.setOnClickListener(v -> Navigation.findNavController(view).
                navigate(R.id.action_hewasliFragment_to_hewasliInfoFragment));

    }
}
