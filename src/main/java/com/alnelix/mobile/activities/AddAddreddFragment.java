/*
 * Fragment that inflates the fragment_mes_adresse layout and, once its view exists, looks up the
 * nouvAdrBtn text view and keeps it in a field; no listener or data is attached to it here.
 */
package com.alnelix.mobile.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alnelix.mobile.R;

public class AddAddreddFragment extends Fragment {
/**
 * Null until onViewCreated runs, and looked up again each time the view is recreated.
 */
TextView nouvAdrBtn;
    public AddAddreddFragment() {
        // Required empty public constructor
    }



    /**
     * Inflates without attaching to container, because the fragment manager attaches the returned
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mes_adresse, container, false);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize the nouvAdrBtn View
        nouvAdrBtn = view.findViewById(R.id.nouvAdrBtn);

    }
}
