/*
 * Shows a paginated two-column grid of products fetched through EcodymProductsViewModel. A shimmer
 * placeholder runs until the first page arrives, and each page is then appended to
 * productArrayList with the adapter told of the inserted range. Two triggers share the page,
 * currentPage, lastPage and pageDone fields. On every connected status, a connectivity observer
 * requests the current page and subscribes to listProducts, while an EndlessScrollListener
 * increments page and requests the next one on scroll. pageDone blocks double appends, and the
 * scroll listener is dropped once currentPage reaches lastPage.
 */
package com.alnelix.mobile;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.adapters.EcodymAdapter;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Data;
import com.alnelix.mobile.model.ListProducts;
import com.alnelix.mobile.utils.EndlessScrollListener;
import com.alnelix.mobile.viewmodel.EcodymProductsViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class EcodymListFragment extends Fragment {

    /**
     * The list handed to EcodymAdapter; each page is appended here and the adapter is notified of
     * the added range instead of being rebuilt.
     */
    ArrayList<Data> productArrayList = new ArrayList<>();
    final Handler handler = new Handler();
    RecyclerView rv;
    EcodymAdapter myAdapter;
    ShimmerFrameLayout shimmerFrameLayout;
    String root;
    ImageButton backBtn, addresse_btn;
    ConstraintLayout search_bar;
    private EcodymProductsViewModel ecodymProductsViewModel;
    /**
     * The page most recently requested. It starts at 1 and changes only by the increment in
     * onLoadMore.
     */
    private Integer page = 1;
    private EndlessScrollListener endlessScrollListener;
    /**
     * currentPage and lastPage come from the latest ListProducts and stay null until the first
     * response. The setup and reconnect checks test page == 1 first, which skips them while page
     * is 1.
     */
    private Integer lastPage;
    private Integer currentPage;
    /**
     * The number of the last page appended to the list; 0 means none yet.
     */
    private int pageDone = 0;
    ImageView banner;
    CardView bannerCard;
    TextView noInternet,similarProductsTitle;

    public EcodymListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ecodymProductsViewModel = new ViewModelProvider(this).get(EcodymProductsViewModel.class);
        // Precondition: the fragment must be opened with an arguments Bundle, since getArguments()
        // is dereferenced directly.
        root = getArguments().getString("root");
        return inflater.inflate(R.layout.fragment_product_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.productList);
        shimmerFrameLayout = view.findViewById(R.id.shimmer);
        backBtn = view.findViewById(R.id.backBtn);
        search_bar = view.findViewById(R.id.search_con);
        addresse_btn = view.findViewById(R.id.addresse);
        banner = view.findViewById(R.id.banner);
        bannerCard = view.findViewById(R.id.banner_card);
        noInternet = view.findViewById(R.id.no_inernet);
        similarProductsTitle = view.findViewById(R.id.similar_products_title);


        // check Connection
        ((MainActivity)requireActivity()).getConnection(noInternet);

        // The adapter and scroll listener are installed first, so that data delivered through
        // checkConnection has a grid to fill.
        getDataEcodym();
        checkConnection();

        // A fresh view has an empty list, so the shimmer runs and the grid is hidden. If the view
        // is recreated while items are already loaded (the fields outlive the view), the grid is
        // shown at once.
        if (productArrayList.isEmpty()) {
            shimmerFrameLayout.startShimmer();
            rv.setVisibility(View.GONE);
            shimmerFrameLayout.startLayoutAnimation();
        } else {
            myAdapter = new EcodymAdapter(getContext(), productArrayList, EcodymListFragment.this);
            rv.setAdapter(myAdapter);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            rv.setLayoutManager(layoutManager);
            rv.setVisibility(View.VISIBLE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.INVISIBLE);
        }

        backBtn.setOnClickListener(v -> requireActivity().onBackPressed());
        search_bar.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_EcodymListFragment_to_SearchFragment2));
        addresse_btn.setOnClickListener(v -> {
            // The dialog opens only while MainActivity.isDialogClose is true; AsyncTaskgetAddress
            // sets it to true after MainActivity.dialog stops showing.
            if (MainActivity.isDialogClose) {
                // A profile with no address gets the add-address dialog; any other profile gets
                // the selection dialog.
                if (MainActivity.profile.getAddress() == null || MainActivity.profile.getAddress().isEmpty()) {
                    ((MainActivity) requireActivity()).addNewAddressDialog();
                    new AsyncTaskgetAddress().execute();
                } else {
                    ((MainActivity) requireActivity()).selectAddressDialog();
                    new AsyncTaskgetAddress().execute();
                }

            }
        });
    }

    /**
     * Installs the adapter, a two-column GridLayoutManager and the scroll listener. It requests no
     * data itself; the first request comes from checkConnection.
     */
    private void getDataEcodym() {
        myAdapter = new EcodymAdapter(getContext(), productArrayList, EcodymListFragment.this);
        rv.setAdapter(myAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rv.setLayoutManager(layoutManager);
        endlessScrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The listener's own page argument is ignored. The fragment's page field is
                // incremented and sent as a string, e.g. after page 1 the request is "2".
                EcodymListFragment.this.page++;
                Log.d("TAG", "onLoadMore: " + EcodymListFragment.this.page);
                ecodymProductsViewModel.getDataEcodym(String.valueOf(EcodymListFragment.this.page));
            }
        };
        // The listener is attached on first setup, or on a recreated view while pages remain; with
        // currentPage 3 and lastPage 3 it is left off.
        if (page == 1 || currentPage < lastPage) {
            rv.addOnScrollListener(endlessScrollListener);
            Log.d("TAG", "endlessScrollListener is added");
        }
    }


    /**
     * getData runs on every connected status, so several observers may be registered. pageDone
     * lets a page be appended only once: with page 2 and pageDone 1, a page-2 response is added
     * and pageDone becomes 2, and later emissions of it are skipped.
     */
    private void getData() {
        ecodymProductsViewModel.listProducts.observe(getViewLifecycleOwner(), new Observer<ListProducts>() {
            @Override
            public void onChanged(ListProducts listProducts) {
                if (listProducts != null) {
                    ArrayList<Data> listArrayList = listProducts.getData();
                    lastPage = listProducts.getLast_page();
                    currentPage = listProducts.getCurrent_page();

                    if (pageDone != page) {
                        if (currentPage == page) {

                            // On the first page the grid is revealed, the shimmer is stopped and
                            // the banner is shown, in addition to appending the items.
                            if (page == 1) {
                                pageDone = page;
                                rv.setVisibility(View.VISIBLE);
                                shimmerFrameLayout.stopShimmer();
                                shimmerFrameLayout.setVisibility(View.INVISIBLE);

                                // start is the size before appending, e.g. 20 items plus a 20-item
                                // page notifies positions 20 to 39.
                                int start = productArrayList.size();
                                productArrayList.addAll(listArrayList);
                                // The adapter is told of the whole range of the added page.
                                myAdapter.notifyItemRangeInserted(start, listArrayList.size());
                                bannerCard.setVisibility(View.VISIBLE);

                                // The banner image depends on the profile language: one image for
                                // "ar", the other for any other value.
                                if (MainActivity.profile.getLang().equals("ar")) {
                                    Glide.with(banner).load("https://shop.example/img/banner-mobile-ar.webp").into(banner);
                                } else {
                                    Glide.with(banner).load("https://shop.example/img/banner-mobile-fr.webp").into(banner);
                                }



                                // With a single page there is nothing more to load, so the scroll
                                // listener is removed at once.
                                if (currentPage == lastPage) {
                                    rv.removeOnScrollListener(endlessScrollListener);
                                }
                                pageDone = currentPage;

                            } else {

                                // Later pages are appended the same way; the final page also
                                // detaches the scroll listener, so nothing past lastPage is
                                // requested.
                                if (currentPage != lastPage) {
                                    int start = productArrayList.size();
                                    productArrayList.addAll(listArrayList);
                                    myAdapter.notifyItemRangeInserted(start, listArrayList.size());
                                    pageDone = currentPage;
                                } else {
                                    int start = productArrayList.size();
                                    productArrayList.addAll(listArrayList);
                                    myAdapter.notifyItemRangeInserted(start, listArrayList.size());
                                    pageDone = currentPage;
                                    rv.removeOnScrollListener(endlessScrollListener);
                                }

                            }

                        }
                    }

                }
            }
        });
    }

    /**
     * A connected status requests the current page while more remain and re-subscribes to
     * listProducts; a disconnected status does nothing.
     */
    public void checkConnection() {
        ConnectionLiveData connection = new ConnectionLiveData(requireContext());
        connection.observe(getViewLifecycleOwner(), status -> {

            if (status.getIsConnected()) {
                if (page == 1 || currentPage < lastPage)
                    ecodymProductsViewModel.getDataEcodym(String.valueOf(page));
                getData();
            }

        });
    }

    /**
     * Navigates by raw action id with a hand-built Bundle: the discount price as an int, and the
     * id as a string under "Id" (e.g. id 42 becomes "42").
     */
    public void OpenDetailsProductFragment(View view, Data data) {

        Bundle bundle = new Bundle();
        bundle.putInt("ecodymDiscountPrice",data.getDiscount_price());
        bundle.putString("Id", "" + data.getId());
        Navigation.findNavController(view).navigate(R.id.action_EcodymListFragment_to_detailsFragment2,bundle);

    }

    /**
     * Waits in the background until MainActivity.dialog stops showing, then sets
     * MainActivity.isDialogClose to true so the address button responds again.
     */
    @SuppressLint("StaticFieldLeak")
    public class AsyncTaskgetAddress extends AsyncTask<String, ArrayList<Address>, String> {

        @Override
        protected String doInBackground(String... params) {
            try {

                // wait until the address dialog is closed
                while (MainActivity.dialog.isShowing()) {

                }
                MainActivity.isDialogClose = true;
            } catch (Exception e) {
                // If the loop throws, the exception is printed and isDialogClose is not set.
                e.printStackTrace();
            }
            return null;
        }

    }

}
