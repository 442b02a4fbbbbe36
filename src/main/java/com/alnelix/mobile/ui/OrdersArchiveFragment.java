/*
 * Shows the user's finished orders. On view creation it first fills the list with orders cached on
 * MainActivity under key "a", then replaces them when a fresh reply arrives. A Runnable sends a
 * request tagged "myOrderEncour" through this fragment's ApiViewModel and posts itself again every
 * 10 seconds while the fragment is added. The LiveData observer stops that loop on the first reply
 * with the tag, keeps only orders whose final-status flag is set, caches them and rebuilds the
 * adapter. onDestroyView removes any pending run.
 */
package com.alnelix.mobile.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.CommandesFragmentDirections;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.adapters.CommandeAdapter;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Commande;
import com.alnelix.mobile.viewmodel.ApiViewModel;

import java.util.ArrayList;

public class OrdersArchiveFragment extends Fragment {
    ApiViewModel apiViewModel;
    private ImageView imageCartVide;
    ConstraintLayout mes_com;
    RecyclerView rv;
    /**
     * Created on the thread that builds the fragment, so the delayed runs come back on that
     * thread's looper.
     */
    final Handler handler = new Handler();
    /**
     * Holds the cached orders first, then each freshly filtered list.
     */
    ArrayList<Commande> myOrdersArchive = new ArrayList<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup parent,
            Bundle savedInstanceState
    ) {
        // Scoped to this fragment, and it must exist before the runnable below uses it.
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        // The first request is sent at once; the runnable then schedules the repeats itself.
        runnablemMyOrder.run();
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_orders_archive, parent, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initializeViews(view);

        // The cached list is shown first so the screen is filled while the request is pending; "a"
        // matches the key used by addOrderListToCash below.
        myOrdersArchive = ((MainActivity) requireActivity()).getOrderList("a");

        CommandeAdapter commandeAdapter = new CommandeAdapter(getContext(), myOrdersArchive, this);
        rv.setAdapter(commandeAdapter);
        //specify how it will show
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL));


        // Picks the empty-state image by language, which requires MainActivity.profile and its
        // language to be set before this view is created.
        if (MainActivity.profile.getLang().equals("ar")) {
            Glide.with(imageCartVide).load("https://shop.example/upload/file_manager/img/app-order-vide-ar.webp").into(imageCartVide);
        } else {
            Glide.with(imageCartVide).load("https://shop.example/upload/file_manager/img/app-order-vide-fr.webp").into(imageCartVide);
        }

        if (this.isAdded()) {
            // Registered here because the view lifecycle owner it needs exists only once the view
            // has been created.
            getOrders();
        }
    }

    private void initializeViews(View view) {
        rv = view.findViewById(R.id.comList);
        imageCartVide = view.findViewById(R.id.image_cart_vide);
        mes_com = view.findViewById(R.id.mes_com_list_item);
    }

    final Runnable runnablemMyOrder = new Runnable() {
        public void run() {
            // Once the fragment is detached, nothing is posted again, which ends the loop.
            if (getActivity() != null && isAdded()) {
                ApiModel request = new ApiModel(MainActivity.profile.getLang(), MainActivity.profile);
                Provider.SetDataTOApi(apiViewModel, "myOrderEncour", request);
                // Repeats every 10000 ms until a reply stops it; with no reply, requests go out at
                // 0 s, 10 s, 20 s and so on.
                handler.postDelayed(runnablemMyOrder, 10000);
            }
        }
    };

    private void getOrders() {

        // Observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        apiViewModel.getMutableLiveData().observe(getViewLifecycleOwner(), item -> {

            // Only replies carrying the same tag the runnable sends are handled.
            if (item != null && item.getTraking().equals("myOrderEncour")) {
                // The first matching reply ends polling, since the runnable only reposts itself
                // when it runs.
                handler.removeCallbacks(runnablemMyOrder);
                // A new list is made rather than clearing the old one, which the previous adapter
                // still holds.
                myOrdersArchive = new ArrayList<>();
                for (Commande commande : item.getCommandes()
                ) {
                    // Keeps only orders with the final flag set; the ongoing-orders screen keeps
                    // the rest.
                    if (commande.isStatusfinal())
                        myOrdersArchive.add(commande);
                }

                // requireActivity throws when the fragment is detached, so the cache is written
                // only while it is added.
                if(this.isAdded()){
                    ((MainActivity) requireActivity()).addOrderListToCash(myOrdersArchive, "a");
                }


                // Recyclerview adapter is replaced with the fresh list, also when it is empty, so
                // no cached order is left showing.
                if (!myOrdersArchive.isEmpty()) {
                    imageCartVide.setVisibility(View.GONE);
                    CommandeAdapter commandeAdapter = new CommandeAdapter(getContext(), myOrdersArchive, this);
                    rv.setAdapter(commandeAdapter);
                    //specify how it will show
                    rv.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL));
                } else {
                    imageCartVide.setVisibility(View.VISIBLE);
                    rv.setAdapter(new CommandeAdapter(getContext(), myOrdersArchive, this));
                }

                if (!myOrdersArchive.isEmpty()) {
                    imageCartVide.setVisibility(View.GONE);
                } else {
                    imageCartVide.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    public void OpenDetailsCommandeFragment(View view, Commande commande) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("commande", commande);
        // The order travels as the action's required argument to the details destination.
        CommandesFragmentDirections.ActionCommandesFragmentToCommandeDetailesFragment action = CommandesFragmentDirections.actionCommandesFragmentToCommandeDetailesFragment(commande);

        // Finds the controller from the given view, so the view must sit inside a navigation host.
        NavController navController = Navigation.findNavController(view);
        navController.navigate(action);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, an already posted run could still fire after the view is gone.
        handler.removeCallbacks(runnablemMyOrder);
    }
}
