/*
 * Shows the user's orders that are not yet final, using the same cache-then-poll flow as the
 * archive screen but with key "e". onCreateView builds the fragment-scoped ApiViewModel and starts
 * a Runnable that sends a "myOrderEncour" request every 10 seconds while the fragment is added.
 * onViewCreated shows the cached orders and then observes the ViewModel's LiveData. The first
 * reply with that tag cancels the polling, keeps the orders without the final flag, caches them on
 * MainActivity and rebuilds the list or shows the empty image.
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

public class OrdersEncourFragment extends Fragment {
    ApiViewModel apiViewModel ;
    private ImageView imageCartVide;
    ConstraintLayout mes_com;
    RecyclerView rv;
    /**
     * Delayed runs come back on the looper of the thread that created the fragment.
     */
    final Handler handler = new Handler();
    /**
     * Holds the cached ongoing orders first, then each filtered reply.
     */
    ArrayList<Commande> myOrdersEncour = new ArrayList<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup parent,
            Bundle savedInstanceState
    ) {
        // Built before the first run, because the runnable passes this ViewModel to the request.
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        // The first request is sent at once, before an older shared reply can stop the polling.
        runnablemMyOrder.run();
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_orders_encour, parent, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initializeViews(view);

        // The "e" key ties this read to the addOrderListToCash call in the observer.
        myOrdersEncour = ((MainActivity) requireActivity()).getOrderList("e");

        CommandeAdapter commandeAdapter = new CommandeAdapter(getContext(), myOrdersEncour, this);
        rv.setAdapter(commandeAdapter);
        //specify how it will show
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL));


        // MainActivity.profile and its language must be set before this view is created, or this
        // line fails.
        if (MainActivity.profile.getLang().equals("ar")) {
            Glide.with(imageCartVide).load("https://shop.example/upload/file_manager/img/app-order-vide-ar.webp").into(imageCartVide);
        } else {
            Glide.with(imageCartVide).load("https://shop.example/upload/file_manager/img/app-order-vide-fr.webp").into(imageCartVide);
        }

        if (this.isAdded()) {
            // The observer needs the view lifecycle owner, which exists from this point on.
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
            // Stops rescheduling once the activity is gone or the fragment is detached.
            if (getActivity() != null &&  isAdded()){
                ApiModel request = new ApiModel(MainActivity.profile.getLang(),MainActivity.profile);
                Provider.SetDataTOApi(apiViewModel,"myOrderEncour",request);
                // Each run posts the next one 10000 ms later, so requests repeat until the
                // observer or onDestroyView removes the callback.
                handler.postDelayed(runnablemMyOrder, 10000);
            }
        }
    };
    private void getOrders() {

        // Observes with the view lifecycle as owner, so the observer is removed when this view is
        // destroyed.
        apiViewModel.getMutableLiveData().observe(getViewLifecycleOwner(), item -> {

            // Replies with any other tag are ignored and polling goes on.
            if (item != null && item.getTraking().equals("myOrderEncour")) {
                // Cancels the pending repeat; because the runnable reposts only itself, this ends
                // the loop for this view.
                handler.removeCallbacks(runnablemMyOrder);
                myOrdersEncour = new ArrayList<>();
                for (Commande commande : item.getCommandes()
                ) {
                    // The opposite of the archive filter: an order whose final flag is false stays
                    // here.
                    if (!commande.isStatusfinal())
                        myOrdersEncour.add(commande);
                }

                // Guards requireActivity, which throws once the fragment is detached.
                if(this.isAdded()){
                    ((MainActivity) requireActivity()).addOrderListToCash(myOrdersEncour, "e");
                }
                if( !myOrdersEncour.isEmpty() ){
                    imageCartVide.setVisibility(View.GONE);
                    CommandeAdapter commandeAdapter = new CommandeAdapter(getContext(), myOrdersEncour,this);
                    rv.setAdapter(commandeAdapter);
                    //specify how it will show
                    rv.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL));
                }
                else{imageCartVide.setVisibility(View.VISIBLE);
                    // An empty list still gets a new adapter, so no cached order stays on screen.
                    rv.setAdapter(new CommandeAdapter(getContext(), myOrdersEncour, this));}

                if( !myOrdersEncour.isEmpty() ){ imageCartVide.setVisibility(View.GONE); }
                else{imageCartVide.setVisibility(View.VISIBLE);}

            }
        });
    }    public void OpenDetailsCommandeFragment(View view , Commande commande){
        Bundle bundle =new Bundle();
        bundle.putParcelable("commande",commande);
        // The selected order is the required argument of the details action.
        CommandesFragmentDirections.ActionCommandesFragmentToCommandeDetailesFragment action = CommandesFragmentDirections.actionCommandesFragmentToCommandeDetailesFragment(commande);

        NavController navController = Navigation.findNavController(view);
        navController.navigate(action);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any queued run so no request is sent for a destroyed view.
        handler.removeCallbacks(runnablemMyOrder);

    }
}
