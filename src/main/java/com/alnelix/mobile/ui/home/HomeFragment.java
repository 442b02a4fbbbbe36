/*
 * Builds a store home screen from two sources: first the activity's cache, then the network. It
 * shows a promo strip, a recommended grid, up to five banner collections plus an image slider, and
 * up to five subcategory product strips. On view creation it follows any pending notification link
 * stored in shared preferences, binds the cached lists (with shimmer placeholders where nothing is
 * cached) and wires the navigation clicks. Network loading is a chain on one Handler. Each
 * runnable requests one data set and reposts itself every three seconds until the observer for
 * that tracking key gets the result; that observer stops it, caches the data and posts the next
 * step: promo, collections, recommended, then subcategories one to five. All four observers share
 * one ApiViewModel LiveData owned by the activity, so onPause removes them, onResume adds them
 * back and onDestroyView cancels pending requests.
 */
package com.alnelix.mobile.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.ConnectionLiveData;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.ProductsListAdapter;
import com.alnelix.mobile.R;
import com.alnelix.mobile.SliderAdapter;
import com.alnelix.mobile.adapters.CollectionItemAdapter;
import com.alnelix.mobile.adapters.ProductAdapter;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.models.ListCollections;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Category;
import com.alnelix.mobile.model.Collection;
import com.alnelix.mobile.model.Imag;
import com.alnelix.mobile.model.ItemCollection;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.model.Sessionfastuser;
import com.alnelix.mobile.model.SubCategory;
import com.alnelix.mobile.utils.CustomTypefaceSpan;
import com.alnelix.mobile.utils.DeviceInfo;
import com.alnelix.mobile.utils.IOnBackPressed;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.alnelix.mobile.viewmodel.OtpViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Exposes itself through the static iOnBackPressed field while resumed, and onBackPressed applies
 * a press-twice rule: the first press scrolls up and reloads, and a second press within two
 * seconds leaves.
 */
public class HomeFragment extends Fragment implements IOnBackPressed {
    ConstraintLayout search_bar;
    ImageButton scanneBtn, addresse_btn, notification_btn;
    /**
     * Static, so it lives outside any view. It is set to this fragment in onResume and set back to
     * null in onPause and on each back-press path that hands control to the activity.
     */
    public static IOnBackPressed iOnBackPressed;
    /**
     * Adapters for subcategory strips one to five, rebuilt each time their slot's products arrive.
     */
    ProductsListAdapter mySGAdapter1, mySGAdapter2, mySGAdapter3, mySGAdapter4, mySGAdapter5;
    TextView offres, offresSG1, offresSG2, offresSG3, offresSG4, offresSG5;
    SharedPreferences sharedPreferences;
    ImageView imageView01, imageView02, imageView03, imageView04, imageView05;
    /**
     * Image list fed to the slider. getCollection resets it when it registers its observer and
     * before each type-4 rebuild; the cached banner pass in onViewCreated only appends to it.
     */
    ArrayList<Imag> images1 = new ArrayList<>();
    TextView offres2, affichTout,noInternet;
    RecyclerView rv, rv2, rvsg1, rvsg2, rvsg3, rvsg4, rvsg5, rvCollection1, rvCollection2, rvCollection3, rvCollection4, rvCollection5;
    /**
     * productArrayList1 holds the promo products, productArrayList2 the recommended ones, and each
     * productSousGatList holds one subcategory slot. getCashData fills them from cache and the
     * observers replace them, and onViewCreated checks whether each is empty to choose between a
     * shimmer placeholder and an adapter.
     */
    ArrayList<Product> productArrayList1 = new ArrayList<>(), productArrayList2 = new ArrayList<>(), productSousGatList1 = new ArrayList<>(), productSousGatList2 = new ArrayList<>(), productSousGatList3 = new ArrayList<>(), productSousGatList4 = new ArrayList<>(), productSousGatList5 = new ArrayList<>();
    ProductsListAdapter myAdapter;
    ProductAdapter myAdapter2;
    SwipeRefreshLayout swipeRefreshLayout;
    ShimmerFrameLayout shimmerFrameLayout, shimmerFrameLayout2, shimmerSGFrameLayout1, shimmerSGFrameLayout2, shimmerSGFrameLayout3, shimmerSGFrameLayout4, shimmerSGFrameLayout5;
    ConstraintLayout constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6;
    CardView cardView1, cardView2, cardView3, cardView4, cardView5;
    /**
     * One handler carries the whole request chain, so removeCallbacksAndMessages(null) cancels
     * whichever step is pending. The no-argument constructor binds it to the looper of the thread
     * that creates the fragment.
     */
    final Handler handler = new Handler();

    /**
     * Scroll container whose vertical offset enables or disables pull-to-refresh, and which
     * onBackPressed scrolls back to the top.
     */
    NestedScrollView ScrollView;
    SliderView sliderView;
    ArrayList<Category> categoriesList = new ArrayList<>();
    /**
     * Subcategories taken from the activity. Index i (0 to 4) drives section i: its title, its
     * request runnable, its cache key and the tracking key its observer waits for.
     */
    private ArrayList<SubCategory> subCategoryListCookies = new ArrayList<>();
    /**
     * Comma-prefixed list of subcategory ids, sent with the promo and recommended requests and
     * with the list screens those sections open.
     */
    private String s = "";
    private ArrayList<Collection> collectionArrayList = new ArrayList<>();
    /**
     * Collection payload loaded from cache, or version "1" with an empty list if none was cached.
     * getCollection compares its version with the server's to decide whether to rebind the
     * banners, and never updates it.
     */
    private ListCollections Collections = new ListCollections("1",new ArrayList<>());

    /**
     * Instance field, so the jump to product details driven by the Id argument happens once per
     * fragment instance, not once per view.
     */
    private Boolean isDone = false;
    /**
     * Static so that the static showFreeDeliveryBanner can reach it. initializeViews points it at
     * the text view of the latest view.
     */
    static TextView freeDelivery;
    private ApiViewModel apiViewModel;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Last state reported by ConnectionLiveData. It is false until the first report, so a reload
     * before then only stops the spinner.
     */
    boolean isConnected;
    OtpViewModel otpViewModel;
    HomeFragmentArgs args;
    /**
     * Scopes both view models to this fragment and reads categories and subcategories from the
     * host, which must be a MainActivity or the casts fail. getCashData runs here, before
     * initializeViews, so on a first creation the view fields are still null; its null checks skip
     * the UI steps and only the lists are filled, for onViewCreated to bind.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        otpViewModel= new ViewModelProvider(this).get(OtpViewModel.class);

        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        categoriesList = ((MainActivity) requireActivity()).getCategories();
        subCategoryListCookies = ((MainActivity) requireActivity()).getCookies();
        args = HomeFragmentArgs.fromBundle(getArguments());
        getCashData();
        return root;
    }

    /**
     * Handles deep links, binds cached content, starts listening for connectivity and results, and
     * attaches every click handler.
     */
    @SuppressLint("FragmentLiveDataObserve")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavController navController = Navigation.findNavController(view);

