/*
 * Shows a paged two-column grid of products for the listing named by the "root" and "query1"
 * arguments, with an optional subcategory strip, brand banner or similar-products title. After
 * onViewCreated finds the views, getProducts installs the adapter and an endless-scroll listener
 * that raises page and posts runnableRoot. checkConnection then watches connectivity: when
 * connected it posts runnableRoot and registers the getData observer, and when offline with
 * nothing loaded it fills the list from the "cash_items" SharedPreferences. runnableRoot keeps
 * requesting the current page until getData accepts a response whose tracking key and current_page
 * match, appends its products and cancels the polling. The fields page, pageDone, currentPage,
 * lastPage, productArrayList and handler carry this paging state across those callbacks.
 */
package com.alnelix.mobile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.adapters.ProductAdapter;
import com.alnelix.mobile.adapters.SousCategorieListAdapter;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.ChildSubCategory;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.model.ProductItem;
import com.alnelix.mobile.utils.EndlessScrollListener;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductListFragment extends Fragment{
    RecyclerView rv,rvSubCategoryItem;
    ProductAdapter myAdapter;
    ShimmerFrameLayout shimmerFrameLayout;
    ConstraintLayout search_bar ;
    SharedPreferences sharedPreferences;
    ImageButton backBtn,addresse_btn;
    SousCategorieListAdapter sousCategorieListAdapter;
    /**
     * Backing list shared by reference with myAdapter. getData and the offline caches only append
     * to it, and because it is a fragment field it keeps its items when only the view is destroyed
     * and recreated.
     */
    ArrayList<Product> productArrayList = new ArrayList<Product>();
    ArrayList<ChildSubCategory> childSubCategoryArrayList = new ArrayList<>();
    ArrayList<ProductItem> productItemArrayList = new ArrayList<>();
    /**
     * Read once in onCreateView and passed unchanged to every request made by runnableRoot.
     */
    String root,query1,previes;
    ImageView banner;
    CardView bannerCard;
    TextView noInternet,similarProductsTitle;
    private ApiViewModel apiViewModel;
    private AsyncTask<String, ArrayList<Product>, ArrayList<Product>> task;

    /**
     * Posts and cancels runnableRoot. onDestroyView, getData and the scroll listener all use this
     * same instance, so removeCallbacks finds the pending posts.
     */
    final Handler handler = new Handler();
    /**
     * page is the 1-based page being requested. currentPage and lastPage stay null until the first
     * matching response is parsed, so the checks that compare them test page==1 first.
     */
    private Integer currentPage,lastPage,page=1;
    /**
     * Number of the last page whose products were appended, 0 before any; it keeps a page that
     * arrives more than once from being appended twice.
     */
    private int pageDone=0;
    /**
     * Page size, sent to the API as the string "40".
     */
    private final int numberItem = 40;
    private EndlessScrollListener endlessScrollListener;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // ViewModelProvider(this) keys the ViewModel to this fragment, so the same instance comes
        // back when the view is recreated.
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        // getArguments() must not be null here. root picks the API listing, the tracking key in
        // getData and the cache branch in checkConnection, while query1 may be null.
        root = getArguments().getString("root");
        query1 =getArguments().getString("query1");
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_product_list, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.productList);
        rvSubCategoryItem = view.findViewById(R.id.rv_sub_category);
        shimmerFrameLayout = view.findViewById(R.id.shimmer);
        backBtn = view.findViewById(R.id.backBtn);
        search_bar = view.findViewById(R.id.search_con);
        addresse_btn = view.findViewById(R.id.addresse);
        banner = view.findViewById(R.id.banner);
        bannerCard = view.findViewById(R.id.banner_card);
        noInternet = view.findViewById(R.id.no_inernet);
        similarProductsTitle = view.findViewById(R.id.similar_products_title);
        ((MainActivity)requireActivity()).getConnection(noInternet);

        // getProducts must run before checkConnection. The connection observer can fire right away
        // and lead getData to call myAdapter.notifyItemRangeInserted, which needs the adapter
        // already set.
        getProducts();
        checkConnection();

        // An empty list means nothing has loaded yet, so the shimmer stands in for the grid until
        // page 1 arrives. A non-empty list means the view was recreated over earlier results, so
        // both lists are rebuilt from the kept fields and shown at once.
        if(productArrayList.isEmpty()) {
            shimmerFrameLayout.startShimmer();
            rv.setVisibility(View.GONE);
            shimmerFrameLayout.startLayoutAnimation();
        }else{
                // Rebuilt from the child subcategories and product items stored by the last page-1
                // response in getData.
                sousCategorieListAdapter=new SousCategorieListAdapter(getContext(),null,childSubCategoryArrayList,productItemArrayList,null,this);
                rvSubCategoryItem.setAdapter(sousCategorieListAdapter);
                rvSubCategoryItem.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                rvSubCategoryItem.setVisibility(View.VISIBLE);
                myAdapter = new ProductAdapter(getContext(),productArrayList,this);
                rv.setAdapter(myAdapter);
                GridLayoutManager g = new GridLayoutManager(getContext(),2);
                rv.setLayoutManager(g);
                rv.setVisibility(View.VISIBLE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.INVISIBLE);
        }
        backBtn.setOnClickListener(view1 ->{
            requireActivity().onBackPressed();
        });
        search_bar.setOnClickListener(view1 ->{

                Navigation.findNavController(view1).navigate(R.id.action_ProductListFragment_to_SearchFragment2);
        });
        // Acts only while MainActivity.isDialogClose is true. With saved addresses it opens the
        // selection dialog, otherwise the add-address dialog. In both cases AsyncTaskgetAddress
        // then waits in the background for MainActivity.dialog to close and sets the flag back to
        // true.
        addresse_btn.setOnClickListener(view1 ->{
                if(MainActivity.isDialogClose){
                if(MainActivity.profile.getAddress()!=null && !MainActivity.profile.getAddress().isEmpty()){
                    ((MainActivity)requireActivity()).selectAddressDialog();
                    new AsyncTaskgetAddress().execute();
                }else{
                    ((MainActivity)requireActivity()).addNewAddressDialog();
                    new AsyncTaskgetAddress().execute();
                }}
        });
    }

    @Override
    public void onDestroyView() {
        // Removing the pending runnableRoot stops the polling; without it, requests would keep
        // being posted every 3 seconds after the view is gone.
        handler.removeCallbacks(runnableRoot);
        super.onDestroyView();
    }

    /**
     * Sets the product adapter over productArrayList in a two-column grid and creates the
     * endless-scroll listener that drives paging.
     */
    private void getProducts(){
        myAdapter = new ProductAdapter(getContext(),productArrayList,this);
        rv.setAdapter(myAdapter);
        GridLayoutManager g = new GridLayoutManager(getContext(),2);
        rv.setLayoutManager(g);
        endlessScrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
            // The callback's own page parameter shadows the field, hence the qualified name. The
            // field is what runnableRoot sends, so the next request asks for the following page.
            ProductListFragment.this.page++;
            // A zero delay runs the request on the next loop pass. runnableRoot then re-posts
            // itself every 3 seconds until getData accepts that page.
            handler.postDelayed(runnableRoot, 0);
        }};

        // The listener is attached on the first page or while pages remain. getData detaches it
        // once currentPage equals lastPage, for example right after page 3 of 3 is appended.
        if(page==1 || currentPage<lastPage)
        rv.addOnScrollListener(endlessScrollListener);

    }

    /**
     * Observes the shared ApiViewModel LiveData with the view lifecycle as owner, replacing any
     * earlier observer. Responses made for other screens also arrive here. They are told apart by
     * the tracking key.
     */
    private void getData(){
        apiViewModel.getMutableLiveData().removeObservers(getViewLifecycleOwner());
        apiViewModel.getMutableLiveData().observe(getViewLifecycleOwner(), model -> {
            if(model!=null) {
                String getRoot=getArguments().getString("root");
                String getQuery=getArguments().getString("query1");
                // Tracking key the response must carry. With root "getForYouProducts" and page 2
                // it is "getForYouProducts2"; with root "getSearchProductsFilter" and query1
                // "shoes" it is "getSearchProductsshoes". Other roots give root plus query1, while
                // "getDymapromoProducts" or an empty or null query1 give root alone.
                String tracking;
                if(!getRoot.equals("getDymapromoProducts") && getQuery!=null&&!getQuery.equals("")){
                    if(getRoot.equals("getForYouProducts"))
                        tracking=getArguments().getString("root")+page;
                    else if (getRoot.equals("getSearchProductsFilter"))
                        tracking="getSearchProducts"+getArguments().getString("query1");
                    else
                        tracking=getArguments().getString("root")+getArguments().getString("query1");
                }else tracking = getArguments().getString("root");
                if(model.getTraking().equals(tracking)){
                    ArrayList<Product> products=model.getListproducts().getProducts();
                    // last_page and current_page arrive as strings; Integer.parseInt throws
                    // NumberFormatException if either is not a decimal number.
                    lastPage = Integer.parseInt(model.getListproducts().getLast_page());
                    currentPage = Integer.parseInt(model.getListproducts().getCurrent_page());

                    // Accepts a response once per page. pageDone!=page drops a repeat of a page
                    // already appended, such as the copy a new observer receives from LiveData or
                    // the reply to a re-posted request. currentPage==page drops a reply for an
                    // earlier page. Example: page 2 requested with pageDone 1 and current_page 2
                    // is appended; a second copy finds pageDone 2 and only cancels the polling
                    // below.
                    if(pageDone!=page && currentPage==page) {
                    // The awaited page has arrived, so the 3-second re-request stops.
                    handler.removeCallbacks(runnableRoot);

                    // Only page 1 reveals the grid and sets up the banner, title and subcategory
                    // strip; later pages just append.
                    if(page==1) {
                        pageDone=page;
                        rv.setVisibility(View.VISIBLE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.INVISIBLE);
                        productArrayList.addAll(products);
                    // The inserted range starts at the old size: 40 items plus 40 new ones give
                    // start 40 and count 40, so earlier items are not rebound.
                    myAdapter.notifyItemRangeInserted(productArrayList.size() - products.size(), products.size());


                    if(Objects.equals(getArguments().getString("root"), "getBrandProducts")){
                        bannerCard.setVisibility(View.VISIBLE);
                        // The banner is loaded with Glide only when its name is non-empty and not
                        // the text "null"; otherwise the placeholder is shown.
                        if(model.getBrand().getBanner()!=null &&  !model.getBrand().getBanner().isEmpty() && !model.getBrand().getBanner().equals("null")){
                            Glide.with(banner).load("https://shop.example/upload/file_manager/img/"+model.getBrand().getBanner()).into(banner);
                        }else
                            banner.setImageResource(R.drawable.placeholder_image);
                    }
                    else if(Objects.equals(getArguments().getString("root"), "getSimilairProducts")){
                        similarProductsTitle.setVisibility(View.VISIBLE);
                        similarProductsTitle.setText(model.getProductsitem().getTitle());
                    }

                    if (model.getSubCategory() != null) {
                        rvSubCategoryItem.setVisibility(View.VISIBLE);
                        // Stored in the fields so a recreated view can rebuild the strip from them
                        // without a new request.
                        childSubCategoryArrayList = model.getSubCategory().getChildren();
                        productItemArrayList = model.getSubCategory().getProductsitems();

                        sousCategorieListAdapter=new SousCategorieListAdapter(getContext(),null,childSubCategoryArrayList,productItemArrayList,null,this);
                        rvSubCategoryItem.setAdapter(sousCategorieListAdapter);
                        rvSubCategoryItem.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                    } else {
                        rvSubCategoryItem.setVisibility(View.GONE);
                    }
                    // A listing with a single page has nothing more to load, so scrolling stops
                    // triggering requests at once.
                    if (currentPage == lastPage) rv.removeOnScrollListener(endlessScrollListener);
                    pageDone=currentPage;
                }
                    else if(currentPage != lastPage){

                        productArrayList.addAll(products);
                        myAdapter.notifyItemRangeInserted(productArrayList.size() - products.size(), products.size());
                        pageDone=currentPage;

                    }
                    else{

                        productArrayList.addAll(products);
                        myAdapter.notifyItemRangeInserted(productArrayList.size() - products.size(), products.size());
                        pageDone=currentPage;
                        rv.removeOnScrollListener(endlessScrollListener);

                    }

            }else if(pageDone==page && currentPage==page){ handler.removeCallbacks(runnableRoot);}
            }
        }
        });

    }

    /**
     * Requests page "page" with 40 items and re-posts itself every 3 seconds. A matching response
     * in getData or onDestroyView removes it, so without a connection it keeps polling while the
     * view exists.
     */
    final Runnable runnableRoot = new Runnable() {
        public void run() {
            // request the current page; re-posted every 3 seconds until its response is handled
            Provider.getDataFromApi(apiViewModel,root,""+page,query1,String.valueOf(numberItem),null,null,null,null,null);
            handler.postDelayed(this, 3000);
        }
    };

    /**
     * On a connected update it posts runnableRoot when the first page or more pages remain to be
     * loaded. On a disconnected update it fills an empty list from the matching cache so something
     * is shown offline.
     */
    public void checkConnection() {
        new ConnectionLiveData(requireContext()).observe(getViewLifecycleOwner(), model -> {
            if(model.getIsConnected()){
                // page==1 is tested first so that currentPage and lastPage, still null before any
                // response, are not unboxed. Once all pages are loaded, a reconnection sends no
                // request.
                if (page==1||currentPage<lastPage)
                handler.postDelayed(runnableRoot,  0);
                    // getData is not inside the if, so it runs on every connection change. Each
                    // run replaces the previous observer.
                    getData();
                }else{
                    // Only an empty list is filled, so going offline again does not append the
                    // cached items a second time. Branches are tested in order, each on its cache
                    // key and, for most, on the root argument.
                    if(productArrayList.isEmpty()) {
                    sharedPreferences = requireContext().getSharedPreferences("cash_items", Context.MODE_PRIVATE);
                    Gson gson = new Gson();

                    if(sharedPreferences.contains("promoProduct") && Objects.equals(getArguments().getString("root"), "getDymapromoProducts")){
                        productArrayList.addAll(((MainActivity)getActivity()).getFromCash("promoProduct"));

                                if(rv!=null){
                                    rv.setVisibility(View.VISIBLE);
                                    shimmerFrameLayout.stopShimmer();
                                    shimmerFrameLayout.setVisibility(View.INVISIBLE);
                                }

                    }else if (sharedPreferences.contains("forYouProduct") && Objects.equals(getArguments().getString("root"), "getForYouProducts")){
                        productArrayList.addAll(((MainActivity)getActivity()).getFromCash("forYouProduct"));

                         if(rv!=null){
                             rv.setVisibility(View.VISIBLE);
                             shimmerFrameLayout.stopShimmer();
                             shimmerFrameLayout.setVisibility(View.INVISIBLE);
                         }

                    }else if(sharedPreferences.contains("subCategoryProducts"+getArguments().getString("subcategory_id"))){
                        if(Objects.equals(getArguments().get("root"), "subCategoryProducts" + getArguments().getString("subcategory_id"))){
                            // Gson parses the stored JSON as a List of Product. A missing value
                            // makes the string null, fromJson then returns null, and the null
                            // check keeps that from reaching addAll.
                            List<Product> cached = gson.fromJson(sharedPreferences.getString("subCategoryProducts"+ getArguments().getString("subcategory_id"),null), new TypeToken<List<Product>>(){}.getType());
                            if(cached!=null) productArrayList.addAll(cached);

                                if(rv!=null){
                                    rv.setVisibility(View.VISIBLE);
                                    shimmerFrameLayout.stopShimmer();
                                    shimmerFrameLayout.setVisibility(View.INVISIBLE);
                                }

                        }else if(Objects.equals(previes, "collection")){
                            List<Product> cached = gson.fromJson(sharedPreferences.getString("subCategoryProducts"+ getArguments().getString("searchKeyword"),null), new TypeToken<List<Product>>(){}.getType());
                            if(cached!=null) productArrayList.addAll(cached);

                                if(rv!=null){
                                    rv.setVisibility(View.VISIBLE);
                                    shimmerFrameLayout.stopShimmer();
                                    shimmerFrameLayout.setVisibility(View.INVISIBLE);
                                }

                        }
                    }else if(sharedPreferences.contains("branProducts")&& Objects.equals(getArguments().getString("root"), "getBrandProducts")){
                        productArrayList.addAll(((MainActivity)getActivity()).getFromCash("branProducts"));

                                if(rv!=null){
                                    rv.setVisibility(View.VISIBLE);
                                    shimmerFrameLayout.stopShimmer();
                                    shimmerFrameLayout.setVisibility(View.INVISIBLE);
                                }

                    }else if(sharedPreferences.contains("similarProducts")&& Objects.equals(getArguments().getString("root"), "getSimilairProducts")){
                        productArrayList.addAll(((MainActivity)getActivity()).getFromCash("similarProducts"));

                                if(rv!=null){
                                    rv.setVisibility(View.VISIBLE);
                                    shimmerFrameLayout.stopShimmer();
                                    shimmerFrameLayout.setVisibility(View.INVISIBLE);
                                }
                    }else if(sharedPreferences.contains("linkedProducts")&& Objects.equals(getArguments().getString("root"), "getLinkedProducts")){
                        productArrayList.addAll(((MainActivity)getActivity()).getFromCash("linkedProducts"));

                            if(rv!=null){
                                rv.setVisibility(View.VISIBLE);
                                shimmerFrameLayout.stopShimmer();
                                shimmerFrameLayout.setVisibility(View.INVISIBLE);
                            }
                    }
                }
                }
        });
    }

    /**
     * Navigates to the details screen with the tapped product. The action throws
     * IllegalArgumentException for a null product and sends an empty "key".
     */
    public void OpenDetailsProductFragment(View view,Product productModel){
        ProductListFragmentDirections.ActionProductListFragmentToDetailsFragment2 action =ProductListFragmentDirections.actionProductListFragmentToDetailsFragment2(productModel);
        Navigation.findNavController(view).navigate(action);
    }

    /**
     * doInBackground loops on MainActivity.dialog.isShowing() until the dialog closes, then sets
     * MainActivity.isDialogClose to true. An exception, such as one from a null dialog, is printed
     * and leaves the flag as it was.
     */
    public class AsyncTaskgetAddress extends AsyncTask<String, ArrayList<Address>, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                while (MainActivity.dialog.isShowing()) {}
                MainActivity.isDialogClose = true;
                } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

}
