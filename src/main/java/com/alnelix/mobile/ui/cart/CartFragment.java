/*
 * Shows the shopping cart screen. It lists the cart items held by MainActivity, with
 * swipe-to-delete and undo, and works out the subtotal, delivery fee and total from item prices
 * and the selected address. It also shows two horizontal product carousels, filled first from a
 * SharedPreferences cache and then from the API through ApiViewModel's LiveData. onCreateView
 * binds the cart list and must call getAddress before SumItemsCart, because the totals read the
 * delivery fields that getAddress fills. Address dialogs opened from onViewCreated start
 * AsyncTaskgetAddress, which reruns getAddress and SumItemsCart on the main thread once the dialog
 * has closed.
 */
package com.alnelix.mobile.ui.cart;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.ProductsListAdapter;
import com.alnelix.mobile.R;
import com.alnelix.mobile.adapters.CartAdapter;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.model.SubCategory;
import com.alnelix.mobile.model.ValidateCoupon;
import com.alnelix.mobile.utils.CustomTypefaceSpan;
import com.alnelix.mobile.utils.IOnBackPressed;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.alnelix.mobile.viewmodel.ProductDetaillsViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CartFragment extends Fragment implements IOnBackPressed {

    /**
     * Static handle to the resumed cart fragment as an IOnBackPressed. onResume sets it to this
     * instance; onPause and each branch of onBackPressed set it back to null.
     */
    public static IOnBackPressed iOnBackPressed ;
    public ConstraintLayout noItem;
    public TextView continueBtn;
    RecyclerView rv,rv1,rv2;
    TextView subtotal,wilayaName,wilayaPrice,total_final,minSubTotal,add_must1,product_count,afichToutBtn1,afichToutBtn2,fraisLiv;
    CartAdapter myAdapter;
    ProductsListAdapter myAdapter1,myAdapter2;
    SharedPreferences sharedPreferences;
    LinearLayout minSubTot;
    ConstraintLayout coons1,coons2,gerezAdr,search_bar;
    ShimmerFrameLayout shimmerFrameLayout1,shimmerFrameLayout2;
    public ImageView imageCartVide;
    ImageButton backBtn;
    TextView noInternet;
    ArrayList<Product> cartitems = new ArrayList<>();
    /**
     * Maps each cart product's id, as a string, to its cart quantity, as a string. SumItemsCart
     * rebuilds it and passes it to ProductDetaillsViewModel.setUserPannier.
     */
    Map<String,String> panierProductMap = new HashMap<>() ;
    ImageButton addresse_btn, adrBtn2;
    ApiViewModel apiViewModel;
    public ProductDetaillsViewModel productDetailsViewModel;
    SharedPreferences cadtData;
    String commune_name;
    public NestedScrollView scrollView;
    /**
     * Delivery fee of the selected address. It starts at 0.0 so the totals can still be computed
     * when no address is selected.
     */
    Double wilaya_price = 0.0;
    String wilaya_name;
    /**
     * Optional street line of the selected address. It is kept as "" rather than null so
     * SumItemsCart can test isEmpty() when building the delivery label.
     */
    String address_line ="";
    private ArrayList<Product> dymaPromoProductsList = new ArrayList<>();
    private ArrayList<Product> forYouProductsList = new ArrayList<>();
    private ArrayList<SubCategory> subCategoryListCookies = new ArrayList<>();
    ArrayList<Address> adressList= new ArrayList<>();

    /**
     * Comma-prefixed list of sub-category ids built in onViewCreated, for example ",4,9" for ids 4
     * and 9. It is passed as a filter to both carousel API requests and to the "show all" product
     * list screen.
     */
    String s = "";
    /**
     * Undo bar for the last swiped item. It is kept in a field so onBackPressed can dismiss it if
     * it is still showing.
     */
    public Snackbar snackbar;

    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);

        // Binds the views that the cart list and the totals need. This has to happen here, before
        // SumItemsCart runs below; the carousel and button views are bound later, in
        // onViewCreated.
        initializeViews1(view);

        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);

        productDetailsViewModel = new ViewModelProvider(this).get(ProductDetaillsViewModel.class);

        // Picks the empty-cart illustration by profile language: "ar" gets its own image and every
        // other language gets the second one.
        if (MainActivity.profile.getLang().equals("ar")) {
            Glide.with(imageCartVide).load("https://cdn.example/upload/file_manager/img/app-panier-vide-ar.webp").into(imageCartVide);
        } else {
            Glide.with(imageCartVide).load("https://cdn.example/upload/file_manager/img/app-panier-vide-fr.webp").into(imageCartVide);
        }
        cartitems = ((MainActivity) requireActivity()).getCartItems();

        // Fills wilaya_price, wilaya_name, commune_name and address_line from the selected
        // address. It must run before SumItemsCart at the end of this method, which reads those
        // fields.
        getAddress();

        myAdapter = new CartAdapter(getContext(), cartitems,this);
        rv.setAdapter(myAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The first argument, ACTION_STATE_IDLE (0), allows no drag directions, so rows cannot be
        // reordered; rows can be swiped out to the left or to the right.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallBack = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                try {
                    // The position is captured before removal so that the undo action can put the
                    // item back at the same index.
                    int position = viewHolder.getAbsoluteAdapterPosition();
                    Product item = (Product) myAdapter.removeItem(position);
                    // When the last item is swiped out, the empty-cart image is shown.
                    if (myAdapter.getItemCount() == 0) {
                        imageCartVide.setVisibility(View.VISIBLE);
                    }
                    snackbar = Snackbar.make(viewHolder.itemView, "Item deleted.", Snackbar.LENGTH_LONG);
                    snackbar.setAction(android.R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Undo puts the removed product back at its old position. If the
                                // cart content had been hidden, it shows the list and the continue
                                // button again and hides the empty-cart image.
                                myAdapter.addItem(item, position);
                                if (scrollView.getVisibility() == View.GONE) {
                                    scrollView.setVisibility(View.VISIBLE);
                                    continueBtn.setVisibility(View.VISIBLE);
                                    imageCartVide.setVisibility(View.GONE);
                                }

                            }catch (Exception e){
                                Log.e("MainActivity", Objects.requireNonNull(e.getMessage()));
                            }

                        }
                    });
                    snackbar.show();
                }catch (Exception e){
                    Log.e("MainActivity", Objects.requireNonNull(e.getMessage()));
                }

            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Paints the red delete background, icon and label under the row for both swipe
                // directions before super.onChildDraw moves the row by dX. That order keeps the
                // decoration behind the row.
                new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        .addSwipeLeftBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alnelix2))
                        .addSwipeLeftActionIcon(R.drawable.ic_delete_white_24dp)
                        .addSwipeRightBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alnelix2))
                        .addSwipeRightActionIcon(R.drawable.ic_delete_white_24dp)
                        .addSwipeRightLabel(getString(R.string.supprimer))
                        .setSwipeRightLabelColor(Color.WHITE)
                        .addSwipeLeftLabel(getString(R.string.supprimer))
                        .setSwipeLeftLabelColor(Color.WHITE)
                        .create()
                        .decorate();

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallBack);
        itemTouchHelper.attachToRecyclerView(rv);
        // Fills in the totals, delivery label and continue-button state for the cart as it is
        // loaded.
        SumItemsCart();

        // Shows either the cart content with the continue button, or only the empty-cart image,
        // depending on whether the cart has items.
        if (cartitems.isEmpty()){
            scrollView.setVisibility(View.GONE);
            continueBtn.setVisibility(View.GONE);
            imageCartVide.setVisibility(View.VISIBLE);

        } else{
            scrollView.setVisibility(View.VISIBLE);
            continueBtn.setVisibility(View.VISIBLE);
            imageCartVide.setVisibility(View.GONE);
        }

        return view;
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the carousel, navigation and address views. They are not set until this point, so
        // code that runs earlier must not touch them.
        initializeViews2(view);

        ((MainActivity) requireActivity()).getConnection(noInternet);

        // The item count label reads the number on MainActivity's badge, for example "(3
        // produits)" when the badge shows 3. It is skipped while the badge has not been created.
        if(MainActivity.badgeDrawable != null){
            product_count.setText("("+MainActivity.badgeDrawable.getNumber()+" "+getResources().getString(R.string.produits)+")");
        }

        // While a carousel list is still empty, its RecyclerView is hidden and a shimmer
        // placeholder plays instead. A cache hit or an API response below replaces the shimmer.
        if (dymaPromoProductsList.isEmpty()) {
            rv1.setVisibility(View.INVISIBLE);
            shimmerFrameLayout1.setVisibility(View.VISIBLE);
            shimmerFrameLayout1.startShimmer();
            shimmerFrameLayout1.startLayoutAnimation();
        }
        if (forYouProductsList.isEmpty()) {
            rv2.setVisibility(View.INVISIBLE);
            shimmerFrameLayout2.setVisibility(View.VISIBLE);
            shimmerFrameLayout2.startShimmer();
            shimmerFrameLayout2.startLayoutAnimation();
        }

        subCategoryListCookies = ((MainActivity) requireActivity()).getCookies();

        if(!subCategoryListCookies.isEmpty()){
            // Adds ",id" for each sub-category, so the string starts with a comma. For ids 4 and 9
            // it grows from "" to ",4" to ",4,9".
            for(SubCategory p : subCategoryListCookies){

                s+=","+p.getId();
            }

        }

        sharedPreferences = requireContext().getSharedPreferences("cash_items", Context.MODE_PRIVATE);
        // If a promo list was cached under "promoProduct", it is shown at once, before the API
        // answers. removeAll drops products equal (by Product.equals) to items already in the
        // cart.
        if (sharedPreferences.contains("promoProduct")) {
            dymaPromoProductsList = ((MainActivity) requireActivity()).getFromCash("promoProduct");

            coons1.setVisibility(View.VISIBLE);
            rv1.setVisibility(View.VISIBLE);
            shimmerFrameLayout1.stopShimmer();
            shimmerFrameLayout1.setVisibility(View.INVISIBLE);

            dymaPromoProductsList.removeAll(cartitems);

            myAdapter1 = new ProductsListAdapter(getContext(), dymaPromoProductsList, this);

            rv1.setAdapter(myAdapter1);
            rv1.setLayoutManager(new StaggeredGridLayoutManager(1, (StaggeredGridLayoutManager.HORIZONTAL)));

            afichToutBtn1.setOnClickListener(v -> {
                ((MainActivity) requireActivity()).openListProductFragment(v, R.id.action_navigation_cart_to_ProductListFragment, "getDymapromoProducts",s);
            });

        }

        // Same cache-first display for the "forYouProduct" list in the second carousel, again
        // minus the products already in the cart.
        if (sharedPreferences.contains("forYouProduct")) {
            forYouProductsList = ((MainActivity) requireActivity()).getFromCash("forYouProduct");

            coons2.setVisibility(View.VISIBLE);
            rv2.setVisibility(View.VISIBLE);
            shimmerFrameLayout2.stopShimmer();
            shimmerFrameLayout2.setVisibility(View.INVISIBLE);

            forYouProductsList.removeAll(cartitems);

            myAdapter2 = new ProductsListAdapter(getContext(), forYouProductsList, this);

            rv2.setAdapter(myAdapter2);
            rv2.setLayoutManager(new StaggeredGridLayoutManager(1, (StaggeredGridLayoutManager.HORIZONTAL)));

            afichToutBtn2.setOnClickListener(v -> {
                ((MainActivity) requireActivity()).openListProductFragment(v, R.id.action_navigation_cart_to_ProductListFragment, "getForYouProducts",s);
            });

        }

        // Only the promo request is sent here. The for-you request is sent from the observer once
        // the promo response arrives, so the two responses come back on the shared LiveData one
        // after the other.
        Provider.getDataFromApi(apiViewModel,  "getDymapromoProducts","1", s, "20", null, null,null,null,null);

        // Observes with the view's lifecycle as owner, so the observer is removed when this
        // fragment's view is destroyed.
        apiViewModel.getMutableLiveData().observe(getViewLifecycleOwner(), getModel -> {
            if (getModel != null) {
                // Both responses arrive on the same LiveData and are told apart by their tracking
                // tag.
                if(getModel.getTraking().equals("getDymapromoProducts")){

                    // Chains the second carousel's request, using the same filter string s.
                    Provider.getDataFromApi(apiViewModel,  "getForYouProducts","1", s, "20", null, null,null,null,null);

                    // The fresh API list replaces the cached one. If it is empty, the whole promo
                    // section is hidden instead of keeping the stale cached items.
                    dymaPromoProductsList = getModel.getListproducts().getProducts();

                    if (!dymaPromoProductsList.isEmpty()) {

                        coons1.setVisibility(View.VISIBLE);
                        rv1.setVisibility(View.VISIBLE);
                        shimmerFrameLayout1.stopShimmer();
                        shimmerFrameLayout1.setVisibility(View.INVISIBLE);

                        dymaPromoProductsList.removeAll(cartitems);
                        myAdapter1 = new ProductsListAdapter(getContext(), dymaPromoProductsList, this);

                        rv1.setAdapter(myAdapter1);
                        rv1.setLayoutManager(new StaggeredGridLayoutManager(1, (StaggeredGridLayoutManager.HORIZONTAL)));

                        afichToutBtn1.setOnClickListener(v -> {
                            ((MainActivity) requireActivity()).openListProductFragment(v, R.id.action_navigation_cart_to_ProductListFragment, "getDymapromoProducts",s);
                        });

                    }else{

                        coons1.setVisibility(View.GONE);

                    }
                }else if(getModel.getTraking().equals("getForYouProducts1")){

                    // Shows the for-you products from this response, minus items already in the
                    // cart. If the list is empty, the for-you section is hidden.
                    forYouProductsList = getModel.getListproducts().getProducts();

                    if (!forYouProductsList.isEmpty()) {

                        coons2.setVisibility(View.VISIBLE);
                        rv2.setVisibility(View.VISIBLE);
                        shimmerFrameLayout2.stopShimmer();
                        shimmerFrameLayout2.setVisibility(View.INVISIBLE);

                        forYouProductsList.removeAll(cartitems);

                        myAdapter2 = new ProductsListAdapter(getContext(), forYouProductsList, this);

                        rv2.setAdapter(myAdapter2);
                        rv2.setLayoutManager(new StaggeredGridLayoutManager(1, (StaggeredGridLayoutManager.HORIZONTAL)));

                        afichToutBtn2.setOnClickListener(v -> {
                            ((MainActivity) requireActivity()).openListProductFragment(v, R.id.action_navigation_cart_to_ProductListFragment, "getForYouProducts",s);
                        });

                    }else{
                        coons2.setVisibility(View.GONE);
                    }

                }
            }

        });


        backBtn.setOnClickListener(v -> {

            requireActivity().onBackPressed();

        });

        continueBtn.setOnClickListener(v -> {
            // The button's selected state is set by SumItemsCart; the address is checked again
            // here. Navigation to checkout needs both; otherwise a toast asks the user to pick an
            // address.
            if(continueBtn.isSelected() && MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty()){
                Navigation.findNavController(v).navigate(R.id.action_navigation_cart_to_CheckoutFragment);
            }else{
                Toast.makeText(getContext(), getResources().getString(R.string.please_select_address), Toast.LENGTH_LONG).show();
            }
        });

        gerezAdr.setOnClickListener(v -> {
            // With no address list at all, the add-address dialog is opened only if no dialog is
            // already open. The background task then refreshes the totals after the dialog closes.
            // With an address list, the user goes to the address management screen.
            if(MainActivity.profile.getAddress()==null){
                if(MainActivity.isDialogClose){
                    ((MainActivity) requireActivity()).addNewAddressDialog();
                    new AsyncTaskgetAddress().execute();
                }
            }else{
                Navigation.findNavController(v).navigate(R.id.action_navigation_cart_to_MesAdresseFragment);
            }
        });

        // Same behaviour as the gerezAdr handler: open the add-address dialog and refresh later,
        // or go to the address management screen.
        adrBtn2.setOnClickListener(v -> {
            if(MainActivity.profile.getAddress()==null){
                if(MainActivity.isDialogClose){
                    ((MainActivity) requireActivity()).addNewAddressDialog();
                    new AsyncTaskgetAddress().execute();
                }
            }else{
                Navigation.findNavController(v).navigate(R.id.action_navigation_cart_to_MesAdresseFragment);
            }
        });

        search_bar.setOnClickListener(view1 -> Navigation.findNavController(view1).navigate(R.id.action_navigation_cart_to_SearchFragment));

        // If saved addresses exist, the selection dialog opens; otherwise the add-address dialog
        // opens. Either way AsyncTaskgetAddress recomputes the delivery fee after the dialog
        // closes. Nothing happens while a dialog is already open.
        addresse_btn.setOnClickListener(v -> {
            if(MainActivity.isDialogClose) {
                if (MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty()) {
                    ((MainActivity) requireActivity()).selectAddressDialog();
                    new AsyncTaskgetAddress().execute();
                }else {
                    ((MainActivity) requireActivity()).addNewAddressDialog();
                    new AsyncTaskgetAddress().execute();
                }

            }
        });

        // Tapping the delivery region name behaves exactly like the address button above.
        wilayaName.setOnClickListener(v -> {
            if(MainActivity.isDialogClose) {
                if (MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty()) {
                    ((MainActivity) requireActivity()).selectAddressDialog();
                    new AsyncTaskgetAddress().execute();
                }else {
                    ((MainActivity) requireActivity()).addNewAddressDialog();
                    new AsyncTaskgetAddress().execute();
                }

            }

        });

    }

    /**
     * Binds the views used by onCreateView and SumItemsCart, so it has to run before the first
     * SumItemsCart call.
     */
    private void initializeViews1(View view) {

        scrollView=view.findViewById(R.id.scroll_view);
        rv = view.findViewById(R.id.cartList);

        subtotal = view.findViewById(R.id.subtotal);
        wilayaName = view.findViewById(R.id.wilaya_name);
        wilayaPrice = view.findViewById(R.id.wilaya_price);
        total_final = view.findViewById(R.id.total_final);
        minSubTotal = view.findViewById(R.id.minSubTotal);
        minSubTot = view.findViewById(R.id.minSubTot);
        add_must1 = view.findViewById(R.id.add_must1);

        product_count = view.findViewById(R.id.product_count);

        continueBtn = view.findViewById(R.id.continueBtn);
        adrBtn2 = view.findViewById(R.id.adr_btn2);

        imageCartVide = view.findViewById(R.id.image_cart_vide);

        fraisLiv = view.findViewById(R.id.fraisLiv);

    }

    /**
     * Binds the views used only by onViewCreated's listeners and carousels.
     */
    private void initializeViews2(@NonNull View view) {
        noInternet=view.findViewById(R.id.no_inernet);

        backBtn = view.findViewById(R.id.backBtn);

        gerezAdr = view.findViewById(R.id.gerezAdr);

        search_bar = view.findViewById(R.id.search);
        addresse_btn = view.findViewById(R.id.addresse);

        rv1 = view.findViewById(R.id.rv_dyma_promo_products);
        rv2 = view.findViewById(R.id.rv_for_you_products);
        shimmerFrameLayout1 = view.findViewById(R.id.shimmer_dyma_promo_products);
        shimmerFrameLayout2 = view.findViewById(R.id.shimmer_for_you_products);

        afichToutBtn1 = view.findViewById(R.id.afichToutBtn1);
        afichToutBtn2 = view.findViewById(R.id.afichToutBtn2);

        coons1=view.findViewById(R.id.cons_dyma_promo_products);
        coons2=view.findViewById(R.id.cons_for_you_products);
    }

    /**
     * Recomputes all cart totals from cartitems and the address fields set by getAddress, then
     * refreshes the labels, the continue button and the view model's cart map. It is called on
     * load and after address changes.
     */
    public void SumItemsCart(){
        double sum = 0;
        int minnberitems=0;

        for (int i = 0; i < cartitems.size(); i++) {
            float a;
            int q;
            // Uses the discount price when one is set, otherwise the original price. For example,
            // a 1200 item with no discount and quantity 2, plus a 500 discounted item with
            // quantity 1, gives sum 2900 and minnberitems 3.
            if(cartitems.get(i).getDiscount_price()==null) {
                a = cartitems.get(i).getOriginal_price();
                q = cartitems.get(i).getQuanCart();
            }
            else {
                a = cartitems.get(i).getDiscount_price();
                q = cartitems.get(i).getQuanCart();
            }

            sum += (a * q);
            minnberitems += cartitems.get(i).getQuanCart();

        }


        subtotal.setText(Math.round(sum) +" "+ getResources().getString(R.string.da));

        // When the server config is loaded and the subtotal is below its cart minimum, a warning
        // row shows that minimum. Without the config, the warning stays hidden.
        if (MainActivity.mainVal != null && sum < MainActivity.mainVal.getMintotalcart()) {
            minSubTotal.setText(getString(R.string.commande_minimum)+" "+MainActivity.mainVal.getMintotalcart()+" "+getString(R.string.commande_minimum2));
            minSubTotal.setVisibility(View.VISIBLE);
            minSubTot.setVisibility(View.VISIBLE);
        } else {
            minSubTotal.setVisibility(View.GONE);
            minSubTot.setVisibility(View.GONE);
        }


        // With no address list, the label asks the user to choose an address, the arrow turns red,
        // and the fee label ends with the Arabic or French word for "to".
        if(MainActivity.profile.getAddress()==null) {
            add_must1.setText(getResources().getString(R.string.sélectionnezaddress));
            adrBtn2.setBackgroundResource(R.drawable.arow2_red);

            if(MainActivity.profile.getLang().equals("ar")){
                fraisLiv.setText(getResources().getString(R.string.fraislivraison)+" إلى ");
            }else{
                fraisLiv.setText(getResources().getString(R.string.fraislivraison)+" à ");
            }

        }else {
            adrBtn2.setBackgroundResource(R.drawable.arow2);

            String livraisonText = getResources().getString(R.string.livraison);
            String aText = MainActivity.profile.getLang().equals("ar") ? " إلى " : " à ";
            // The street line and its comma are added only when present. For example, commune "X"
            // and wilaya "Y" give "X, Y", or "L, X, Y" when address_line is "L".
            String addressText = (address_line.isEmpty() ? "" : address_line + ", ") + commune_name + ", " + wilaya_name;
            String fullText = livraisonText + aText + addressText;
            SpannableString spannableString = new SpannableString(fullText);

            // The length of the prefix that should have a different font
            int prefixLength = livraisonText.length() + aText.length();

            int fullLength = fullText.length();

            Typeface interBold = ResourcesCompat.getFont(requireContext(), R.font.interbold);
            Typeface interRegular = ResourcesCompat.getFont(requireContext(), R.font.interregular);

            CustomTypefaceSpan boldSpan = new CustomTypefaceSpan(interBold);
            CustomTypefaceSpan regularSpan = new CustomTypefaceSpan(interRegular);


            // The "delivery to" prefix is drawn in the regular font and the address after it in
            // bold. With a 9-character livraison text and " à " (3 characters), characters 0 to 12
            // are regular and the rest are bold.
            spannableString.setSpan(regularSpan, 0, prefixLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(boldSpan, prefixLength, fullLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            add_must1.setText(spannableString);

        }

        // Checkout is enabled only with a non-empty address list, and, when the server config is
        // loaded, with a subtotal at or above its cart minimum. The click handler reads this
        // selected state.
        if (MainActivity.mainVal != null) {
            continueBtn.setSelected(sum >= MainActivity.mainVal.getMintotalcart() && MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty());
        } else {
            continueBtn.setSelected(MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty());
        }

        // The default total adds the delivery fee to the subtotal. It is overwritten below when
        // delivery is free.
        total_final.setText(Math.round(wilaya_price + sum) +" "+ getResources().getString(R.string.da));

        if(adressList != null && !adressList.isEmpty()) {
            // Delivery is free when the item count is at least the configured minimum and the
            // subtotal is strictly above the free-delivery total. For example, with a minimum of 3
            // items and 2500, a cart of 3 items and 2900 qualifies, and the total then drops the
            // fee.
            if (MainActivity.mainVal != null && (MainActivity.mainVal.getMinnuberitemcartlivfree() <= minnberitems && MainActivity.mainVal.getMintotallivfree() < sum)) {
                fraisLiv.setText(getResources().getString(R.string.fraislivraison));
                wilayaName.setText("");
                total_final.setText(Math.round(sum) +" "+ getResources().getString(R.string.da));
                wilayaPrice.setTextColor(getResources().getColor(R.color.green1));
                wilayaPrice.setText(getResources().getString(R.string.gratuite));

            } else {
                if(MainActivity.profile.getLang().equals("ar")){
                    fraisLiv.setText(getResources().getString(R.string.fraislivraison)+" إلى ");
                }else{
                    fraisLiv.setText(getResources().getString(R.string.fraislivraison)+" à ");
                }
                wilayaName.setText(wilaya_name);
                wilayaPrice.setTextColor(getResources().getColor(R.color.black2));
                wilayaPrice.setText(Math.round(wilaya_price) +" "+ getResources().getString(R.string.da));
            }
        }

        // The map is rebuilt from the current cart, so a removed product leaves the map.
        panierProductMap.clear();
        for (Product p : cartitems){
            panierProductMap.put(p.getId().toString(),p.getQuanCart().toString());
        }

        productDetailsViewModel.setUserPannier(panierProductMap);

    }

    /**
     * Recomputes the subtotal the same way as SumItemsCart, then applies a validated coupon to
     * subtotal plus delivery fee. Only total_final is updated; the other labels are left as they
     * are.
     */
    public void applyCoupon(ValidateCoupon coupon){
        double sum = 0;
        double total = 0;
        for (int i = 0; i < cartitems.size(); i++) {
            float a;
            int q;
            if(cartitems.get(i).getDiscount_price()==null) {
                a = cartitems.get(i).getOriginal_price();
                q = cartitems.get(i).getQuanCart();
            }
            else {
                a = cartitems.get(i).getDiscount_price();
                q = cartitems.get(i).getQuanCart();}
            sum += (a * q);
        }

        total = wilaya_price + sum;

        if(coupon.getValid()) {
            double discountAmount = 0;
            // Type 1 is a percentage of the total and type 2 a fixed amount. For example, with sum
            // 2000 and fee 400 the total is 2400: a 10 percent coupon shows 2160 and a fixed 300
            // coupon shows 2100. Any other type leaves the total unchanged.
            if(coupon.getDiscount_type()==1) {
                discountAmount = ((double) coupon.getDiscount_value() / 100) * total;
            }else if(coupon.getDiscount_type()==2){
                discountAmount = (double) coupon.getDiscount_value();
            }
            total -= discountAmount;
        }

        total_final.setText(Math.round(total) +" "+ getResources().getString(R.string.da));

    }

    @Override
    public void onBackPressed() {
        // Dismisses a pending undo bar first, so it does not stay on screen after this fragment
        // leaves.
        if(snackbar != null && snackbar.isShown()){
            snackbar.dismiss();
        }
        // The "previus" argument says where the cart was opened from. "notification" and "feed"
        // hand the back press to the activity; any other value, or no arguments, navigates to
        // home. Each branch clears the static handler before leaving.
        if (getArguments() != null) {
            String previous = getArguments().getString("previus");
            if ("notification".equals(previous)) {
                CartFragment.iOnBackPressed = null;
                requireActivity().onBackPressed();
            }else if("feed".equals(previous)){
                CartFragment.iOnBackPressed = null;
                requireActivity().onBackPressed();
            } else {
                CartFragment.iOnBackPressed = null;
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_navigation_cart_to_navigation_home);
            }
        } else {
            CartFragment.iOnBackPressed = null;
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_navigation_cart_to_navigation_home);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the back handler only while it is in the foreground.
        CartFragment.iOnBackPressed = this;
    }

    @Override
    public void onPause() {
        CartFragment.iOnBackPressed = null;
        super.onPause();
    }

    /**
     * Opens the product details screen using the generated navigation action, which carries the
     * product as its argument.
     */
    public void OpenDetailsProductFragment(View view, Product product) {
        CartFragmentDirections.ActionNavigationCartToDetailsFragment2 action =
                CartFragmentDirections.actionNavigationCartToDetailsFragment2(product);
        Navigation.findNavController(view).navigate(action);

    }

    /**
     * Refreshes the item count label from the badge and stores the same number in the
     * "badge_items" preferences under "Badge Number".
     */
    public void addBadgeToCash(){
        product_count.setText("("+MainActivity.badgeDrawable.getNumber()+" "+getResources().getString(R.string.produits)+")");
        cadtData = requireContext().getSharedPreferences("badge_items", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = cadtData.edit();
        editor.putInt("Badge Number", MainActivity.badgeDrawable.getNumber());
        editor.apply();
    }

    /**
     * Reads the profile's address list and copies the delivery fee, region, commune and street
     * line of the first address marked selected. If none is selected, the previous values stay.
     * With no list, the fee resets to 0.0 and the region name to null.
     */
    public void getAddress() {
        if(MainActivity.profile.getAddress()!=null){
            adressList = MainActivity.profile.getAddress();
            for(int i = 0; i < adressList.size(); i++){
                Address adr = adressList.get(i);
                if(adr.isSelected()){
                    wilaya_price = adr.getWilaya_price();
                    wilaya_name = adr.getWilaya_name();
                    commune_name = adr.getCommune_name();
                    if(adr.getAddress_line() != null){
                        address_line = adr.getAddress_line();
                    }else{
                        address_line ="";
                    }
                    break;
                }
            }
        }else{
            adressList = new ArrayList<>();
            wilaya_price = 0.0;
            wilaya_name = null;
        }

    }

    /**
     * Background task started after an address dialog opens. Once the dialog has closed, it
     * reloads the address list and publishes it so the totals are recomputed on the main thread.
     */
    public class AsyncTaskgetAddress extends AsyncTask<String, ArrayList<Address>, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Wait until the address dialog is closed
                while (MainActivity.dialog.isShowing()) {
                }
                // Marks the dialog as closed, so the address buttons can open a dialog again.
                MainActivity.isDialogClose = true;

                // An empty local list is size 0, so this appends the profile's first address.
                // Otherwise the local list is replaced by the profile's list. An exception here is
                // printed and skips the refresh.
                if (adressList.isEmpty()) {
                    adressList.add(MainActivity.profile.getAddress().get(adressList.size()));
                } else {
                    adressList = MainActivity.profile.getAddress();

                }
                publishProgress(adressList);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @SafeVarargs
        @Override
        protected final void onProgressUpdate(ArrayList<Address>... values) {
            getAddress();
            SumItemsCart();
        }
    }

}
