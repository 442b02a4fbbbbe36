/*
 * Shows the suggestions screen and hands its no-internet label to MainActivity.getConnection. It
 * also wires a back button to the activity's back handling and a submit button to the navigation
 * action that opens the add-suggestion screen.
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

public class SuggestionFragment extends Fragment {
@Nullable
@Override
public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
   // The view is inflated without attaching it, because the fragment manager adds it to the
   // container.
   return inflater.inflate(R.layout.fragment_suggestion, container, false);
}
ImageButton backBtn ;
TextView noInternet;
TextView submitBtn ;

@Override
  public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState){
    super.onViewCreated (view, savedInstanceState);
    noInternet = view.findViewById( R.id.no_inernet );
    backBtn = view.findViewById (R.id.backBtn);
    submitBtn = view.findViewById (R.id.submit_btn);
    ((MainActivity)requireActivity()).getConnection (noInternet);
    // Back goes through the activity's back handling instead of popping the nav controller
    // directly.
    backBtn.setOnClickListener (v -> requireActivity ().onBackPressed ());
   submitBtn.setOnClickListener (v -> {
       // This is the same action id that SuggestionFragmentDirections wraps.
       Navigation.findNavController(view).navigate
    (R.id.action_suggestionFragment_to_addNewSuggestionFragment);
   });
}
}