        // Notification target stored by key. Only one kind is handled per call, checked in the
        // order data, productId, orderId, root. The file is cleared before navigating; otherwise
        // every later view creation would follow the same link again.
        SharedPreferences notification = requireContext().getSharedPreferences("NotificationData", Context.MODE_PRIVATE);
        if (notification.contains("data")) {
            // Every notification branch records the session update first, then reads its value,
            // clears the preferences and navigates.
            sessionfastuserNotification();
            String data = notification.getString("data", "");
            SharedPreferences.Editor editor = notification.edit();
            editor.clear();
            editor.apply();
            // Values "2" to "5" select the category, cart, notifications and feed actions. Any
            // other value, including the empty default, only clears the preferences and stays on
            // home.
            switch (data) {
                case "2" -> navController.navigate(R.id.action_navigation_home_to_navigation_category);
                case "3" -> navController.navigate(R.id.action_navigation_home_to_navigation_cart);
                case "4" -> navController.navigate(R.id.action_navigation_home_to_navigation_notifications);
                case "5" -> navController.navigate(R.id.action_navigation_home_to_navigation_feed1);
                default -> {
                }
            }
        } else {
            // Product and order links both pass the stored id as "Id" with previus "home", but go
            // to different detail screens.
            if (notification.contains("productId")) {
                sessionfastuserNotification();
                String productId = notification.getString("productId", "");
                Bundle bundle = new Bundle();
                bundle.putString("Id", productId);
                bundle.putString("previus", "home");
                SharedPreferences.Editor editor = notification.edit();
                editor.clear();
                editor.apply();
                navController.navigate(R.id.action_navigation_home_to_detailsFragment2, bundle);
            } else if (notification.contains("orderId")) {
                sessionfastuserNotification();
                String orderId = notification.getString("orderId", "");
                Bundle bundle = new Bundle();
                bundle.putString("Id", orderId);
                bundle.putString("previus", "home");
                SharedPreferences.Editor editor = notification.edit();
                editor.clear();
                editor.apply();
                navController.navigate(R.id.action_navigation_home_to_CommandeDetailesFragment, bundle);
            } else if (notification.contains("root")) {
                sessionfastuserNotification();
                String root = notification.getString("root", "");
                String query1 = notification.getString("query", "");
                Bundle bundle = new Bundle();
                bundle.putString("root", root);
                bundle.putString("query1", query1);
                SharedPreferences.Editor editor = notification.edit();
                editor.clear();
                editor.apply();
                navController.navigate(R.id.action_navigation_home_to_ProductListFragment, bundle);
            }
        }
        // A non-empty Id argument opens product details, guarded by isDone so that returning to
        // home on the same instance does not open them again. It also clears any notification data
        // still stored.
        if (!Objects.equals(args.getId(), ""))
            if (!isDone) {
                isDone = true;
                Bundle bundle = new Bundle();
                bundle.putString("Id", args.getId());
                bundle.putString("previus", "home");
                SharedPreferences.Editor editor = notification.edit();
                editor.clear();
                editor.apply();
                navController.navigate(R.id.action_navigation_home_to_detailsFragment2, bundle);
            }

        // Every view field used below is bound here, so nothing above this call may touch a view
        // field.
        initializeViews(view);

        // The banner text needs the threshold from MainActivity.mainVal, so it is only built once
        // that value exists.
        if (MainActivity.mainVal!=null)
            showFreeDeliveryBanner(getContext());

        ((MainActivity) requireActivity()).getConnection(noInternet);
        // Subcategories are read again so that the sections below use the activity's list as it
        // stands at view creation.
        subCategoryListCookies = ((MainActivity) requireActivity()).getCookies();

