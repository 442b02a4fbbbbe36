/*
 * Address-editing screen. onCreateView inflates the form and binds the name, phone, wilaya,
 * commune, street and building fields. onViewCreated wires the back button to the activity's back
 * handling and the save button to the navigation action that leads to the address list.
 */
package com.alnelix.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Profile;
import com.alnelix.mobile.model.Wilaya;

import java.util.ArrayList;

public class GerAdresseFragment extends Fragment {

    EditText name, phone, rue, batiment;
    AutoCompleteTextView wilaya, commune;
    Button save;
    ImageButton backBtn;
    Profile profile;
    Address address;
    Integer id;
    boolean isMain = false;
    ArrayAdapter<String> adapterWilaya;
    ArrayList<Address> AdressList = new ArrayList<>();
    ArrayList<Wilaya> wilayaArrayList = new ArrayList<>();
    ArrayList<String> wilayaNames = new ArrayList<>();

    public GerAdresseFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the view
        // itself.
        View view = inflater.inflate(R.layout.fragment_ger_adresse, container, false);
        name =view.findViewById(R.id.nameBox);
        phone =view.findViewById(R.id.phoneBox);
        wilaya = view.findViewById(R.id.auto_complete_Wilaya);
        commune = view.findViewById(R.id.auto_complete_commune);
        rue = view.findViewById(R.id.rueBox);
        batiment = view.findViewById(R.id.batimentBox);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // backBtn and save are looked up here, after the form fields bound in onCreateView.
        backBtn = view.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(view3 -> requireActivity().onBackPressed());

        save = view.findViewById(R.id.SaveBtn);
        // Save uses the NavController found from the clicked view to follow the action to the
        // address list.
        save.setOnClickListener(view2 -> {

            Navigation.findNavController(view2).navigate(R.id.action_GerAdresseFragment_to_MesAdresseFragment);
        });
    }
}
