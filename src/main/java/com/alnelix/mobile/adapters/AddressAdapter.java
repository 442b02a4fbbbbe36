/*
 * RecyclerView adapter listing the user's addresses as rows with a title, an optional address
 * line, a radio button for the selected one, and edit and delete actions. The list is shared with
 * MainActivity.profile: binding re-reads it from there when sizes differ, and each selection,
 * insert or removal writes it back through profile.setAddress and updateProfileData.
 * lastCheckedPosition tracks the selected row so a new check can clear the old one. Only addresses
 * with id 0 can be deleted or edited; deletion offers an undo Snackbar that calls addItem at the
 * same index, and editing opens MainActivity's dialog, then a background task refreshes the rows
 * once it closes.
 */
package com.alnelix.mobile.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.MesAdresseFragment;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Profile;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    private final Context context;
    public ArrayList<Address> addressList;
    /**
     * -1 means unknown; handleRadioButtonChecks then starts from the profile's selected index
     * instead.
     */
    public int lastCheckedPosition = -1;
    /**
     * Reassigned from MainActivity.profile in bind, addItem and removeItem;
     * handleRadioButtonChecks uses whichever was set last, so it relies on a bind having run
     * first.
     */
    private Profile profile;
    /**
     * Swaps the reference only and issues no notify, so the caller must refresh the rows.
     */
    public void setAddressList(ArrayList<Address> addressList) {
        this.addressList = addressList;
    }
    MesAdresseFragment fragment;
    public AddressAdapter(Context context, ArrayList<Address> addressList,MesAdresseFragment fragment) {
        this.context = context;
        this.addressList = addressList;
        this.fragment=fragment;
    }

    @NonNull
    @Override
    public AddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mes_adr_list_item, parent, false);
        return new AddressAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressAdapter.ViewHolder holder, final int position) {
        profile = MainActivity.profile;
        // Resyncs only when the sizes differ; a same-size change in the profile's list is not
        // picked up here.
        if (addressList.size() != MainActivity.profile.getAddress().size()) {
            addressList = MainActivity.profile.getAddress();
        }



                {
                    // With a commune the title reads wilaya name, comma, commune name, for example
                    // A, B; without one only the wilaya name is shown.
                    if (addressList.get(position).getCommune()!=null)
                    {
                        holder.adrTittle.setText(addressList.get(position).getWilaya_name()
                                + ", " + addressList.get(position).getCommune_name());
                    }
                    else {
                        holder.adrTittle.setText(addressList.get(position).getWilaya_name());
                    }
                }

        // The address line collapses to GONE when null or empty, so no blank gap shows in the row.
        if (addressList.get(position).getAddress_line() != null
                && !addressList.get(position).getAddress_line().isEmpty()) {
            holder.adrliv.setVisibility(View.VISIBLE);
            holder.adrliv.setText(addressList.get(position).getAddress_line());
        } else {
            holder.adrliv.setVisibility(View.GONE);
        }


        final Address address = addressList.get(position);
        Log.d("TAG", "onBindViewHolder:     "+position+"     "+addressList.get(position).isSelected());
        // Both branches set the check explicitly because a recycled holder keeps the previous
        // row's state; a selected row also records its index in lastCheckedPosition.
        if (address.isSelected()) {
            holder.radioButton.setChecked(true);
            lastCheckedPosition = position;
        }
        else
            holder.radioButton.setChecked(false);


        // Uses the holder's current position rather than the captured one, which can be stale
        // after inserts or removals; the loop that follows only logs.
        holder.radioButton.setOnClickListener(view -> {
            handleRadioButtonChecks(holder.getBindingAdapterPosition());
            int index =0;
            for( Address element:addressList)
            {
                Log.d("TAG", "onBindViewHolder: foooooooooor "+ index+"   "+element.isSelected());
                index++;

            }
            profile.setAddress(addressList);
            ((MainActivity) fragment.requireActivity()).updateProfileData(profile);
        });

        holder.modifierText.setOnClickListener(view -> {
            // A nonzero id marks the address as already used, so only id 0 addresses reach the
            // edit dialog.
            if (address.getId() != 0) {
                Toast.makeText(context, R.string.vous_ne_pouvez_pas_modifier_l_adresse_car_vous_l_avez_utilis_e, Toast.LENGTH_SHORT).show();
            } else {
                changeItem(holder.getBindingAdapterPosition());
            }
        });



    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Moves the single selection: clears the old row, sets the new one, saves the profile and
     * rebinds all rows, since two rows change. Out-of-range indexes are skipped, so with 3 rows,
     * position 5 only clears the old row, yet lastCheckedPosition still becomes 5.
     */
    public void handleRadioButtonChecks(int position) {
        if (lastCheckedPosition == -1) {
            lastCheckedPosition = profile.getAddressSelected();
        }
        if (lastCheckedPosition >= 0 && lastCheckedPosition < addressList.size()) {
            addressList.get(lastCheckedPosition).setSelected(false);
        }

        if (position >= 0 && position < addressList.size()) {
            addressList.get(position).setSelected(true);
        }

        profile.setAddress(addressList);
        ((MainActivity) fragment.requireActivity()).updateProfileData(profile);

        lastCheckedPosition = position;

        notifyDataSetChanged();
    }


    /**
     * Undo path. If the restored address was selected and goes back to index 0, the row previously
     * at 0 has shifted to 1, so lastCheckedPosition is set to 1 and that row is cleared before
     * index 0 is checked.
     */
    public void addItem(Address address, int position) {
        try {
            addressList.add(position, address);

            if (address.isSelected()) {
                if (position == 0) {
                    lastCheckedPosition = 1;
                }
                handleRadioButtonChecks(position);

            }
            else {
               // A main address put back at the front takes main from the row that moved to index
               // 1. When it is the only item there is no such row to update.
               if (address.isMain() && addressList.size() > 1)
                addressList.get(1).setMain(false);
            }

            notifyDataSetChanged();

            profile = MainActivity.profile;
            profile.setAddress(addressList);
            ((MainActivity) fragment.requireActivity()).updateProfileData(profile);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the edit dialog only while MainActivity.isDialogClose is true, then starts the task
     * that waits for it to close; addressList is reloaded at once and reloaded again by the task
     * afterwards.
     */
    public void changeItem(int position) {
        try {
            if (MainActivity.isDialogClose) {
                ((MainActivity) fragment.requireActivity()).changeAddressDialog(position);
                new AsyncTaskgetEditAddress().execute();
            }

            addressList = MainActivity.profile.getAddress();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes only id 0 addresses; others are returned untouched so the caller can show the
     * already-used message. An out-of-range position throws inside the try and the method returns
     * null.
     */
    public Address removeItem(int position) {

        Address address = null;
        try {
            address = addressList.get(position);

            if (address.getId() == 0) {
                addressList.remove(position);
                // If the removed row was selected and not first, selection moves to the new first
                // row; removing selected index 2 of 3 rows selects index 0.
                if (position == lastCheckedPosition) {
                    if (position != 0) {
                        addressList.get(0).setSelected(true);
                        lastCheckedPosition = 0;
                    }
                }
                // Removing the first row promotes the new first row to main, and also selects it
                // when the removed row was the selected one.
                if (position == 0) {
                    if (!addressList.isEmpty()) {
                        addressList.get(0).setMain(true);
                        if (lastCheckedPosition == 0) {
                            addressList.get(0).setSelected(true);
                        }
                    }
                }

            }


            notifyDataSetChanged();

            profile = MainActivity.profile;
            profile.setAddress(addressList);
            // An emptied list is stored as null in the profile, and lastCheckedPosition resets to
            // 0, not -1.
            if (addressList.isEmpty()) {
                profile.setAddress(null);
                lastCheckedPosition = 0;
            }

            ((MainActivity) fragment.requireActivity()).updateProfileData(profile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView adrTittle;
        final TextView adrliv;
        final TextView modifierText;
        final TextView supprimerText;
        final RadioButton radioButton;

        public ViewHolder(View view) {
            super(view);
            adrTittle = view.findViewById(R.id.adrTittle);
            adrliv = view.findViewById(R.id.adrliv);
            modifierText = view.findViewById(R.id.modifierText);
            supprimerText = view.findViewById(R.id.supprimerText);
            radioButton = view.findViewById(R.id.radioButton);


            supprimerText.setOnClickListener(view1 -> {
                // Captured before removal so the undo action reinserts at the same index.
                int position = getBindingAdapterPosition();
                Address address = removeItem(position);
                // Nothing was removed (e.g. stale position)
                if (address == null) {
                    return;
                }

                // For a nonzero id removeItem left the list as it was, so only a message is shown.
                if (address.getId() == 0) {
                    Snackbar snackbar = Snackbar.make(view, "Item deleted.", Snackbar.LENGTH_LONG);
                    snackbar.setAction(android.R.string.cancel, view2 -> {
                        try {

                            // Handle the undo action here, e.g., add back the removed item
                            addItem(address, position);

                        } catch (Exception e) {
                            Log.e("MainActivity", Objects.requireNonNull(e.getMessage()));
                        }
                    });
                    snackbar.show();
                } else {
                    Toast.makeText(context, R.string.vous_ne_pouvez_pas_supprimer_l_adresse_car_vous_l_avez_utilis_e, Toast.LENGTH_SHORT).show();
                }
            });


        }
    }

    /**
     * Started by changeItem: spins until MainActivity.dialog stops showing, marks the dialog
     * closed, reloads the list from the profile and publishes it so the rows refresh on the main
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class AsyncTaskgetEditAddress extends AsyncTask<String, ArrayList<Address>, String> {
        @Override
        protected String doInBackground(String... strings) {
            try {
                // Wait until the edit dialog is dismissed
                while (MainActivity.dialog.isShowing()) {
                }
                MainActivity.isDialogClose = true;
                addressList = MainActivity.profile.getAddress();
                publishProgress(addressList);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @SafeVarargs
        @Override
        protected final void onProgressUpdate(ArrayList<Address>... addressList) {
            // The published list is not read, since addressList was already replaced in
            // doInBackground; this runs on the main thread, where notifyDataSetChanged must be
            // called.
            notifyDataSetChanged();
        }
    }
}