        //set color to swipeRefreshLayout
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.alnelix2));
        // Pull-to-refresh is enabled only at scroll offset 0, so a downward drag in the middle of
        // the page scrolls the content instead of starting a reload.
        ScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> swipeRefreshLayout.setEnabled(ScrollView.getScrollY() == 0));

        //Swipe-refresh layout
        swipeRefreshLayout.setOnRefreshListener(this::reload);

        // Tied to the view lifecycle, so it stops with the view.
        new ConnectionLiveData(requireContext()).observe(getViewLifecycleOwner(), connectionModel -> {
            if (connectionModel.getIsConnected()){
                noInternet.setVisibility(View.GONE);
                // Pending steps are cleared before the promo request is posted, so a reconnect
                // restarts the chain from its first step instead of running a second chain beside
                // one still retrying. When disconnected, pending retries stay scheduled and only
                // the banner and spinner change.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(runnableDymaPromo, 0);
                isConnected= true;
            }
            else {
                noInternet.setVisibility(View.VISIBLE);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                isConnected= false;
            }

        });

        // Adds the four result observers, owned by the activity rather than this view.
        observesData();

        // Builds s and shows one titled section for each of the first five subcategories that
        // exist and have an id. Example: ids 7 and 12 give s = ",7,12", with sections 1 and 2
        // visible and 3 to 5 gone. With no subcategories, all five sections are hidden.
        if (subCategoryListCookies != null && !subCategoryListCookies.isEmpty()) {
            if (subCategoryListCookies.get(0) != null && subCategoryListCookies.get(0).getId() != null) {
                s += "," + subCategoryListCookies.get(0).getId();
                constraintLayout1.setVisibility(View.VISIBLE);
                offresSG1.setText(subCategoryListCookies.get(0).getName() + " >");
                // The id is read again when clicked and opens the product list for that single
                // subcategory, passed as a string.
                offresSG1.setOnClickListener(view1 -> {
                    if (subCategoryListCookies.get(0).getId() != null) {
                        ((MainActivity) requireActivity()).openListProductFragment(view1, R.id.action_navigation_home_to_ProductListFragment, "getSubCateoryProduct", subCategoryListCookies.get(0).getId().toString());
                    }
                });
            } else {
                constraintLayout1.setVisibility(View.GONE);
            }

            if (subCategoryListCookies.size() > 1 && subCategoryListCookies.get(1) != null && subCategoryListCookies.get(1).getId() != null) {
                s += "," + subCategoryListCookies.get(1).getId();
                constraintLayout2.setVisibility(View.VISIBLE);
                offresSG2.setText(subCategoryListCookies.get(1).getName() + " >");
                offresSG2.setOnClickListener(view1 -> {
                    if (subCategoryListCookies.get(1).getId() != null) {
                        ((MainActivity) requireActivity()).openListProductFragment(view1, R.id.action_navigation_home_to_ProductListFragment, "getSubCateoryProduct", subCategoryListCookies.get(1).getId().toString());
                    }
                });
            } else {
                constraintLayout2.setVisibility(View.GONE);
            }

            if (subCategoryListCookies.size() > 2 && subCategoryListCookies.get(2) != null && subCategoryListCookies.get(2).getId() != null) {
                s += "," + subCategoryListCookies.get(2).getId();
                constraintLayout3.setVisibility(View.VISIBLE);
                offresSG3.setText(subCategoryListCookies.get(2).getName() + " >");
                offresSG3.setOnClickListener(view1 -> {
                    if (subCategoryListCookies.get(2).getId() != null) {
                        ((MainActivity) requireActivity()).openListProductFragment(view1, R.id.action_navigation_home_to_ProductListFragment, "getSubCateoryProduct", subCategoryListCookies.get(2).getId().toString());
                    }
                });
            } else {
                constraintLayout3.setVisibility(View.GONE);
            }

            if (subCategoryListCookies.size() > 3 && subCategoryListCookies.get(3) != null && subCategoryListCookies.get(3).getId() != null) {
                s += "," + subCategoryListCookies.get(3).getId();
                constraintLayout4.setVisibility(View.VISIBLE);
                offresSG4.setText(subCategoryListCookies.get(3).getName() + " >");
                offresSG4.setOnClickListener(view1 -> {
                    if (subCategoryListCookies.get(3).getId() != null) {
                        ((MainActivity) requireActivity()).openListProductFragment(view1, R.id.action_navigation_home_to_ProductListFragment, "getSubCateoryProduct", subCategoryListCookies.get(3).getId().toString());
                    }
                });
            } else {
                constraintLayout4.setVisibility(View.GONE);
            }

            if (subCategoryListCookies.size() > 4 && subCategoryListCookies.get(4) != null && subCategoryListCookies.get(4).getId() != null) {
                s += "," + subCategoryListCookies.get(4).getId();
                constraintLayout5.setVisibility(View.VISIBLE);
                offresSG5.setText(subCategoryListCookies.get(4).getName() + " >");
                offresSG5.setOnClickListener(view1 -> {
                    if (subCategoryListCookies.get(4).getId() != null) {
                        ((MainActivity) requireActivity()).openListProductFragment(view1, R.id.action_navigation_home_to_ProductListFragment, "getSubCateoryProduct", subCategoryListCookies.get(4).getId().toString());
                    }
                });
            } else {
                constraintLayout5.setVisibility(View.GONE);
            }
        } else {
            constraintLayout1.setVisibility(View.GONE);
            constraintLayout2.setVisibility(View.GONE);
            constraintLayout3.setVisibility(View.GONE);
            constraintLayout4.setVisibility(View.GONE);
            constraintLayout5.setVisibility(View.GONE);
        }

        // Promo strip: with an empty cache it shows the shimmer and hides the list; otherwise it
        // binds the cached products as a single horizontal row.
        if (productArrayList1.isEmpty()) {
            rv.setVisibility(View.INVISIBLE);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.startLayoutAnimation();
        } else {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.INVISIBLE);

            rv.setVisibility(View.VISIBLE);
            myAdapter = new ProductsListAdapter(getContext(), productArrayList1, this);
            rv.setAdapter(myAdapter);
            rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        }

        // Recommended grid: two vertical columns. The show-all link is visible only when there is
        // data behind it.
        if (productArrayList2.isEmpty()) {
            rv2.setVisibility(View.INVISIBLE);
            affichTout.setVisibility(View.GONE);
            shimmerFrameLayout2.setVisibility(View.VISIBLE);
            shimmerFrameLayout2.startShimmer();
            shimmerFrameLayout2.startLayoutAnimation();
        } else {
            shimmerFrameLayout2.stopShimmer();
            shimmerFrameLayout2.setVisibility(View.INVISIBLE);

            rv2.setVisibility(View.VISIBLE);
            affichTout.setVisibility(View.VISIBLE);
            myAdapter2 = new ProductAdapter(getContext(), productArrayList2, this);
            rv2.setAdapter(myAdapter2);
            rv2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }

        // banners
        if (!collectionArrayList.isEmpty()){
            Collection[] collectionArray = new Collection[5];
            for (int i = 0; i < Math.min(collectionArrayList.size(), 5); i++) {
                collectionArray[i] = collectionArrayList.get(i);
            }

            CardView[] cardArray = new CardView[]{cardView1, cardView2, cardView3, cardView4, cardView5};
            ImageView[] imageViewArray = new ImageView[]{imageView01, imageView02, imageView03, imageView04, imageView05};
            RecyclerView[] recyclerViewArray = new RecyclerView[]{rvCollection1, rvCollection2, rvCollection3, rvCollection4, rvCollection5};

            for (int i = 0; i < collectionArray.length; i++) {
                if (collectionArray[i] != null) {
                    Collection collection= collectionArray[i];
                    cardArray[i].setVisibility(View.VISIBLE);
                    int verstion = collection.getType();
                    ArrayList<ItemCollection> itemCollectionArrayList= collection.getItemCollections();

                    CollectionItemAdapter collectionItemAdapter;
                    switch (verstion){
                        case 1 ->{
                            Glide.with(imageViewArray[i]).load(collection.getImg_url_backgroundLang()).into(imageViewArray[i]);
                                collectionItemAdapter = new CollectionItemAdapter(getContext(), itemCollectionArrayList, this, verstion);
                            recyclerViewArray[i].setAdapter(collectionItemAdapter);
                            recyclerViewArray[i].setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
                        }
                        case 2 ->{
                            Glide.with(imageViewArray[i]).load(collection.getImg_url_backgroundLang()).into(imageViewArray[i]);
                            collectionItemAdapter = new CollectionItemAdapter(getContext(), itemCollectionArrayList, this, verstion);
                            recyclerViewArray[i].setAdapter(collectionItemAdapter);
                            recyclerViewArray[i].setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                        }
                        case 3 ->{
                            Glide.with(imageViewArray[i]).load(collection.getImg_url_backgroundLang()).into(imageViewArray[i]);
                            collectionItemAdapter = new CollectionItemAdapter(getContext(), itemCollectionArrayList, this, verstion);
                            recyclerViewArray[i].setAdapter(collectionItemAdapter);
                            recyclerViewArray[i].setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                        }
                        default -> {
                            cardArray[i].setVisibility(View.GONE);
                            // Images are appended to images1 without clearing it first.
                            for (int j=0;j<itemCollectionArrayList.size();j++) {
                                images1.add(new Imag(itemCollectionArrayList.get(j).getUrl_img(), "slidehome", null, null));
                            }
                            SliderAdapter adapter1 = new SliderAdapter(images1,this);
                            sliderView.setSliderAdapter(adapter1);
                            sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using SliderLayout.IndicatorAnimations. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
                            sliderView.setSliderTransformAnimation(SliderAnimations.DEPTHTRANSFORMATION);
                            sliderView.startAutoCycle();
                        }
                    }
                }
            }
        }

        // Cached subcategory products are shown only if their first product's subcategory_id
        // matches the id now in that slot. Example: slot 0 now has id 9 but the cache holds
        // products of subcategory 4, so the shimmer stays until the network result for 9 arrives.
        // An empty list always gets the shimmer.
        if (!subCategoryListCookies.isEmpty()) {
            List<List<Product>> productLists = Arrays.asList(productSousGatList1, productSousGatList2, productSousGatList3, productSousGatList4, productSousGatList5);
            List<ShimmerFrameLayout> shimmerFrameLayouts = Arrays.asList(shimmerSGFrameLayout1, shimmerSGFrameLayout2, shimmerSGFrameLayout3, shimmerSGFrameLayout4, shimmerSGFrameLayout5);
            List<RecyclerView> recyclerViews = Arrays.asList(rvsg1, rvsg2, rvsg3, rvsg4, rvsg5);

            for (int i = 0; i < productLists.size(); i++) {
                List<Product> products = productLists.get(i);
                ShimmerFrameLayout shimmerLayout = shimmerFrameLayouts.get(i);
                RecyclerView recyclerView = recyclerViews.get(i);

                // Show cached products only if they belong to this subcategory
                if (products.isEmpty() || !java.util.Objects.equals(products.get(0).getSubcategory_id(), subCategoryListCookies.get(i).getId())) {
                    shimmerLayout.startShimmer();
                    recyclerView.setVisibility(View.GONE);
                    shimmerLayout.startLayoutAnimation();
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.INVISIBLE);

                    ProductsListAdapter adapter = new ProductsListAdapter(getContext(), (ArrayList<Product>) products, this);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                }
            }
        }

        // Navigates only while home is the current destination. A repeated tap after leaving would
        // call navigate with an action the new destination does not know, and NavController throws
        // an exception for that.
        search_bar.setOnClickListener(view1 -> {
            if (navController.getCurrentDestination() != null) {
                if (navController.getCurrentDestination().getId() == R.id.navigation_home)
                    Navigation.findNavController(view1).navigate(R.id.action_navigation_home_to_SearchFragment);
            }
        });

        // Opens search with previus "Barcode", unlike the search bar, which passes no arguments.
        scanneBtn.setOnClickListener(view12 -> {
            if (navController.getCurrentDestination() != null) {
                if (navController.getCurrentDestination().getId() == R.id.navigation_home) {
                    Bundle bundle = new Bundle();
                    bundle.putString("previus", "Barcode");
                    Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_SearchFragment, bundle);
                }
            }
        });

        // Acts only while MainActivity.isDialogClose is true. A profile with at least one address
        // gets the address picker, otherwise the new-address dialog. Either way the task is
        // started that sets the flag back to true once the dialog stops showing.
        addresse_btn.setOnClickListener(v -> {
            if (MainActivity.isDialogClose){
                if (MainActivity.profile.getAddress()!=null && !MainActivity.profile.getAddress().isEmpty()){
                    ((MainActivity) requireActivity()).selectAddressDialog();
                    new AsyncTaskgetAddress().execute();
                } else {
                    ((MainActivity) requireActivity()).addNewAddressDialog();
                    new AsyncTaskgetAddress().execute();
                }
            }
        });

        notification_btn.setOnClickListener(view13 -> {
            if (navController.getCurrentDestination() != null) {
                if (navController.getCurrentDestination().getId() == R.id.navigation_home)
                    Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_notification1);
            }
        });

        // Both product-list links pass s, so they are limited to the same subcategory ids that are
        // sent with the strip requests.
        offres.setOnClickListener(view14 -> {
            if (navController.getCurrentDestination() != null) {
                if (navController.getCurrentDestination().getId() == R.id.navigation_home)
                    ((MainActivity) requireActivity()).openListProductFragment(view14, R.id.action_navigation_home_to_ProductListFragment, "getDymapromoProducts", s);
            }
        });

        offres2.setOnClickListener(view15 -> {
            if (navController.getCurrentDestination() != null) {
                if (navController.getCurrentDestination().getId() == R.id.navigation_home)
                    ((MainActivity) requireActivity()).openListProductFragment(view15, R.id.action_navigation_home_to_ProductListFragment, "getForYouProducts", s);
            }
        });

        affichTout.setOnClickListener(view16 -> {
            if (navController.getCurrentDestination() != null) {
                if (navController.getCurrentDestination().getId() == R.id.navigation_home)
                    ((MainActivity) requireActivity()).openListProductFragment(view16, R.id.action_navigation_home_to_ProductListFragment, "getForYouProducts", s);
            }
        });
    }

    /**
     * Builds the free-delivery banner from MainActivity.mainVal's threshold, in Arabic when the
     * profile language is "ar" and in French otherwise. Both mainVal and the profile must be set.
     * The text is split into four spans by finding marker substrings.
     */
    public static void showFreeDeliveryBanner(Context context){
        Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.interbold);
        Typeface regularTypeface = ResourcesCompat.getFont(context, R.font.interregular);

        SpannableString spannable;
        // French example with threshold 5000: bold from the start up to "pour", regular up to the
        // first "5000", bold over "5000 " up to "DA", and regular from "DA" to the end. The Arabic
        // text is split the same way around its own markers.
        if (MainActivity.profile.getLang().equals("ar")) {
            String text = "توصيل مجاني لكل طلببة " + "تفوق " + MainActivity.mainVal.getMintotallivfree() + " دج";
            spannable = new SpannableString(text);
            spannable.setSpan(new CustomTypefaceSpan(boldTypeface), 0, text.indexOf("لكل"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan(regularTypeface), text.indexOf("لكل"), text.indexOf(String.valueOf(MainActivity.mainVal.getMintotallivfree())), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan(boldTypeface), text.indexOf(String.valueOf(MainActivity.mainVal.getMintotallivfree())), text.indexOf("دج"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan(regularTypeface), text.indexOf("دج"), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
            String text = "LIVRAISON GRATUITE pour les commandes plus de " + MainActivity.mainVal.getMintotallivfree() + " DA";
            spannable = new SpannableString(text);
            spannable.setSpan(new CustomTypefaceSpan(boldTypeface), 0, text.indexOf("pour"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan(regularTypeface), text.indexOf("pour"), text.indexOf(String.valueOf(MainActivity.mainVal.getMintotallivfree())), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan(boldTypeface), text.indexOf(String.valueOf(MainActivity.mainVal.getMintotallivfree())), text.indexOf("DA"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan(regularTypeface), text.indexOf("DA"), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The text view is null until a view has been created, and then the spans are built but
        // not shown.
        if (freeDelivery!=null)
            freeDelivery.setText(spannable);
    }
    /**
     * Binds every view field from the inflated layout and points the static freeDelivery at this
     * view's text view.
     */
    private void initializeViews(View view){
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        ScrollView = view.findViewById(R.id.scrollView);
        sliderView=view.findViewById(R.id.image_slider);
        search_bar = view.findViewById(R.id.search);
        scanneBtn = view.findViewById(R.id.scanneBtn);
        addresse_btn = view.findViewById(R.id.addresse);
        notification_btn = view.findViewById(R.id.notification1);
        rv = view.findViewById(R.id.listOfItems);
        rv2 = view.findViewById(R.id.listOfItems2);
        rvsg1 = view.findViewById(R.id.listOfItems_sg1);
        rvsg2 = view.findViewById(R.id.listOfItems_sg2);
        rvsg3 = view.findViewById(R.id.listOfItems_sg3);
        rvsg4 = view.findViewById(R.id.listOfItems_sg4);
        rvsg5 = view.findViewById(R.id.listOfItems_sg5);
        shimmerFrameLayout = view.findViewById(R.id.shimmer_dyma_promo);
        shimmerFrameLayout2 = view.findViewById(R.id.shimmer_for_you);
        shimmerSGFrameLayout1 = view.findViewById(R.id.shimmer_sg1);
        shimmerSGFrameLayout2 = view.findViewById(R.id.shimmer_sg2);
        shimmerSGFrameLayout3 = view.findViewById(R.id.shimmer_sg3);
        shimmerSGFrameLayout4 = view.findViewById(R.id.shimmer_sg4);
        shimmerSGFrameLayout5 = view.findViewById(R.id.shimmer_sg5);
        offres = view.findViewById(R.id.offres);
        offres2 = view.findViewById(R.id.offres2);
        offresSG1 = view.findViewById(R.id.offres_sg1);
        offresSG2 = view.findViewById(R.id.offres_sg2);
        offresSG3 = view.findViewById(R.id.offres_sg3);
        offresSG4 = view.findViewById(R.id.offres_sg4);
        offresSG5 = view.findViewById(R.id.offres_sg5);
        constraintLayout1 = view.findViewById(R.id.constraint_layout1);
        constraintLayout2 = view.findViewById(R.id.constraint_layout2);
        constraintLayout3 = view.findViewById(R.id.constraint_layout3);
        constraintLayout4 = view.findViewById(R.id.constraint_layout4);
        constraintLayout5 = view.findViewById(R.id.constraint_layout5);
        constraintLayout6 = view.findViewById(R.id.constraint_layout6);
        cardView1 = view.findViewById(R.id.Card_view1);
        cardView2 = view.findViewById(R.id.Card_view2);
        cardView3 = view.findViewById(R.id.Card_view3);
        cardView4 = view.findViewById(R.id.Card_view4);
        cardView5 = view.findViewById(R.id.Card_view5);
        rvCollection1 = view.findViewById(R.id.banner1);
        rvCollection2 = view.findViewById(R.id.banner2);
        rvCollection3 = view.findViewById(R.id.banner3);
        rvCollection4 = view.findViewById(R.id.banner4);
        rvCollection5 = view.findViewById(R.id.banner5);
        imageView01 = view.findViewById(R.id.banner01);
        imageView02 = view.findViewById(R.id.banner02);
        imageView03 = view.findViewById(R.id.banner03);
        imageView04 = view.findViewById(R.id.banner04);
        imageView05 = view.findViewById(R.id.banner05);
        affichTout = view.findViewById(R.id.affich_tout);
        noInternet=view.findViewById(R.id.no_inernet);
        freeDelivery= view.findViewById(R.id.free_delivery_text);
    }

    /**
     * Loads cached lists and collections through MainActivity and stops any visible placeholders.
     * It does nothing when the fragment is not attached.
     */
    public void getCashData() {
        if (getActivity() != null && isAdded()) {
            sharedPreferences = requireContext().getSharedPreferences("cash_items", Context.MODE_PRIVATE);
            // All loading depends on "promoProduct". If that key is missing, the recommended
            // products, collections and subcategory lists are not read from cache either.
            if (sharedPreferences.contains("promoProduct")) {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                productArrayList1 = ((MainActivity) requireActivity()).getFromCash("promoProduct");
                if (rv != null) {
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.INVISIBLE);
                    rv.setVisibility(View.VISIBLE);
                }
                if (sharedPreferences.contains("forYouProduct")) {
                    productArrayList2 = ((MainActivity) requireActivity()).getFromCash("forYouProduct");
                    if (rv2 != null) {
                        shimmerFrameLayout2.stopShimmer();
                        shimmerFrameLayout2.setVisibility(View.INVISIBLE);
                        rv2.setVisibility(View.VISIBLE);
                        affichTout.setVisibility(View.VISIBLE);
                    }
                }

                // Without a cached "getCollection" entry, Collections keeps its current value, so
                // the banner list ends up empty on a first run.
                if (sharedPreferences.contains("getCollection")) {
                    Collections=((MainActivity) requireActivity()).getCollectionsFromCash();
                }
                collectionArrayList =Collections.getCollections();

                // Covers at most five slots, or fewer if there are fewer subcategories. The
                // 1-based key matches the keys the subcategory observer writes: i = 0 reads
                // "productSousGatList1".
                for (int i = 0; i < subCategoryListCookies.size() && i < 5; i++) {
                    String key = "productSousGatList" + (i + 1); // Keys are 1-indexed
                    if (sharedPreferences.contains(key)) {
                        TextView textoffresSG = null;
                        RecyclerView rvsg = null;
                        ShimmerFrameLayout shimmerSGFrameLayout = null;

                        switch (i) {
                            case 0:
                                textoffresSG = offresSG1;
                                rvsg = rvsg1;
                                shimmerSGFrameLayout = shimmerSGFrameLayout1;
                                productSousGatList1 = ((MainActivity) requireActivity()).getFromCash(key);
                                break;
                            case 1:
                                textoffresSG = offresSG2;
                                rvsg = rvsg2;
                                shimmerSGFrameLayout = shimmerSGFrameLayout2;
                                productSousGatList2 = ((MainActivity) requireActivity()).getFromCash(key);
                                break;
                            case 2:
                                textoffresSG = offresSG3;
                                rvsg = rvsg3;
                                shimmerSGFrameLayout = shimmerSGFrameLayout3;
                                productSousGatList3 = ((MainActivity) requireActivity()).getFromCash(key);
                                break;
                            case 3:
                                textoffresSG = offresSG4;
                                rvsg = rvsg4;
                                shimmerSGFrameLayout = shimmerSGFrameLayout4;
                                productSousGatList4 = ((MainActivity) requireActivity()).getFromCash(key);
                                break;
                            case 4:
                                textoffresSG = offresSG5;
                                rvsg = rvsg5;
                                shimmerSGFrameLayout = shimmerSGFrameLayout5;
                                productSousGatList5 = ((MainActivity) requireActivity()).getFromCash(key);
                                break;
                        }

                        if (textoffresSG != null) {
                            // The title is set without the " >" suffix; onViewCreated adds it when
                            // it later sets the same text view.
                            textoffresSG.setText(subCategoryListCookies.get(i).getName());
                        }

                        if (rvsg != null) {
                            rvsg.setVisibility(View.VISIBLE);
                            shimmerSGFrameLayout.stopShimmer();
                            shimmerSGFrameLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the last known connection state: online restarts the request chain, and offline only
     * stops the refresh spinner.
     */
    public void checkConnection(){
        if (isConnected){
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(runnableDymaPromo, 0);
        } else {
            if (swipeRefreshLayout!=null)
                swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * First step of the chain. It requests the promo products with s and reposts itself every 3000
     * ms, so the request repeats until the promo observer sees its result and removes it.
     */
    final Runnable runnableDymaPromo = new Runnable() {
        @Override
        public void run() {
            Provider.getDataFromApi(apiViewModel, "getDymapromoProducts", "1", s, "20", null,null,null, null, null);
            handler.postDelayed(runnableDymaPromo, 3000);
        }
    };

    /**
     * Reacts only to results tracked as "getDymapromoProducts". It replaces the promo list, binds
     * it, caches it as "promoProduct" and only then starts the collections step, so the chain
     * moves on only after a promo result.
     */
    private void getProductsDymapromo() {
        apiViewModel.getMutableLiveData().observe(requireActivity(), model -> {
            if (model!=null){
                if (model.getTraking().equals("getDymapromoProducts")) {
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);
                    // Stops the retry before anything else, so no further promo request goes out
                    // once a result has been taken.
                    handler.removeCallbacks(runnableDymaPromo);
                    productArrayList1 = model.getListproducts().getProducts();
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.INVISIBLE);

                    rv.setVisibility(View.VISIBLE);
                    myAdapter = new ProductsListAdapter(getContext(), productArrayList1, this);
                    rv.setAdapter(myAdapter);
                    rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                    if (getActivity() != null && isAdded()) {
                        ((MainActivity) requireActivity()).addToCash(productArrayList1, "promoProduct");
                    }
                    handler.postDelayed(runnableCollection, 0);
                }
            }
        });
    }

    /**
     * Second step: it requests the collections and retries every 3000 ms until the collections
     * observer takes a result.
     */
    final Runnable runnableCollection = new Runnable() {
        @Override
        public void run() {
            Provider.getDataFromApi(apiViewModel, "getCollection", null, "1", null, null,null,null, null, null);
            handler.postDelayed(runnableCollection, 3000);
        }
    };

    /**
     * Reacts to results tracked as "getCollection": it stores and caches the payload, rebinds the
     * banners when the version differs, and always posts the recommended step afterwards.
     */
    private void getCollection() {

        images1= new ArrayList<>();
        apiViewModel.getMutableLiveData().observe(requireActivity(), model -> {
            if (model!=null){
                if (model.getTraking().equals("getCollection")) {
                    collectionArrayList = model.getCollection().getCollections();
                    handler.removeCallbacks(runnableCollection);
                    if (getActivity() != null && isAdded()) {
                        ((MainActivity) requireActivity()).addCollectionsToCash(model.getCollection());
                    }

                    if (!collectionArrayList.isEmpty()){
                        // The banners are rebound only when the server version differs from the
                        // cached one. When they match, the banners bound from cache in
                        // onViewCreated stay as they are. Collections is not reassigned here.
                        if (!Collections.getVerstion().equals(model.getCollection().getVerstion())) {

                            // banners
                            int i=0;
                            // Handles at most five collections, with i counting every collection,
                            // including skipped types. Here type 1 is a two-column vertical grid,
                            // types 2 and 3 a single horizontal row, and type 4 rebuilds the
                            // slider from a fresh image list. Other types are skipped, and card
                            // visibility is not changed.
                            for (Collection collection: collectionArrayList) {
                                if (i >= 5) break;
                                    int verstion = collection.getType();

                                switch (verstion) {
                                    case 1 -> {
                                        Glide.with(imageView(i)).load(collection.getImg_url_backgroundLang()).into(imageView(i));
                                        recyclerView(i).setAdapter(new CollectionItemAdapter(getContext(), collection.getItemCollections(), this, verstion));
                                        recyclerView(i).setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                                    }
                                    case 2 -> {
                                        Glide.with(imageView(i)).load(collection.getImg_url_backgroundLang()).into(imageView(i));
                                        recyclerView(i).setAdapter(new CollectionItemAdapter(getContext(), collection.getItemCollections(), this, verstion));
                                        recyclerView(i).setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                                    }
                                    case 3 -> {
                                        Glide.with(imageView(i)).load(collection.getImg_url_backgroundLang()).into(imageView(i));
                                        recyclerView(i).setAdapter(new CollectionItemAdapter(getContext(), collection.getItemCollections(), this, verstion));
                                        recyclerView(i).setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                                    }
                                    case 4 -> {
                                        images1 = new ArrayList<>();
                                        for (int j = 0; j < collection.getItemCollections().size(); j++) {
                                            images1.add(new Imag(collection.getItemCollections().get(j).getUrl_img(), "slidehome", null, null));
                                        }
                                        SliderAdapter adapter1 = new SliderAdapter(images1, this);
                                        sliderView.setSliderAdapter(adapter1);
                                        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using SliderLayout.IndicatorAnimations. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
                                        sliderView.setSliderTransformAnimation(SliderAnimations.DEPTHTRANSFORMATION);
                                        sliderView.startAutoCycle();
                                    }
                                }
                                i++;
                            }
                        }
                    }
                    // Posted whatever the banner outcome, even for an empty list or an unchanged
                    // version, so the chain always goes on to the recommended products.
                    handler.postDelayed(runnableForYou, 0);
                }
            }
        });
    }

    /**
     * Maps slot 0 to 4 to its banner image view and returns null for any other position.
     * getCollection stops at five, so it only asks for 0 to 4.
     */
    public ImageView imageView(int pos) {

        switch (pos) {
            case 0 -> {
                return imageView01;
            }
            case 1 -> {
                return imageView02;
            }
            case 2 -> {
                return imageView03;
            }
            case 3 -> {
                return imageView04;
            }
            case 4 -> {
                return imageView05;
            }
        }
        return null;
    }

    /**
     * Same slot mapping as imageView, but for the banner lists.
     */
    public RecyclerView recyclerView(int pos) {
        switch (pos) {
            case 0 -> {
                return rvCollection1;
            }
            case 1 -> {
                return rvCollection2;
            }
            case 2 -> {
                return rvCollection3;
            }
            case 3 -> {
                return rvCollection4;
            }
            case 4 -> {
                return rvCollection5;
            }
        }
        return null;
    }

    /**
     * Third step: it requests the recommended products with s and retries every 3000 ms until the
     * recommended observer removes it.
     */
    final Runnable runnableForYou = new Runnable() {
        @Override
        public void run() {
            Provider.getDataFromApi(apiViewModel, "getForYouProducts", "1", s, "20", null, null,null,null, null);
            handler.postDelayed(runnableForYou, 3000);
        }
    };

    /**
     * Reacts only to results tracked as "getForYouProducts1". It binds a two-column vertical grid,
     * caches it as "forYouProduct" and starts subcategory slot 1 only when at least one
     * subcategory exists; otherwise the chain ends here.
     */
    private void getRecomandedForYouProduct(){
            apiViewModel.getMutableLiveData().observe(requireActivity(), model -> {
                if (model!=null){
                    if (model.getTraking().equals("getForYouProducts1")) {
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);
                        handler.removeCallbacks(runnableForYou);
                        productArrayList2 = model.getListproducts().getProducts();
                        shimmerFrameLayout2.stopShimmer();
                        shimmerFrameLayout2.setVisibility(View.INVISIBLE);

                        rv2.setVisibility(View.VISIBLE);
                        affichTout.setVisibility(View.VISIBLE);
                        myAdapter2 = new ProductAdapter(getContext(), productArrayList2, this);
                        rv2.setAdapter(myAdapter2);
                        rv2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        if (getActivity() != null && isAdded()) {
                            ((MainActivity) requireActivity()).addToCash(productArrayList2, "forYouProduct");
                        }
                        if (!subCategoryListCookies.isEmpty())
                            handler.postDelayed(runnablesubCategoryProducts1, 0);
                    }
                }
            });
        }

    /**
     * Requests slot 0's subcategory products and reposts every 3000 ms. The list must have at
     * least one element, which the recommended observer checks before posting this step. Steps 2
     * to 5 below do the same for slots 1 to 4, and each is posted only when the previous slot's
     * result arrives and the list is long enough.
     */
    final Runnable runnablesubCategoryProducts1 = new Runnable() {
        @Override
        public void run() {
            Provider.getDataFromApi(apiViewModel, "getSubCateoryProduct", "1", subCategoryListCookies.get(0).getId() + "", "20", null, null,null,null, null);
            handler.postDelayed(runnablesubCategoryProducts1, 3000);
        }
    };

    final Runnable runnablesubCategoryProducts2 = new Runnable() {
        @Override
        public void run() {
            Provider.getDataFromApi(apiViewModel, "getSubCateoryProduct", "1", subCategoryListCookies.get(1).getId() + "", "20", null, null,null,null, null);
            handler.postDelayed(runnablesubCategoryProducts2, 3000);
        }
    };

    final Runnable runnablesubCategoryProducts3 = new Runnable() {
        @Override
        public void run() {
            Provider.getDataFromApi(apiViewModel, "getSubCateoryProduct", "1", subCategoryListCookies.get(2).getId() + "", "20", null, null,null,null, null);
            handler.postDelayed(runnablesubCategoryProducts3, 3000);
        }
    };

    final Runnable runnablesubCategoryProducts4 = new Runnable() {
        @Override
        public void run() {
            Provider.getDataFromApi(apiViewModel, "getSubCateoryProduct", "1", subCategoryListCookies.get(3).getId() + "", "20", null, null,null,null, null);
            handler.postDelayed(runnablesubCategoryProducts4, 3000);
        }
    };

    final Runnable runnablesubCategoryProducts5 = new Runnable() {
        @Override
        public void run() {
            Provider.getDataFromApi(apiViewModel, "getSubCateoryProduct", "1", subCategoryListCookies.get(4).getId() + "", "20", null, null,null,null, null);
            handler.postDelayed(runnablesubCategoryProducts5, 3000);
        }
    };

    /**
     * Matches results by the tracking key "getSubCateoryProduct" plus the slot's id, so id 7
     * expects "getSubCateoryProduct7". It ignores results while the view is gone or the result has
     * no product list. The slot blocks are checked one after another, so if several slots share an
     * id, one result satisfies each of them in a single pass.
     */
    private void getSousGatigourieProduct() {
            apiViewModel.getMutableLiveData().observe(requireActivity(), model -> {
                if (getView()!=null && model!=null){
                    if (model.getListproducts()!=null) {
                        // subcategory1
                        if (!subCategoryListCookies.isEmpty()) {
                            // Slot 1: stop its retry, bind a horizontal row, cache the list as
                            // "productSousGatList1", then start slot 2 if it exists. Slots 2 to 4
                            // repeat this pattern with their own fields and keys.
                            if (model.getTraking().equals("getSubCateoryProduct" + subCategoryListCookies.get(0).getId())) {
                                handler.removeCallbacks(runnablesubCategoryProducts1);
                                productSousGatList1 = model.getListproducts().getProducts();

                                rvsg1.setVisibility(View.VISIBLE);
                                shimmerSGFrameLayout1.stopShimmer();
                                shimmerSGFrameLayout1.setVisibility(View.INVISIBLE);
                                mySGAdapter1 = new ProductsListAdapter(getContext(), productSousGatList1, this);
                                rvsg1.setAdapter(mySGAdapter1);
                                rvsg1.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                                if (getActivity() != null && isAdded()) {
                                    ((MainActivity) requireActivity()).addToCash(productSousGatList1, "productSousGatList1");
                                }
                                if (subCategoryListCookies.size() > 1)
                                    handler.postDelayed(runnablesubCategoryProducts2, 0);
                            }

                            // subcategory2
                            if (subCategoryListCookies.size() > 1) {
                                if (model.getTraking().equals("getSubCateoryProduct" + subCategoryListCookies.get(1).getId())) {
                                    handler.removeCallbacks(runnablesubCategoryProducts2);
                                    productSousGatList2 = model.getListproducts().getProducts();

                                    rvsg2.setVisibility(View.VISIBLE);
                                    shimmerSGFrameLayout2.stopShimmer();
                                    shimmerSGFrameLayout2.setVisibility(View.INVISIBLE);
                                    mySGAdapter2 = new ProductsListAdapter(getContext(), productSousGatList2, this);
                                    rvsg2.setAdapter(mySGAdapter2);
                                    rvsg2.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                                    if (getActivity() != null && isAdded()) {
                                        ((MainActivity) requireActivity()).addToCash(productSousGatList2, "productSousGatList2");
                                    }
                                    if (subCategoryListCookies.size() > 2)
                                        handler.postDelayed(runnablesubCategoryProducts3, 0);
                                }
                            }

                            // subcategory3
                            if (subCategoryListCookies.size() > 2) {
                                if (model.getTraking().equals("getSubCateoryProduct" + subCategoryListCookies.get(2).getId())) {
                                    handler.removeCallbacks(runnablesubCategoryProducts3);
                                    productSousGatList3 = model.getListproducts().getProducts();

                                    rvsg3.setVisibility(View.VISIBLE);
                                    shimmerSGFrameLayout3.stopShimmer();
                                    shimmerSGFrameLayout3.setVisibility(View.INVISIBLE);
                                    mySGAdapter3 = new ProductsListAdapter(getContext(), productSousGatList3, this);
                                    rvsg3.setAdapter(mySGAdapter3);
                                    rvsg3.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                                    if (getActivity() != null && isAdded()) {
                                        ((MainActivity) requireActivity()).addToCash(productSousGatList3, "productSousGatList3");
                                    }
                                    if (subCategoryListCookies.size() > 3)
                                        handler.postDelayed(runnablesubCategoryProducts4, 0);
                                }
                            }

                            // subcategory4
                            if (subCategoryListCookies.size() > 3) {
                                if (model.getTraking().equals("getSubCateoryProduct" + subCategoryListCookies.get(3).getId())) {
                                    handler.removeCallbacks(runnablesubCategoryProducts4);
                                    productSousGatList4 = model.getListproducts().getProducts();

                                    rvsg4.setVisibility(View.VISIBLE);
                                    shimmerSGFrameLayout4.stopShimmer();
                                    shimmerSGFrameLayout4.setVisibility(View.INVISIBLE);
                                    mySGAdapter4 = new ProductsListAdapter(getContext(), productSousGatList4, this);
                                    rvsg4.setAdapter(mySGAdapter4);
                                    rvsg4.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                                    if (getActivity() != null && isAdded()) {
                                        ((MainActivity) requireActivity()).addToCash(productSousGatList4, "productSousGatList4");
                                    }
                                    if (subCategoryListCookies.size() > 4)
                                        handler.postDelayed(runnablesubCategoryProducts5, 0);
                                }
                            }
                            // subcategory5
                            if (subCategoryListCookies.size() > 4) {
                                if (model.getTraking().equals("getSubCateoryProduct" + subCategoryListCookies.get(4).getId())) {
                                    handler.removeCallbacks(runnablesubCategoryProducts5);
                                    productSousGatList5 = model.getListproducts().getProducts();

                                    rvsg5.setVisibility(View.VISIBLE);
                                    shimmerSGFrameLayout5.stopShimmer();
                                    shimmerSGFrameLayout5.setVisibility(View.INVISIBLE);
                                    mySGAdapter5 = new ProductsListAdapter(getContext(), productSousGatList5, this);
                                    rvsg5.setAdapter(mySGAdapter5);
                                    rvsg5.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                                    if (getActivity() != null && isAdded()) {
                                        ((MainActivity) requireActivity()).addToCash(productSousGatList5, "productSousGatList5");
                                    }
                                    // The last slot clears every pending callback, which ends the
                                    // request chain.
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }

                        }
                    }
                }
            });

    }

    final Runnable getRunnable = new Runnable() {
        @Override
        public void run() {
            Provider.getDataFromApi(apiViewModel, "getSubCateoryProduct", "1", subCategoryListCookies.get(-1).getId() + "", "20", null, null,null,null, null);
            handler.postDelayed(getRunnable, 3000);
        }
    };

    /**
     * Navigates from the clicked view to product details, passing the product itself as the
     * argument.
     */
    public void OpenDetailsProductFragment(View view, Product product) {
        HomeFragmentDirections.ActionNavigationHomeToDetailsFragment2 action =
                HomeFragmentDirections.actionNavigationHomeToDetailsFragment2(product);
        // Use Navigation component to perform the navigation
        Navigation.findNavController(view).navigate(action);
    }

    /**
     * The fragment must be attached to a MainActivity. An existing cached session gets marketing
     * campaign id 153 and is sent as an update. Otherwise a new session is built from the profile
     * id, the Android ID and 153, cached and sent for creation.
     */
    public void sessionfastuserNotification(){
        Sessionfastuser sessionfastuser=((MainActivity) getActivity()).getSessionfastuserFromCache();
        if (sessionfastuser!=null){
            sessionfastuser.setMarketingcampaign_id(153);
            ((MainActivity) getActivity()).updateSessionfastuserInCache(sessionfastuser);
            ApiModel model=new ApiModel(sessionfastuser);
            otpViewModel.updatedSessionfastusers(model);
        }else {
            sessionfastuser = new Sessionfastuser(0, MainActivity.profile.getId(), 153, DeviceInfo.getAndroidID(getContext()), 1, true);
            ((MainActivity) getActivity()).updateSessionfastuserInCache(sessionfastuser);
            ApiModel model=new ApiModel(sessionfastuser);
            otpViewModel.createSessionfastusers(model);
        }
    }
    //the Reload Method
    public void reload() {
        // The spinner is shown first. checkConnection then either restarts the chain, whose promo
        // observer hides the spinner when its result arrives, or hides it at once when offline.
        swipeRefreshLayout.setRefreshing(true);
            checkConnection();
    }

    @Override
    public void onResume() {
        // onPause removed the observers, so they are added again here. When they are still active,
        // as on the first resume after onViewCreated, adding them again would register duplicates
        // that handle each result twice.
        if (!apiViewModel.getMutableLiveData().hasActiveObservers()) {
            observesData();
        }
        super.onResume();
        iOnBackPressed = this;
    }

    @Override
    public void onPause() {
        // Removes every observer owned by the activity on this LiveData, and with it all four
        // result handlers, so no result updates this screen while it is paused.
        apiViewModel.getMutableLiveData().removeObservers(requireActivity());
        iOnBackPressed = null;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending or repeating request step, so no retry keeps running after the view
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();

    }

    /**
     * Registers four observers on the same LiveData. Each one filters by tracking key, so every
     * result reaches all four and only the matching one acts.
     */
    private void observesData() {
        getProductsDymapromo();
        getRecomandedForYouProduct();
        getCollection();
        getSousGatigourieProduct();
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened with previus "notification", a single press returns to the
        // previous screen at once, without the double-press rule.
        if (getArguments() != null) {
            if ("notification".equals(getArguments().getString("previus"))) {
                iOnBackPressed = null;
                requireActivity().onBackPressed();
                return;
            }
            // Timing example: a first press at 0 ms scrolls to the top, reloads at 500 ms and
            // keeps the flag set until 2000 ms. A second press at 1500 ms leaves the screen; a
            // press at 2500 ms counts as a first press again.
            if (!doubleBackToExitPressedOnce) {
                ScrollView.smoothScrollTo(0, 0);
                new Handler(Looper.getMainLooper()).postDelayed(this::reload, 500);
                doubleBackToExitPressedOnce = true;
                new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
                return;
            }

            // Observers and the back-press reference are dropped before handing the press to the
            // activity, so a departing screen does not keep handling results.
            apiViewModel.getMutableLiveData().removeObservers(requireActivity());// remove observers
            iOnBackPressed = null;
            requireActivity().onBackPressed();

        } else {
            // With no arguments at all, the same double-press rule applies as above.
            if (!doubleBackToExitPressedOnce) {
                ScrollView.smoothScrollTo(0, 0);
                new Handler(Looper.getMainLooper()).postDelayed(this::reload, 500);
                doubleBackToExitPressedOnce = true;
                new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
                return;
            }

            apiViewModel.getMutableLiveData().removeObservers(requireActivity()); // remove observers
            iOnBackPressed = null;
            requireActivity().onBackPressed();
        }
    }

    /**
     * Spins on a worker thread while MainActivity.dialog is showing, then sets
     * MainActivity.isDialogClose to true so the address button works again. Any exception, for
     * example from a null dialog, is printed and the flag is left unchanged.
     */
    public class AsyncTaskgetAddress extends AsyncTask<String, ArrayList<Address>, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                while (MainActivity.dialog.isShowing()) {
                }
                MainActivity.isDialogClose = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
