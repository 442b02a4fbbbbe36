/*
 * Shows the profile's saved addresses in a one-column list, with a placeholder image when the list
 * is empty. A swipe removes an address only when its id is 0, with an undo snackbar; any other
 * address is put back with a warning. The new-address button opens the activity's dialog and
 * starts a background task that waits for it to close, then reloads the list from the profile.
 */
package com.alnelix.mobile;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.adapters.AddressAdapter;
import com.alnelix.mobile.model.Address;
import com.google.android.material.snackbar.Snackbar;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.util.ArrayList;
import java.util.Objects;

public class MesAdresseFragment extends Fragment {

    ArrayList<Address> addressList = new ArrayList<>();
    RecyclerView rv;
    AddressAdapter myAdapter;
    ImageView imageCartVide;
    TextView nouvAdrBtn;
    ImageButton backBtn;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mes_adresse, container, false);

        imageCartVide = view.findViewById(R.id.image_cart_vide);

        // The placeholder picture depends on the profile language: "ar" gets one image and every
        // other value gets the other.
        if (MainActivity.profile.getLang().equals("ar"))
            Glide.with(imageCartVide)
                    .load("https://assets.example/upload/file_manager/img/app-adress-vide-ar.webp")
                    .into(imageCartVide);
        else
            Glide.with(imageCartVide)
                    .load("https://assets.example/upload/file_manager/img/app-adress-vide-fr.webp")
                    .into(imageCartVide);


        if (MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty()) {
            imageCartVide.setVisibility(View.GONE);
            // Assigned, not copied, so this field and the profile refer to the same list object.
            addressList = MainActivity.profile.getAddress();
        } else
            imageCartVide.setVisibility(View.VISIBLE);

        rv = view.findViewById(R.id.mesAdrRecView);


        myAdapter = new AddressAdapter(getContext(), addressList, this);
        // A staggered grid with one span works as a plain vertical list.
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(myAdapter);

        // Drag flags of 0 turn off moving; swipes work both left and right.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback2 = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false; // Not used
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                try {
                    // The item is removed before its id is checked, so an address with a non-zero
                    // id is put back at once at the same position.
                    int position = viewHolder.getAbsoluteAdapterPosition();

                    // Remove the item from the adapter
                    Address swipedItem = myAdapter.removeItem(position);

                    // If the adapter is empty, make the imageCartVide visible
                    if (myAdapter.getItemCount() == 0) {
                        imageCartVide.setVisibility(View.VISIBLE);
                    }

                    if (swipedItem.getId() == 0) {
                        // Show an undo snack-bar that will add the item to the adapter again
                        Snackbar snackbar = Snackbar.make(viewHolder.itemView, "Item deleted.", Snackbar.LENGTH_LONG);
                        // The cancel action puts the address back at its old position and hides
                        // the placeholder; if the user does not tap it, the address stays out of
                        // the adapter.
                        snackbar.setAction(android.R.string.cancel, v -> {
                            try {
                                myAdapter.addItem(swipedItem, position);
                                // If the imageCartVide is visible, make it gone
                                if (imageCartVide.getVisibility() == View.VISIBLE) {
                                    imageCartVide.setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                                Log.e("MainActivity", Objects.requireNonNull(ex.getMessage()));
                            }
                        });
                        snackbar.show();
                    } else {
                        myAdapter.addItem(swipedItem, position);
                        imageCartVide.setVisibility(View.GONE);
                        // The toast tells the user that an address already in use cannot be
                        // deleted.
                        Toast.makeText(getActivity(), "Vous ne pouvez pas supprimer l'adresse car vous l'avez utilisée", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception ex) {
                    Log.e("MainActivity", Objects.requireNonNull(ex.getMessage()));
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                int iconId = R.drawable.ic_delete_white_24dp;
                int backgroundColor = ContextCompat.getColor(requireContext(), R.color.alnelix2);

                // Both directions get the same color, icon and label; the decoration is drawn
                // before super moves the row.
                new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        .addSwipeLeftBackgroundColor(backgroundColor)
                        .addSwipeLeftActionIcon(iconId)
                        .addSwipeRightBackgroundColor(backgroundColor)
                        .addSwipeRightActionIcon(iconId)
                        .addSwipeRightLabel(getString(R.string.supprimer))
                        .setSwipeRightLabelColor(Color.WHITE)
                        .addSwipeLeftLabel(getString(R.string.supprimer))
                        .setSwipeLeftLabelColor(Color.WHITE)
                        .create()
                        .decorate();

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };

        ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(itemTouchHelperCallback2);
        itemTouchHelper2.attachToRecyclerView(rv);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backBtn = view.findViewById(R.id.backBtn);

        backBtn.setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        nouvAdrBtn = view.findViewById(R.id.nouvAdrBtn);

        nouvAdrBtn.setOnClickListener(v -> {
            // The flag blocks a second dialog while one is pending; the background task sets it
            // back to true once the dialog stops showing.
            if (MainActivity.isDialogClose) {
                ((MainActivity) requireActivity()).addNewAddressDialog();
                new AsyncTaskgetAddress().execute();
            }
        });
    }

    public class AsyncTaskgetAddress extends AsyncTask<String, ArrayList<Address>, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Wait until the address dialog is closed
                while (MainActivity.dialog.isShowing()) ;
                MainActivity.isDialogClose = true;
                // Hands the profile's current list to onProgressUpdate, which runs on the UI
                // thread.
                publishProgress(MainActivity.profile.getAddress());

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @SafeVarargs
        @Override
        protected final void onProgressUpdate(ArrayList<Address>... values) {
            // A null list becomes an empty one; the adapter is given the new list and fully
            // rebound, and the placeholder shows only when the list is empty.
            if (values[0] != null)
                addressList = values[0];
            else
                addressList = new ArrayList<>();
            myAdapter.setAddressList(addressList);
            myAdapter.notifyDataSetChanged();

            if (addressList.isEmpty())
                imageCartVide.setVisibility(View.VISIBLE);
            else imageCartVide.setVisibility(View.GONE);

        }
    }
}
