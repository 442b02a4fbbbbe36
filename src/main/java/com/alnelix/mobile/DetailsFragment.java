/*
 * Shows one product's detail screen and lets the user like, share, rate, review and add the
 * product to the cart. onCreateView applies the profile language, binds the views and creates five
 * fragment-scoped view models. onViewCreated picks the product source from the "previus",
 * "ecodymDiscountPrice", "Id" and key arguments, asks for details whenever the network is up, and
 * wires every click handler. loadProductData then fills the screen and loads the related lists
 * each time the details LiveData emits. The quantity lives in qte, kept between 1 and 9999 and
 * mirrored in txtQuantity and in the states of the plus and minus buttons. The cart list and badge
 * count belong to MainActivity; this screen edits them and saves the badge count to shared
 * preferences after each add.
 */
package com.alnelix.mobile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alnelix.mobile.adapters.CartAdapter;
import com.alnelix.mobile.adapters.ColorAdapter;
import com.alnelix.mobile.adapters.DescImageAdapter;
import com.alnelix.mobile.adapters.PackAdapter;
import com.alnelix.mobile.adapters.ReviewAdapter;
import com.alnelix.mobile.adapters.TailleAdapter;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.ArrReview;
import com.alnelix.mobile.model.Imag;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.model.ProductVariant;
import com.alnelix.mobile.utils.IOnBackPressed;
import com.alnelix.mobile.viewmodel.LinkedProductsViewModel;
import com.alnelix.mobile.viewmodel.ProductDetaillsViewModel;
import com.alnelix.mobile.viewmodel.RatingReviewViewModel;
import com.alnelix.mobile.viewmodel.SimilarProductsViewModel;
import com.alnelix.mobile.viewmodel.SubCategProductsViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.taufiqrahman.reviewratings.BarLabels;
import com.taufiqrahman.reviewratings.RatingReviews;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The fragment implements IOnBackPressed so that, while it is resumed, the static hook below
 * points at it and a back press can be sent to its onBackPressed.
 */
public class DetailsFragment extends Fragment implements IOnBackPressed {
    /**
     * Set to this fragment in onResume and cleared in onPause and in onBackPressed. Because it is
     * static, it would keep the fragment reachable beyond its view, which is why the lint warning
     * is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public static IOnBackPressed iOnBackPressed;
    /**
     * Replaced by MainActivity's cart list in displayProductData. The add-to-cart and like
     * handlers change its entries in place and then hand the list back through updateCartItems.
     */
    private ArrayList<Product> cartItems = new ArrayList<>();
    private TextView txtProductName,txtProductBrand;
    private TextView txtProductPrice,txtProductPrice2;
    private TextView spesefText;
    private TextView descrText;
    private ArrayList<Product> linkedProductsList = new ArrayList<>();
    private ArrayList<Product> similarProductsList = new ArrayList<>();
    private ArrayList<Product> subCategProductsList = new ArrayList<>();
    /**
     * Written only by the connection observer: true on a connected event, false on a lost one. The
     * write-review and rating-bar handlers read it and refuse to navigate unless it is TRUE.
     */
    private Boolean isConnected;
    private ProductDetaillsViewModel productDetailsViewModel;
    private LinkedProductsViewModel linkedProductsViewModel;
    private SimilarProductsViewModel similarProductsViewModel;
    private SubCategProductsViewModel subCategProductsViewModel;
    private ConstraintLayout constraintLayout;
    private ConstraintLayout ratingConst,add_new_review_const;
    private ConstraintLayout search_bar;
    private ConstraintLayout consLayLinkedProducts;
    private ConstraintLayout consLaySimilarProducts;
    private ConstraintLayout consLaySubCategProducts;
    private ConstraintLayout spesCard;
    private ConstraintLayout descCard;
    TailleAdapter tailleAdapter;
    PackAdapter packAdapter;
    ColorAdapter colorAdapter;
    private ReviewAdapter myAdapter;
    RecyclerView rv;
    RecyclerView rv1;
    RecyclerView rv2;
    RecyclerView rv3;
    RecyclerView rvDesc;
    RecyclerView rv_Taille;
    RecyclerView rv_Pack;
    RecyclerView rv_color;
    ShimmerFrameLayout shimmerLinkedProducts;
    ShimmerFrameLayout shimmerSimilarProducts;
    ShimmerFrameLayout shimmerSubCategProducts;
    private TextView afichToutBtn1;
    private TextView afichToutBtn2;
    private TextView afichToutBtn3;
    private TextView likesText, no_changed_product;
    private TextView ecodym;
    private TextView ecodymText1;
    private TextView ecodymText2;
    private TextView txtQuantity;
    private TextView addToCartButton;
    ImageView imag,ic_info;
    ImageView attachImage,shareImage;
    MaterialCardView imagCard;
    CircleImageView cancel;
    EditText commentText;
    private TextView contAchBtn;
    private TextView contAchBtn1;
    private TextView voirPanBtn;
    private TextView subCategProductsText;
    private TextView rating,ratingAvg,totalRating;
    private TextView ratingCount;
    RatingBar ratingBar;
    private TextView deliveryType;
    private TextView garantie;
    private TextView garantie_value;
    private TextView color_text;
    private TextView taille_text;
    private TextView pack_text;
    ImageView addresse_btn,backBtn,likeImage,commentImage,addComment;
    private TextView write_a_review;
    MaterialRatingBar simpleRatingBar;
    MaterialCardView rating_card;
    EditText Quantity;
    Integer idProduct;
    ImageButton plusBtn;
    ImageButton minusBtn;
    Float price;
    WebView webView;
    /**
     * The product currently on screen. It comes first from the navigation arguments and is then
     * replaced by each non-null emission of the details LiveData, so every handler checks it for
     * null before use.
     */
    public Product product;
    ArrayList<Address> adressList = new ArrayList<>();
    ProductsListAdapter myAdapter1;
    ProductsListAdapter myAdapter2;
    ProductsListAdapter myAdapter3;
    RatingReviewViewModel ratingReviewViewModel;
    /**
     * The quantity the next add-to-cart uses. The plus and minus buttons and the quantity dialog
     * keep it within 1..9999, and the add handler resets it from the txtQuantity label afterwards.
     */
    Integer qte = 1;
    /**
     * The navigation arguments captured in onCreateView. onViewCreated, displayProductData, the
     * add handler and onBackPressed all read keys from it without a null check, so the screen must
     * always be opened with arguments.
     */
    Bundle args;
    ArrayList<Imag> images = new ArrayList<>();
    boolean done = false;
    /**
     * Reassigned to getArguments() in onViewCreated. The review handlers therefore write "from",
     * "product" and "rating" into the fragment's own argument bundle and pass that same bundle to
     * the next screen.
     */
    Bundle bundle = new Bundle();
    RatingReviews ratingReviews, ratingReviews1;
    SliderView sliderView;
    /**
     * Becomes true on the first connected event and is not set back to false here.
     * displayProductData reads it to decide whether a liked product's count is raised by one.
     */
    private Boolean isNetworkConnected = false;
    /**
     * Holds the last boolean read from the "session" preference in the review handlers. A missing
     * key sends the user to phone verification rather than to the review screen.
     */
    private Boolean sessionFromCash = true;
    /**
     * Set only on the early display path in onViewCreated. The connection observer declares its
     * own local key variables and does not use this field.
     */
    String key = "";
    /**
     * The last review list received for the product. showNoReviews and isProfileDoReviewBefore
     * read it, and getReviewsProduct replaces it on every emission.
     */
    ArrayList<ArrReview> reviewArrayList = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated before the locale change below. Only text resolved after that
        // change, such as the labels set in initializeViews, uses the profile language.
        View view = inflater.inflate(R.layout.fragment_details, container, false);

        // Forces the resources to the profile's language before initializeViews calls getString,
        // so the section labels come out in that language. Locale.setDefault also changes the
        // process-wide default locale, which affects any later default-locale formatting.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = new Locale(MainActivity.profile.getLang());
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // Must run before onViewCreated, because the click handlers there are attached to the
        // fields it fills.
        initializeViews(view);


        // Stored in a field because the observers and handlers read it long after this method
        // returns.
        args = getArguments();

        // Each view model is scoped to this fragment, so it survives configuration changes but not
        // removal of the fragment. It must exist before onViewCreated, which observes its
        // LiveData. A LiveData that still holds a value replays it to a new observer, so a
        // recreated view redraws from the previous result.
        productDetailsViewModel = new ViewModelProvider(this).get(ProductDetaillsViewModel.class);
        linkedProductsViewModel = new ViewModelProvider(this).get(LinkedProductsViewModel.class);
        similarProductsViewModel = new ViewModelProvider(this).get(SimilarProductsViewModel.class);
        subCategProductsViewModel = new ViewModelProvider(this).get(SubCategProductsViewModel.class);
        ratingReviewViewModel = new ViewModelProvider(this).get(RatingReviewViewModel.class);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Any tap on the page background clears the done flag.
        view.setOnClickListener(view1 -> done = false);

        addresse_btn = view.findViewById(R.id.addresse);
        // The offline banner view is passed to MainActivity.getConnection, which handles showing
        // it.
        TextView view1 = view.findViewById(R.id.no_inernet);

        // Early display before any network reply. This path applies only when the source is not
        // notification, home or feed, the screen is not in the ecodym flow, and the key argument
        // is empty. In that case the product model passed in the arguments is drawn at once if it
        // has a title. Example: a product handed over by a list with key "" appears immediately,
        // while a key such as "123" waits for the details request.
        if (!Objects.equals(args.getString("previus"), "notification") && !Objects.equals(args.getString("previus"), "home")) {
            if (!args.containsKey("ecodymDiscountPrice") && !Objects.equals(args.getString("previus"), "feed")) {
                key = DetailsFragmentArgs.fromBundle(args).getKey();
                if (Objects.equals(key, "")) {
                    product = DetailsFragmentArgs.fromBundle(args).getProductModel();
                    if (product != null && product.getTitle() != null) {
                        displayProductData();
                    }

                }
            }
        }

        ((MainActivity) requireActivity()).getConnection(view1);

        // Runs for the lifetime of the view. On each connected event it requests details through
        // one of three sources, asks again by the known product's id, and loads reviews. Results
        // arrive through the details LiveData that loadProductData observes. On a lost connection
        // it marks the screen offline and draws empty rating bars.
        new ConnectionLiveData(requireContext()).observe(
                getViewLifecycleOwner(), connection -> {
                    if (connection.getIsConnected()) {
                        isNetworkConnected = true;

                        // Source choice. Notification and home pass the product id as the string
                        // argument "Id". Ecodym entries also pass "Id" but call
                        // getDataEcodymProduct. Every other source uses the safe-args key, or the
                        // product model's id when the key is null.
                        if (!Objects.equals(args.getString("previus"), "notification") && !Objects.equals(args.getString("previus"), "home")) {

                            if (!args.containsKey("ecodymDiscountPrice")) {
                                if (DetailsFragmentArgs.fromBundle(args).getKey() != null) {
                                    String key = DetailsFragmentArgs.fromBundle(args).getKey();
                                    Log.d("TAG", "DetailsFragmentArgs key: " + key);
                                    productDetailsViewModel.getProductDetails(getContext(), key);


                                } else {
                                    // This branch expects a product model in the arguments,
                                    // because its id is read without a null check.
                                    product = DetailsFragmentArgs.fromBundle(args).getProductModel();
                                    String key = product.getId().toString();
                                    Log.d("TAG", "DetailsFragmentArgs key: " + key);


                                    productDetailsViewModel.getProductDetails(getContext(), key);
                                }
                            } else {
                                String key = args.getString("Id");
                                productDetailsViewModel.getDataEcodymProduct(getContext(), key);
                            }


                        } else {
                            String key = args.getString("Id");
                            Log.d("TAG", "DetailsFragmentArgs key: " + key);
                            productDetailsViewModel.getProductDetails(getContext(), key);
                        }




                        // Asks again by the id of any product already known, from the arguments or
                        // from an earlier emission, so a reconnect also refreshes the details.
                        if (product != null) {
                            if(product.getId() != null){
                                productDetailsViewModel.getProductDetails(getContext(),product.getId().toString());
                            }

                        }
                        // Reviews load only when product is already set. On a first visit with
                        // only a key, product is still null at this point, so this step is
                        // skipped.
                        this.isConnected = true;
                        if(product!= null){
                            getReviewsProduct();

                        }

                    } else {
                        this.isConnected = false;
                        // Offline: zeroed bars plus the average and count of whatever reviews were
                        // last loaded.
                        showNoReviews();
                    }
                });
        // Registered once per view. Every later details emission runs the full display and
        // related-list loading again.
        loadProductData();

        // Toggles the like. It flips the icon, changes the count by one, updates MainActivity's
        // cache of liked ids, copies the new state into a matching cart line, and finally sends a
        // like or unlike to the view model. Example: a liked product with 5 likes becomes unliked
        // with 4, and its id leaves the cache.
        likeImage.setOnClickListener(v -> {
            if (product != null) {
                // Check the current like status and toggle it
                boolean isLiked = product.getLiked() != null && product.getLiked();
                // isLiked is the state before the tap, so the icon shown is the opposite one:
                // unfilled when the product was liked.
                likeImage.setImageResource(isLiked ? R.drawable.heart__1_ : R.drawable.heart__1_fill);
                // Update like status in the Product object
                product.setLiked(!isLiked);
                if (isLiked) {
                    // No null check is needed here, because displayProductData gives every liked
                    // product a count of at least 1.
                    product.setLikes(product.getLikes()-1);
                    ((MainActivity) requireActivity()).removeProductIdFromCache(product.getId());
                } else {
                    // A null count becomes 1 rather than failing on the unboxing.
                    product.setLikes(product.getLikes()!= null ? (product.getLikes() + 1):1);
                    ((MainActivity) requireActivity()).addProductIdToCache(product.getId());
                }
                // Update likes text visibility and value
                likesText.setVisibility(product.getLikes() != null && product.getLikes() > 0 ? View.VISIBLE : View.GONE);
                if (product.getLikes() != null && product.getLikes() > 0) {
                    likesText.setText(product.formatLikes() + " " + getResources().getString(R.string.J_aime));
                }

                // Only the first cart line with the same id is updated. The cart is pushed back to
                // MainActivity only when such a line exists, so the cart screen shows the same
                // like state and count.
                if (cartItems != null && !cartItems.isEmpty()) {
                    for (int i = 0; i < cartItems.size(); i++) {
                        if (cartItems.get(i).getId().equals(product.getId())) {
                            cartItems.get(i).setLiked(!isLiked);
                            cartItems.get(i).setLikes(product.getLikes());
                            ((MainActivity) requireActivity()).updateCartItems(cartItems);
                            break;

                        }
                    }

                }

                // The server call comes after the local update, so the screen changes even if the
                // request later fails.
                if (isLiked) {
                    productDetailsViewModel.setCancelLikeProduct(product.getId());
                } else {
                    productDetailsViewModel.setLikeProduct(product.getId());
                }

            }

        });
        // The comment icon and the rating card both open the ratings and reviews screen with the
        // product as a parcelable under "product".
        commentImage.setOnClickListener(view12 -> {
            if (product != null) {
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("product",product);
                Navigation.findNavController(view12).navigate(R.id.action_detailsFragment2_to_RatingReviewFragment, bundle1);

            }


        });
        // Sharing needs a loaded product, because the link is built from its id.
        shareImage.setOnClickListener(view12 -> {
            if (product != null) {
                shareFragmentContent();
            }
        });

        rating_card.setOnClickListener(view13 -> {
            if (product != null) {

                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("product",product);
                Navigation.findNavController(view13).navigate(R.id.action_detailsFragment2_to_RatingReviewFragment, bundle1);
            }

        });

        // Opens the product list in "getBrandProducts" mode, passing the brand id as a string.
        txtProductBrand.setOnClickListener(view14 -> {
            if (product != null) {
                ((MainActivity) requireActivity()).openListProductFragment(view14, R.id.action_detailsFragment2_to_ProductListFragment, "getBrandProducts", String.valueOf(product.getBrand_id()));

            }
        });

        // Tapping the title switches it between a two-line clamp and an unlimited number of lines.
        txtProductName.setOnClickListener(v ->
        {

            if (txtProductName.getMaxLines() == 2) {
                txtProductName.setMaxLines(Integer.MAX_VALUE);
            } else {
                txtProductName.setMaxLines(2);
            }


        });
        // Acts only while MainActivity.isDialogClose is true. It opens address selection when the
        // profile already has addresses, and the add-address dialog otherwise. In both cases it
        // starts AsyncTaskgetAddress, which waits for the dialog to close and then writes the
        // chosen address into this label.
        deliveryType.setOnClickListener(view16 -> {
            if(MainActivity.isDialogClose) {
                if (MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty()) {
                    ((MainActivity) requireActivity()).selectAddressDialog();
                    new AsyncTaskgetAddress().execute();
                } else {
                    ((MainActivity) requireActivity()).addNewAddressDialog();
                    new AsyncTaskgetAddress().execute();
                }
            }
        });
        // Goes through the activity's back handling, which can call this fragment's onBackPressed
        // through the static hook.
        backBtn.setOnClickListener(v ->
        {

            requireActivity().onBackPressed();


        });
        // Opens search. No product is needed, so there is no null check.
        search_bar.setOnClickListener(view15 -> {
            Navigation.findNavController(view15).navigate(R.id.action_detailsFragment2_to_SearchFragment);

        });
        // Same address flow as the delivery label above, started from the address icon.
        addresse_btn.setOnClickListener(view17 ->
        {
            if(MainActivity.isDialogClose) {

                if (MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty()) {
                    ((MainActivity) requireActivity()).selectAddressDialog();
                    new AsyncTaskgetAddress().execute();
                } else {
                    ((MainActivity) requireActivity()).addNewAddressDialog();
                    new AsyncTaskgetAddress().execute();

                }
            }

        });
        // Disabled at once so repeated taps cannot add twice. The dismiss listener of the
        // add-to-cart dialog enables it again. In the ecodym flow the cart is skipped: it
        // navigates to checkout with the discount price and the product id parsed from the "Id"
        // argument.
        addToCartButton.setOnClickListener(view18 -> {
            if (product != null) {
                addToCartButton.setEnabled(false);
                if (!args.containsKey("ecodymDiscountPrice")) {
                    if (!cartItems.isEmpty()) {
                        boolean exist = false;
                        // An existing cart line with the same id is merged and the line total
                        // capped at 9999. Example: 9995 already in the cart plus qte 10 gives
                        // 10005, which is not under 10000, so the badge grows by 9999 − 9995 = 4
                        // and the line is set to 9999.
                        for (int i = 0; i < cartItems.size(); i++) {
                            if (cartItems.get(i).getId().equals(product.getId())) {
                                exist = true;
                                if ((cartItems.get(i).getQuanCart() + qte) < 10000) {
                                    MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() + qte);
                                    cartItems.get(i).setQuanCart( cartItems.get(i).getQuanCart() + qte);

                                } else {
                                    MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() - cartItems.get(i).getQuanCart() + 9999);
                                    cartItems.get(i).setQuanCart( 9999);
                                }
                                break;

                            }
                        }
                        // A new line takes qte as its cart quantity. Its subcategory is recorded
                        // through addToCookis with 2, whereas simply viewing the product records
                        // it with 1.
                        if (!exist) {
                            MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() + qte);
                            product.setQuanCart(qte);
                            cartItems.add(product);
                            ((MainActivity) requireActivity()).addToCookis(product.getSubcategory_id(), 2);
                        }

                    } else {
                        // With an empty cart the badge may be hidden, so it is made visible before
                        // the count is raised.
                        MainActivity.badgeDrawable.setVisible(true);
                        MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() + qte);

                        product.setQuanCart(qte);
                        cartItems.add(product);
                        ((MainActivity) requireActivity()).addToCookis(product.getSubcategory_id(), 2);

                    }
                    ((MainActivity) requireActivity()).updateCartItems(cartItems);


                    // Order matters. The cart is pushed to MainActivity and the badge count saved
                    // before the dialog opens, because the dialog's total reads cartItems and the
                    // badge number.
                    addBadgeToCash();
                    addToCartButton.setBackgroundResource(R.drawable.rectangle_vide_denim_10dp);
                    addToCartButton.setTextColor(getResources().getColor(R.color.denim));
                    addToCartButton.setText(R.string.Ajouté);
                    addtocartdialog();

                    // Recomputed because the cart total may now reach the free-delivery threshold
                    // or the fixed 5000 limit that enables the label.
                    setDeliveryType();
                    // Takes qte back from the label; an empty label gives 1.
                    qte = txtQuantity.getText().toString().isEmpty() ? 1 :Integer.parseInt(txtQuantity.getText().toString()) ;

                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("ecodymDiscountPrice", args.getInt("ecodymDiscountPrice"));
                    bundle1.putInt("ecodym_product_id", Integer.parseInt(args.getString("Id")));
                    Navigation.findNavController(requireView()).navigate(R.id.action_detailsFragment2_to_CheckoutFragment, bundle1);
                }
            }

        });
        // Opens a quantity dialog filled with the current qte. Its confirm button parses the entry
        // with CartAdapter.parseQuantity, sets qte and the button states, writes the label and
        // closes the dialog.
        txtQuantity.setOnClickListener(view19 -> {


            final Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.enter_qte_dialoge);
            dialog.show();


            // Looked up again on every opening, because each tap builds a new Dialog.
            Quantity = dialog.findViewById(R.id.Quantity);
            Quantity.setText(qte.toString());

            //Clean the background from default theme
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the dialog layout draw its own shape. The other
            // calls set the animation and centre it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.CENTER);


            contAchBtn1 = dialog.findViewById(R.id.cont_ach_btn1);

            contAchBtn1.setOnClickListener(view110 -> {
                // An empty field or any value under 2 resets to 1 and disables minus. A number too
                // long for an int counts as over the cap.
                if (!Quantity.getText().toString().isEmpty() && CartAdapter.parseQuantity(Quantity.getText().toString()) >= 2) {
                    // A value over 9998 disables plus, and qte is clamped to 9999.
                    if (CartAdapter.parseQuantity(Quantity.getText().toString()) > 9998) {
                        qte = 9999;
                        minusBtn.setBackgroundResource(R.drawable.rectangle_fill_denim2_10dp);
                        minusBtn.setImageDrawable(getResources().getDrawable(R.drawable.dash));
                        minusBtn.setClickable(true);
                        plusBtn.setBackgroundResource(R.drawable.rectangle_fill_denim3_10dp);
                        plusBtn.setImageDrawable(getResources().getDrawable(R.drawable.plus_light));
                        plusBtn.setClickable(false);
                    } else {
                        // Values 2..9998 leave both buttons active. Example: an entry of 50 sets
                        // qte to 50 and keeps plus and minus clickable.
                        qte = CartAdapter.parseQuantity(Quantity.getText().toString());
                        minusBtn.setBackgroundResource(R.drawable.rectangle_fill_denim2_10dp);
                        minusBtn.setImageDrawable(getResources().getDrawable(R.drawable.dash));
                        minusBtn.setClickable(true);
                        plusBtn.setBackgroundResource(R.drawable.rectangle_fill_denim2_10dp);
                        plusBtn.setImageDrawable(getResources().getDrawable(R.drawable.plus));
                        plusBtn.setClickable(true);
                    }
                } else {
                    qte = 1;
                    minusBtn.setBackgroundResource(R.drawable.rectangle_fill_denim3_10dp);
                    minusBtn.setImageDrawable(getResources().getDrawable(R.drawable.dash_light));
                    minusBtn.setClickable(false);
                    plusBtn.setBackgroundResource(R.drawable.rectangle_fill_denim2_10dp);
                    plusBtn.setImageDrawable(getResources().getDrawable(R.drawable.plus));
                    plusBtn.setClickable(true);
                }
                // The label is written for all three branches, so it always shows the value qte
                // ended with.
                txtQuantity.setText(qte.toString());

                dialog.dismiss();
            });


        });


        // Counts up one at a time below 9999. Reaching 2 makes minus active again, and reaching
        // 9999 greys out plus, the same cap that the dialog and the cart merge use.
        plusBtn.setOnClickListener(v -> {


            if (qte < 9999) {
                qte++;
                txtQuantity.setText("" + qte);

                if (qte == 2) {
                    minusBtn.setBackgroundResource(R.drawable.rectangle_fill_denim2_10dp);
                    minusBtn.setImageDrawable(getResources().getDrawable(R.drawable.dash));
                    minusBtn.setClickable(true);
                } else if (qte == 9999) {
                    plusBtn.setBackgroundResource(R.drawable.rectangle_fill_denim3_10dp);
                    plusBtn.setImageDrawable(getResources().getDrawable(R.drawable.plus_light));
                    plusBtn.setClickable(false);
                }
            }
        });
        // Counts down to a floor of 1. Reaching 1 greys out minus, and dropping from 9999 to 9998
        // makes plus active again.
        minusBtn.setOnClickListener(v -> {
            if (qte > 1) {
                qte--;
                txtQuantity.setText("" + qte);

                if (qte == 1) {
                    minusBtn.setBackgroundResource(R.drawable.rectangle_fill_denim3_10dp);
                    minusBtn.setImageDrawable(getResources().getDrawable(R.drawable.dash_light));
                    minusBtn.setClickable(false);
                } else if (qte == 9998) {
                    plusBtn.setBackgroundResource(R.drawable.rectangle_fill_denim2_10dp);
                    plusBtn.setImageDrawable(getResources().getDrawable(R.drawable.plus));
                    plusBtn.setClickable(true);
                }
            }

        });


        // Starts with an empty list, which getReviewsProduct fills. The adapter receives a
        // reference to this fragment.
        myAdapter = new ReviewAdapter(getContext(),new ArrayList<>(),null,this);
        rv.setAdapter(myAdapter);
        // A staggered grid with one vertical span, used here as a plain vertical list.
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL));

        // Any add, edit or removal signalled by the review view model reloads the reviews; the
        // Boolean value itself is ignored.
        ratingReviewViewModel.isAdd.observe(getViewLifecycleOwner(), aBoolean -> {
            getReviewsProduct();
        });
        ratingReviewViewModel.isEdited.observe(getViewLifecycleOwner(), aBoolean -> {
            getReviewsProduct();
        });

        ratingReviewViewModel.isRemoved.observe(getViewLifecycleOwner(), aBoolean -> {
            getReviewsProduct();

        });

        // The "session" preference decides whether the review handlers open the review screen or
        // phone verification.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("session", Activity.MODE_PRIVATE);

        // Points the bundle field at the fragment's arguments, so later puts go into that same
        // object.
        bundle = getArguments();

        // Works only online. If the "session" key exists and is true, it opens the add-review
        // screen with the product and the rating bar's current value. If the key is false or
        // missing, it routes to phone verification, carrying the same bundle with "from" set.
        write_a_review.setOnClickListener(v -> {
            // isConnected is a boxed Boolean set only by the connection observer. Before the
            // first connectivity event it is null and counts as offline.
            if (Boolean.TRUE.equals(isConnected)) {
                bundle.putString("from", "detaillsProdcut");
                if(sharedPreferences.contains("session")){
                    sessionFromCash = sharedPreferences.getBoolean("session", false);
                    if(sessionFromCash){

                        bundle.putParcelable("product",product);
                        bundle.putFloat("rating",simpleRatingBar.getRating());
                        Navigation.findNavController(v).navigate(R.id.action_detailsFragment2_to_AddReviewFragment, bundle);

                    }else {

                        Navigation.findNavController(v).navigate(R.id.action_detailsFragment2_to_oTPPhoneFragment, bundle);

                    }

                }else {

                    Navigation.findNavController(v).navigate(R.id.action_detailsFragment2_to_oTPPhoneFragment, bundle);
                }




            } else {
                Toast.makeText(getContext(), R.string.aucune_connexion_internet, Toast.LENGTH_LONG).show();
            }

        });
        // Same rule as the write-review link, but it passes the star value just chosen. Any rating
        // change while online therefore leaves this screen.
        simpleRatingBar.setOnRatingChangeListener((ratingBar1, rating1) -> {
            if (Boolean.TRUE.equals(isConnected)) {
                bundle.putString("from", "detaillsProdcut");
                if(sharedPreferences.contains("session")){
                    sessionFromCash = sharedPreferences.getBoolean("session", false);
                    if(sessionFromCash){

                        bundle.putParcelable("product",product);
                        bundle.putFloat("rating",rating1);

                        Navigation.findNavController(requireView()).navigate(R.id.action_detailsFragment2_to_AddReviewFragment, bundle);

                    }else {

                        Navigation.findNavController(requireView()).navigate(R.id.action_detailsFragment2_to_oTPPhoneFragment, bundle);

                    }

                }else {

                    Navigation.findNavController(requireView()).navigate(R.id.action_detailsFragment2_to_oTPPhoneFragment, bundle);
                }



            } else {
                Toast.makeText(getContext(), R.string.aucune_connexion_internet, Toast.LENGTH_LONG).show();
            }

        });
        // Stops the parent from intercepting touches that start on the review list, so the list
        // scrolls by itself inside the scrolling page. Returning false lets the list still handle
        // the event.
        rv.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });


    }

    /**
     * Draws zeroed rating bars and shows the average and valid count of reviewArrayList. With the
     * initial empty list these are 0.0 and 0.
     */
    private void showNoReviews() {
        int[] percent = {0, 0, 0, 0, 0};
        // The second chart draws full 100 bars in grey behind the coloured one as a track, with
        // blank labels so only the first chart's labels show.
        int[] max = {100, 100, 100, 100, 100};
        String[] stype1 = {"  ", "  ", "  ", "  ", "  "};


        ratingReviews.createRatingBars(100, BarLabels.STYPE3, getResources().getColor(R.color.denim), percent);
        ratingReviews1.createRatingBars(100, stype1, getResources().getColor(R.color.grey3), max);

        float average = calculateAverageRating(reviewArrayList);
        ratingAvg.setText(Float.toString(average));
        ratingBar.setRating(average);
        totalRating.setText(String.valueOf(calculateValidReviewsCount(reviewArrayList)));

    }

    /**
     * Observes the review list for the current product and redraws the star bars, the add-review
     * prompt, the list sorted newest first, the average and the valid count. product must be
     * non-null, because its id is read directly.
     */
    public void getReviewsProduct() {

        ratingReviewViewModel.getReviewsProduct(product.getId()).observe(getViewLifecycleOwner(), arr -> {
            reviewArrayList = arr;

            if (!reviewArrayList.isEmpty()) {

                int[] percent = calculatePercentageOfRatings(reviewArrayList);
                int[] max = {100,100,100,100,100};
                String[] stype1 = {"  ","  ","  ","  ","  "};

                // Hides the prompt to write a review when the signed-in profile already has a
                // review in the list.
                if(isProfileDoReviewBefore()){
                    add_new_review_const.setVisibility(View.GONE);
                }else {
                    add_new_review_const.setVisibility(View.VISIBLE);
                }



                // percent comes in 5-star-first order from calculatePercentageOfRatings, matching
                // the top-down bar layout.
                ratingReviews.createRatingBars(100,BarLabels.STYPE3,getResources().getColor(R.color.denim),percent);
                ratingReviews1.createRatingBars(100,stype1,getResources().getColor(R.color.grey3),max);

                Collections.sort(reviewArrayList, (o1, o2) -> o2.getUpdated_at().compareTo(o1.getUpdated_at())); // from newest to oldest

                // Sorted before it is handed to the adapter, so the list shows newest first.
                myAdapter.updateExampleList(reviewArrayList);
                float average = calculateAverageRating(reviewArrayList);
                ratingAvg.setText(Float.toString(average));
                ratingBar.setRating(average);
                totalRating.setText(String.valueOf(calculateValidReviewsCount(reviewArrayList)));

            } else {

                // With no reviews the prompt is always shown and the adapter is given the empty
                // list, clearing earlier rows.
                showNoReviews();

                add_new_review_const.setVisibility(View.VISIBLE);

                myAdapter.updateExampleList(reviewArrayList);

            }

        });

    }

    /**
     * Scans the loaded reviews for one whose fast user id equals MainActivity.profile_id. An empty
     * list gives false.
     */
    public boolean isProfileDoReviewBefore() {
        for (ArrReview review : reviewArrayList) {
            if (review.getFastuser().getId() == MainActivity.profile_id) {
                return true;
            }
        }
        return false;
    }
    /**
     * Passes removal of the review with this id to the view model.
     */
    public void cancelReviewProduct(Integer id){
       ratingReviewViewModel.cancelReviewProduct(id);
    }

    /**
     * Counts ratings 1..5 into slots in reverse, so index 0 is 5 stars, and ignores ratings of 0
     * or below. Integer division truncates. Example: ratings 5, 5, 4 give 200/3 = 66 for five
     * stars and 100/3 = 33 for four, so the bars can add up to less than 100.
     */
    public static int[] calculatePercentageOfRatings(ArrayList<ArrReview> arr) {
        if (arr.isEmpty()) {
            return new int[]{0, 0, 0, 0, 0};
        }

        int[] ratingCounts = new int[5]; // Dimension du tableau pour les nombres de 1 à 5

        int totalReviews = 0; // Compteur pour le nombre d'avis non nuls

        // Comptage des occurrences de chaque valeur de 1 à 5
        for (ArrReview review : arr) {
            int rating = review.getRating();
            if (rating > 0) {
                // Maps the rating to its bar: 5 goes to slot 0 and 1 goes to slot 4.
                ratingCounts[5 - rating]++;
                totalReviews++;
            }
        }

        if (totalReviews == 0) {
            // Si aucun avis n'est présent, retourner un tableau de zéros
            return new int[]{0, 0, 0, 0, 0};
        }

        // Calcul des pourcentages
        for (int i = 0; i < 5; i++) {
            ratingCounts[i] = ratingCounts[i] * 100 / totalReviews;
        }

        return ratingCounts;
    }
    /**
     * Averages only ratings above 0 and rounds to one decimal. Example: 5, 4, 4 sum to 13, and
     * 13/3 = 4.333; times 10 is 43.33, Math.round gives 43, and 43/10.0f is 4.3.
     */
    public static float calculateAverageRating(ArrayList<ArrReview> reviews) {
        if(reviews.size() == 0){
            return 0.0F;
        }else {
            int totalRating = 0;
            int reviewCount = 0;
            for (ArrReview review : reviews) {
                int rating = review.getRating();
                if (rating > 0) {
                    totalRating += rating;
                    reviewCount++;
                }
            }
            float average = (float) totalRating / reviewCount;
            return Math.round(average * 10.0f) / 10.0f;
        }

    }

    /**
     * Counts the same ratings above 0 that the average and percentages use, so the total shown
     * agrees with them.
     */
    public static int calculateValidReviewsCount(ArrayList<ArrReview> reviews){

        return (int) reviews.stream().filter(arrReview -> arrReview.getRating() > 0).count();
    }





    /**
     * Picks the delivery label. The free-delivery text shows when the product's original price is
     * above the server threshold or the cart total reaches it. Otherwise it shows the selected
     * address as line, commune and wilaya, dropping an empty line. Otherwise it shows the
     * home-delivery text. Example: threshold 3000, product 2500 and cart 3200 gives free delivery.
     */
    private void setDeliveryType(){
        // -1 stands for no profile and makes the home-delivery text the result.
        int selectedAddressIndex = MainActivity.profile != null ? MainActivity.profile.getAddressSelected() : -1;

        String type;

        if(MainActivity.mainVal != null && ((product.getOriginal_price() != null && product.getOriginal_price() > MainActivity.mainVal.getMintotallivfree()) || calculateTotalSum() >= MainActivity.mainVal.getMintotallivfree())){

            type = getResources().getString(R.string.gratuite);

        } else if (selectedAddressIndex > -1) {

            // The selected index is used directly on the profile's address list.
            Address selectedAddress =  MainActivity.profile.getAddress() != null ? MainActivity.profile.getAddress().get(MainActivity.profile.getAddressSelected())  : null;

            if (selectedAddress != null) {
                String addressLine = selectedAddress.getAddress_line();
                String communeName = selectedAddress.getCommune_name();
                String wilayaName = selectedAddress.getWilaya_name();

                // Both commune and wilaya are needed for an address label; with either missing,
                // the home-delivery text is used.
                if (communeName != null && wilayaName != null) {
                    type =
                            (addressLine != null && !addressLine.isEmpty()? addressLine + ", " : "") +
                                    communeName + ", " +
                                    wilayaName;
                } else {
                    type = getResources().getString(R.string.Domicile); // "À domicile"
                }
            } else {
                type = getResources().getString(R.string.Domicile); // "À domicile"
            }
        }else {
            type = getResources().getString(R.string.Domicile); // "À domicile"
        }
        deliveryType.setText(type);
        // The label, which opens the address dialogs, is enabled only while both the product and
        // the cart total are under a fixed 5000. Example: a product at 4500 with a cart total of
        // 6000 disables it.
        deliveryType.setEnabled((product.getOriginal_price() == null || product.getOriginal_price() <5000) && calculateTotalSum() < 5000);


    }

    /**
     * Sums each cart line at its discount price when present and its original price otherwise,
     * times the line's cart quantity. Example: 1200 × 2 plus a discounted 800 × 1 gives 3200.
     */
    private double calculateTotalSum() {
        double total = 0;
        for (int i = 0; i < cartItems.size(); i++) {
            if(cartItems.get(i).getDiscount_price() == null){
                total += cartItems.get(i).getOriginal_price() *cartItems.get(i).getQuanCart();
            }else {
                total += cartItems.get(i).getDiscount_price() *cartItems.get(i).getQuanCart();
            }
        }
        return total;
    }

    /**
     * Confirms the add in a dialog at the bottom of the screen, showing the title and the cart
     * total with delivery. Any dismissal re-enables the add button; continue only closes the
     * dialog, and view cart closes it and opens the cart.
     */
    private void addtocartdialog() {
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_to_cart_dialoge);
        dialog.show();
        dialog.setOnDismissListener(dialogInterface -> {
            addToCartButton.setEnabled(true);
        });

        //Clean the background from default theme
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Unlike the centred quantity dialog, this one sits at the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView productName = dialog.findViewById(R.id.productName);
        productName.setText("     " +product.getTitle());
        TextView total_price_value = dialog.findViewById(R.id.total_price_value);
        // The total comes from panierTotal, so it includes delivery unless free delivery applies.
        total_price_value.setText( panierTotal()+ " " + getResources().getString(R.string.da));
        // Tapping the name switches it between one line and an unlimited number of lines.
        productName.setOnClickListener(v ->
        {

            if (productName.getMaxLines() == 1) {
                productName.setMaxLines(Integer.MAX_VALUE);
            } else {
                productName.setMaxLines(1);
            }

        });
        // show() was called above, so the check passes and the button is found in the dialog
        // layout.
        if (dialog.isShowing()) {
            contAchBtn = dialog.findViewById(R.id.cont_ach_btn);
        }

        contAchBtn.setOnClickListener(view19 -> {
            dialog.dismiss();
        });

        voirPanBtn = dialog.findViewById(R.id.voir_pan_btn);

        voirPanBtn.setOnClickListener(view110 -> {
            dialog.dismiss();
            Navigation.findNavController(requireView()).navigate(R.id.action_detailsFragment2_to_navigation_cart);
        });

    }

    private long panierTotal() {
        double total = 0;
        double totalCart;
        double livraison = 0;

        // With no address list, or no selected address, delivery stays 0.
        if (MainActivity.profile.getAddress() != null) {
            adressList = MainActivity.profile.getAddress();

            for (int i = 0; i < adressList.size(); i++) {
                // The first address flagged as selected sets the delivery price; null entries are
                // skipped.
                if (adressList.get(i) != null && adressList.get(i).isSelected()) {
                    livraison = adressList.get(i).getWilaya_price();
                    break;
                }
            }
        }


        for (int i = 0; i < cartItems.size(); i++) {
            if(cartItems.get(i).getDiscount_price() == null){
                total += cartItems.get(i).getOriginal_price() *cartItems.get(i).getQuanCart();
            }else {
                total += cartItems.get(i).getDiscount_price() *cartItems.get(i).getQuanCart();
            }

            qte += cartItems.get(i).getQuanCart();
        }

        if(MainActivity.mainVal != null && MainActivity.badgeDrawable != null && total > MainActivity.mainVal.getMintotallivfree() && MainActivity.mainVal.getMinnuberitemcartlivfree() <= MainActivity.badgeDrawable.getNumber()) {

            // Math.round on a double returns a long, which is stored as a double and cast back on
            // return.
            totalCart = Math.round((total));

        }else {
            totalCart = Math.round((total + livraison));
        }
        return (long) totalCart;

    }

    /**
     * Clears the "badge_items" preferences and stores only the current badge number under "Badge
     * Number". apply writes asynchronously, so the value is in memory at once and on disk later.
     */
    public void addBadgeToCash() {
        // Create a SharedPreferences object
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("badge_items", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.putInt("Badge Number", MainActivity.badgeDrawable.getNumber());
        editor.apply();
    }
    /**
     * Loads the product video only on Wi-Fi or cellular transport; otherwise the WebView is
     * hidden. The video id is URI-encoded and placed in a YouTube embed iframe with autoplay, and
     * JavaScript is switched on for the player.
     */
    public void checkConnection() {
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service the WebView is left as it is.
        if(cm == null) return;
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
            webView.getSettings().setJavaScriptEnabled(true);
            String embeddedUrl = "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/"+Uri.encode(product.getIdvideoyou())+ "?autoplay=1&modestbranding=1&controls=1\" frameborder=\"0\" allowfullscreen></iframe>";
            webView.loadData(embeddedUrl, "text/html", "utf-8");
        } else {
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens another product in a new copy of this same screen through the self action, passing the
     * product as its model argument. The related lists give this fragment to their adapters.
     */
    public void OpenDetailsProductFragment(@NonNull View v, Product productModel1) {

        DetailsFragmentDirections.ActionDetailsFragment2Self action = DetailsFragmentDirections.actionDetailsFragment2Self(productModel1);
        Navigation.findNavController(v).navigate(action);
    }
    /**
     * Binds every view field by id and sets the fixed section labels from string resources. It
     * must run after the locale change in onCreateView. The local descrText is the section
     * heading, while the field this.descrText is the description body.
     */
    private void initializeViews(View v) {
        txtProductName = v.findViewById(R.id.nameOfProduct);
        ecodym = v.findViewById(R.id.ecodym);
        ecodymText1 = v.findViewById(R.id.ecodymText1);
        ecodymText2 = v.findViewById(R.id.ecodymText2);
        likesText = v.findViewById(R.id.likes_text);
        likeImage = v.findViewById(R.id.like_image);
        commentImage= v.findViewById(R.id.comment_image);
        shareImage = v.findViewById(R.id.share_image);
        txtProductBrand = v.findViewById(R.id.brand);
        txtProductPrice = v.findViewById(R.id.priceOfProduct);
        txtProductPrice2 = v.findViewById(R.id.priceOfProduct2);

        TextView textDetailsfirst = v.findViewById(R.id.text_similar_products);
        textDetailsfirst.setText(getString(R.string.d_couvrez_des_articles_similaires));
        TextView textLinked_Products = v.findViewById(R.id.linked_Products_text);
        textLinked_Products.setText(getString(R.string.produits_li_s_cet_article));


        TextView descrText = v.findViewById(R.id.descrText1);
        descrText.setText(getString(R.string.description_du_produit));
        spesefText = v.findViewById(R.id.spesefText);
        this.descrText = v.findViewById(R.id.descrText);
        rvDesc = v.findViewById(R.id.desc_images);
        spesCard = v.findViewById(R.id.spesCard);
        descCard = v.findViewById(R.id.descCard);
        constraintLayout = v.findViewById(R.id.constraintLayout);
        sliderView = v.findViewById(R.id.image_slider);

        shimmerLinkedProducts = v.findViewById(R.id.shimmer_linked_products);
        rv1 = v.findViewById(R.id.rv_linked_products);
        consLayLinkedProducts = v.findViewById(R.id.conlay_linked_products);
        afichToutBtn1 = v.findViewById(R.id.afichToutBtn);
        afichToutBtn1.setText(getString(R.string.affichertout));

        shimmerSimilarProducts = v.findViewById(R.id.shimmer_similar_products);
        rv2 = v.findViewById(R.id.rv_similar_products);
        consLaySimilarProducts = v.findViewById(R.id.cons_lay_similar_products);
        afichToutBtn2 = v.findViewById(R.id.afichToutBtn1);
        afichToutBtn2.setText(getString(R.string.affichertout));


        consLaySubCategProducts = v.findViewById(R.id.cons_lay_sub_categ_products);
        afichToutBtn3 = v.findViewById(R.id.afichToutBtn2);
        afichToutBtn3.setText(getString(R.string.affichertout));

        shimmerSubCategProducts = v.findViewById(R.id.shimmer_sub_categ_products);
        rv3 = v.findViewById(R.id.rv_sub_categ_products);
        subCategProductsText = v.findViewById(R.id.sub_categ_Products_text);

        rating_card =v.findViewById(R.id.rating_card);
        rating = v.findViewById(R.id.rating_avg);
        ratingCount = v.findViewById(R.id.rating_number);
        plusBtn = v.findViewById(R.id.plusBtn);
        minusBtn = v.findViewById(R.id.minusBtn);
        deliveryType = v.findViewById(R.id.livrSelct);
        backBtn = v.findViewById(R.id.backBtn);
        search_bar = v.findViewById(R.id.search_con);
        addresse_btn = v.findViewById(R.id.addresse);
        addToCartButton = v.findViewById(R.id.addToCartButton);
        addToCartButton.setText(getString(R.string.addtocart));
        txtQuantity = v.findViewById(R.id.txtQuantity);
        garantie = v.findViewById(R.id.garantie);
        garantie_value = v.findViewById(R.id.garantie_value);
        ic_info = v.findViewById(R.id.ic_info);
        no_changed_product = v.findViewById(R.id.no_changed_product);
        ratingConst = v.findViewById(R.id.rating_const);
        add_new_review_const = v.findViewById(R.id.add_new_review_const);
        rv = v.findViewById(R.id.comments_recycler);
        commentText = v.findViewById(R.id.comment_text);
        ratingAvg = v.findViewById(R.id.rating_avg1);
        totalRating = v.findViewById(R.id.total_rating);
        ratingBar = v.findViewById(R.id.ratingBar);
        simpleRatingBar =v.findViewById(R.id.simple_rating_bar);
        write_a_review = v.findViewById(R.id.write_a_review);
        addComment  = v.findViewById(R.id.add_comment);
        attachImage = v.findViewById(R.id.attach_image);
        imagCard =v.findViewById(R.id.image_card);
        imag = v.findViewById(R.id.imag);
        cancel=  v.findViewById(R.id.cancel);
        ratingReviews = v.findViewById(R.id.rating_reviews);// init the bar chart
        ratingReviews1 = v.findViewById(R.id.rating_reviews1);
        taille_text = v.findViewById(R.id.tailleText);
        color_text = v.findViewById(R.id.colorText);
        pack_text = v.findViewById(R.id.packText);
        rv_color = v.findViewById(R.id.rvColor);
        rv_Taille = v.findViewById(R.id.rvTaille);
        rv_Pack = v.findViewById(R.id.rvPack);
        webView = v.findViewById(R.id.webView);


    }

    /**
     * Each details emission replaces product when it is non-null. It then requests the similar,
     * linked and same-subcategory lists, draws the product, and reports the view through
     * setUserProduct. A null emission with an earlier product still reruns all of this for that
     * product.
     */
    private void loadProductData() {

        productDetailsViewModel.data.observe(getViewLifecycleOwner(), product -> {
            if (product != null) {
                this.product = product;
            }


            if (this.product != null) {
                // Each emission adds new observers for the three lists, which are keyed by the
                // product's item id or subcategory id.
                similarProductsViewModel.getSimilairProducts(getContext(), this.product.getProductsitem_id()).observe(getViewLifecycleOwner(), product1 -> {
                    similarProductsList = product1.getListproducts().getProducts();
                    // The similar section shows when the list holds more than the current product.
                    if (product1.getProductsitem() != null && !similarProductsList.isEmpty() && similarProductsList.size() > 1) {
                        consLaySimilarProducts.setVisibility(View.VISIBLE);
                        rv2.setVisibility(View.VISIBLE);
                        shimmerSimilarProducts.stopShimmer();
                        shimmerSimilarProducts.setVisibility(View.INVISIBLE);
                        // remove uses Product.equals to drop the current product from its own
                        // suggestions, so the list has to hold more than one entry to be worth
                        // showing.
                        similarProductsList.remove(this.product);
                        myAdapter2 = new ProductsListAdapter(getContext(), similarProductsList, DetailsFragment.this);
                        rv2.setAdapter(myAdapter2);
                        // Horizontal single-row strips are used for each related list.
                        rv2.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL));
                        // See-all opens the full list in "getSimilairProducts" mode with the same
                        // item id.
                        afichToutBtn2.setOnClickListener(view111 -> {
                            ((MainActivity) requireActivity()).openListProductFragment(view111, R.id.action_detailsFragment2_to_ProductListFragment, "getSimilairProducts", this.product.getProductsitem_id());
                        });

                    } else {

                        consLaySimilarProducts.setVisibility(View.GONE);
                    }
                });


                // Linked products show whenever the list is non-empty; the current product is not
                // removed from it.
                linkedProductsViewModel.getLinkedProducts(this.product.getProductsitem_id()).observe(getViewLifecycleOwner(), linkedProducts -> {
                    linkedProductsList = linkedProducts;

                        if (!linkedProductsList.isEmpty()) {
                            consLayLinkedProducts.setVisibility(View.VISIBLE);
                            rv1.setVisibility(View.VISIBLE);
                            shimmerLinkedProducts.stopShimmer();
                            shimmerLinkedProducts.setVisibility(View.INVISIBLE);
                            myAdapter1 = new ProductsListAdapter(getContext(), linkedProductsList, DetailsFragment.this);
                            rv1.setAdapter(myAdapter1);
                            rv1.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL));
                            afichToutBtn1.setOnClickListener(view112 -> {
                                ((MainActivity) requireActivity()).openListProductFragment(view112, R.id.action_detailsFragment2_to_ProductListFragment, "getLinkedProducts", this.product.getProductsitem_id());
                            });

                        } else {

                            consLayLinkedProducts.setVisibility(View.GONE);
                        }
                });


                // Same-subcategory products need more than one entry, like the similar list. The
                // title is the subcategory's name from MainActivity's lookup, and the current
                // product is removed.
                subCategProductsViewModel.getSubCateoryProduct(getContext(), this.product.getSubcategory_id().toString()).observe(getViewLifecycleOwner(),
                        subCategoryProducts -> {

                            subCategProductsList = subCategoryProducts;
                            if (!subCategProductsList.isEmpty() && subCategProductsList.size() > 1) {
                                consLaySubCategProducts.setVisibility(View.VISIBLE);
                                rv3.setVisibility(View.VISIBLE);
                                shimmerSubCategProducts.stopShimmer();
                                shimmerSubCategProducts.setVisibility(View.INVISIBLE);
                                subCategProductsText.setText(((MainActivity)requireActivity()).findSubCategory(this.product.getSubcategory_id(),1).getName());
                                subCategProductsList.remove(this.product);
                                myAdapter3 = new ProductsListAdapter(getContext(), subCategProductsList, DetailsFragment.this);
                                rv3.setAdapter(myAdapter3);
                                rv3.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL));
                                afichToutBtn3.setOnClickListener(view113 -> {
                                    ((MainActivity) requireActivity()).openListProductFragment(view113, R.id.action_detailsFragment2_to_ProductListFragment, "getSubCateoryProduct", this.product.getSubcategory_id().toString());
                                });
                            } else {

                                consLaySubCategProducts.setVisibility(View.GONE);
                            }
                        }
                );




                // Drawn after the list requests start, so the main content fills while the lists
                // load.
                displayProductData();


                // Sent only when the product has an id.
                if (this.product.getId() != null) {
                    productDetailsViewModel.setUserProduct(this.product.getId().toString());
                }
            }

        });
    }


    /**
     * Fills every section from product: slider, likes, rating chip, ecodym or normal mode, brand,
     * name, delivery, warranty, no-exchange notice, prices, specifications, video, description,
     * stock state and variant pickers. product must be non-null. It also replaces cartItems with
     * MainActivity's current cart list.
     */
    private void displayProductData() {

        ((MainActivity) requireActivity()).addToCookis(product.getSubcategory_id(),1);
        images = product.getArrImag();
        SliderAdapter adapter = new SliderAdapter(getContext(), images);

        sliderView.setSliderAdapter(adapter);
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using IndicatorAnimationType. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        sliderView.setSliderTransformAnimation(SliderAnimations.DEPTHTRANSFORMATION);
        // The slider starts cycling through the product images on its own as soon as its adapter
        // is set.
        sliderView.startAutoCycle();

        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("session", Activity.MODE_PRIVATE);
        // Only the presence of the key counts here, not its value.
        boolean sessionStarted = sharedPreferences.contains("session");

        // Initialize likes state based on cache or isLiked field
        if ((product.getLiked() != null && product.getLiked()) || ((MainActivity) requireActivity()).getLikedProductsFromCache().contains(product.getId())) {

            likeImage.setImageResource(R.drawable.heart__1_fill); // Set to filled heart

            product.setLiked(true); // Update isLiked field

            // A liked product always shows at least one like. Example: liked in the cache, count
            // 7, no session key and online gives 8.
            if (product.getLikes() == null || product.getLikes() == 0) {
                product.setLikes(1);

            } else if (!sessionStarted && isNetworkConnected) {
                product.setLikes(product.getLikes() + 1);
            }

        } else {
            likeImage.setImageResource(R.drawable.heart__1_); // Set to unfilled heart

            product.setLiked(false);

            // A null count becomes 0, so the like handler can safely add or subtract one.
            if (product.getLikes() == null) {
                product.setLikes(0);
            }
        }

        // Set likes text if likes count is greater than 0
        if (product.getLikes() != null && product.getLikes() > 0) {
            likesText.setVisibility(View.VISIBLE);
            likesText.setText(product.formatLikes() + " " + getResources().getString(R.string.J_aime));
        } else {
            likesText.setVisibility(View.GONE);
        }

        // Handle rating and rating count visibility
        if (product.getRating_count() != null && product.getRating_count() > 0) {
            // The rating chip appears only when the product has at least one rating.
            rating_card.setVisibility(View.VISIBLE);
            rating.setText(product.getAverage_rating_Format());
            ratingCount.setText(product.getRating_count_Format());
        } else {
            rating_card.setVisibility(View.GONE);
        }

        // Handle eco-dym and specific pricing data
        if (args.containsKey("ecodymDiscountPrice")) {
            ecodym.setVisibility(View.VISIBLE);
            ecodymText1.setVisibility(View.VISIBLE);
            ecodymText2.setVisibility(View.VISIBLE);
            // In ecodym mode this layout is hidden and the button says order instead of add to
            // cart.
            constraintLayout.setVisibility(View.GONE);
            addToCartButton.setText(getResources().getString(R.string.commander_cet_article));
        } else {
            ecodym.setVisibility(View.GONE);
            ecodymText1.setVisibility(View.GONE);
            ecodymText2.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.VISIBLE);
            addToCartButton.setText(getResources().getString(R.string.addtocart));
        }

        if (product.getBrand() != null) {
            txtProductBrand.setVisibility(View.VISIBLE);
            // The brand name is requested in the profile's language; the label stays as the layout
            // set it when there is no brand.
            txtProductBrand.setText(product.getBrand().getName(MainActivity.profile.getLang()));
        }

        txtProductName.setText(product.getTitle());
        setDeliveryType();

        // Handle warranty data
        if (product.getGuarantee_id() != null && product.getGuarantee_id() > 0) {
            garantie.setVisibility(View.VISIBLE);
            garantie_value.setVisibility(View.VISIBLE);
            // The guarantee value is shown as a count of months. Example: 12 shows "12 " followed
            // by the months string.
            garantie_value.setText(product.getGuarantee_id().toString() + " " + getResources().getString(R.string.mois));
        } else {
            garantie.setVisibility(View.GONE);
            garantie_value.setVisibility(View.GONE);
        }

        // Handle product changes and display info
        if (product.getNotChanged() != null && product.getNotChanged()) {
            ic_info.setVisibility(View.VISIBLE);
            no_changed_product.setVisibility(View.VISIBLE);
        } else {
            ic_info.setVisibility(View.GONE);
            no_changed_product.setVisibility(View.GONE);
        }

        // Handle pricing display based on ecodym data and discount pricing
        if (args.containsKey("ecodymDiscountPrice")) {
            // In ecodym mode the price is the integer from the arguments, with the original price
            // struck through.
            txtProductPrice.setText(args.getInt("ecodymDiscountPrice") + " " + getResources().getString(R.string.da));
            SpannableString spannableString = new SpannableString(String.valueOf(product.getOriginal_price().intValue()));
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtProductPrice2.setText(spannableString);
        } else {
            // A discount shows only when it is non-null, non-zero and different from the original
            // price. intValue cuts prices to whole units. Example: discount 1999.9 with original
            // 2500 shows "1999 " plus the currency and a struck "2500".
            if (product.getDiscount_price() != null && product.getDiscount_price() != 0 && !product.getDiscount_price().equals(product.getOriginal_price())) {
                txtProductPrice.setText(product.getDiscount_price().intValue() + " " + getResources().getString(R.string.da));
                SpannableString spannableString = new SpannableString(String.valueOf(product.getOriginal_price().intValue()));
                spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtProductPrice2.setText(spannableString);
            } else if (product.getOriginal_price() != null) {
                txtProductPrice.setText(product.getOriginal_price().intValue() + " " + getResources().getString(R.string.da));
                txtProductPrice2.setVisibility(View.INVISIBLE);
            } else {
                txtProductPrice.setVisibility(View.INVISIBLE);
                txtProductPrice2.setVisibility(View.INVISIBLE);
            }
        }

        // Handle product description
        if (product.getSmuledescription() != null) {
            // For Arabic the content is wrapped in an RTL html element. For French, trailing empty
            // paragraphs made of &nbsp; are removed.
            if (MainActivity.profile.getLang().equals("ar")) {
                String content = "<html dir=\"rtl\" lang=\"\"><body>" + product.getSmuledescription_ar() + "</body></html>";
                spesefText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                // Removes trailing non-breaking-space paragraphs. Example: "<p>x</p><p>&nbsp;</p>
                // <p>&nbsp;</p>" becomes "<p>x</p>".
                String content = product.getSmuledescription_fr().replaceAll("(<p>&nbsp;</p>\\s*)+$", "");
                spesefText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            }
        }else {
            // Without specifications the whole card is emptied rather than hidden.
            spesCard.removeAllViews();
        }

        // The literal string "null" from the server counts as missing here. The video check also
        // treats a "null" video id as missing.
        if ((product.getIdvideoyou() != null && !product.getIdvideoyou().equals("null")) ||
                (product.getDescription() != null && !product.getDescription().equals("null"))) {
            // Handle product video if available
            if (product.getIdvideoyou() != null && !product.getIdvideoyou().equals("null")) {
                checkConnection();
            } else {
                webView.setVisibility(View.GONE);
            }

            // Handle detailed product description
            if (product.getDescription() != null) {
                // Image tags are stripped from the text, because their files are shown separately
                // in the rvDesc list below.
                String cleanedDescription = product.getDescription()
                        .replaceAll("<img[^>]*>", "") // Remove existing <img> tags
                        .replaceAll("(<p>&nbsp;</p>\\s*)+$", "");
                descrText.setText(Html.fromHtml(cleanedDescription, Html.FROM_HTML_MODE_LEGACY));

                // Hide description text if empty
                if (cleanedDescription.isEmpty()) {
                    descrText.setVisibility(View.GONE);
                }

                // Handle description images
                List<String> imageUrls = extractImageFilenames(product.getDescription());
                // The cast works because extractImageFilenames builds an ArrayList.
                DescImageAdapter descAdapter = new DescImageAdapter(getContext(), (ArrayList<String>) imageUrls);
                rvDesc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvDesc.setAdapter(descAdapter);

                // Hide RecyclerView if no images
                if (imageUrls.isEmpty()) {
                    rvDesc.setVisibility(View.GONE);
                }
            } else {
                descrText.setVisibility(View.GONE);
            }
        } else {
            descCard.removeAllViews();
        }

        idProduct = product.getId();
        price = product.getOriginal_price();
        // Fetched here so the add and like handlers work on MainActivity's current cart.
        cartItems = ((MainActivity) requireActivity()).getCartItems();

        // Handle product stock status
        if (args.containsKey("ecodymDiscountPrice")) {
            // Do nothing
        } else {
            // The product is out of stock when in_stock or status is null or 0. The quantity
            // controls and the add button are then disabled and the button shows the out-of-stock
            // text in red. Ecodym mode skips this check.
            if (product.getIn_stock() == null || product.getIn_stock() == 0 || product.getStatus() == null || product.getStatus() == 0) {
                addToCartButton.setBackgroundResource(R.drawable.rectangle_fill_denim3_10dp);
                addToCartButton.setText(getString(R.string.rupture_de_stock));
                addToCartButton.setTextColor(getResources().getColor(R.color.red1));
                txtQuantity.setText("0");
                plusBtn.setBackgroundResource(R.drawable.rectangle_fill_denim3_10dp);
                plusBtn.setImageDrawable(getResources().getDrawable(R.drawable.plus_light));
                minusBtn.setClickable(false);
                txtQuantity.setClickable(false);
                txtQuantity.setEnabled(false);
                plusBtn.setClickable(false);
                addToCartButton.setClickable(false);
                addToCartButton.setEnabled(false);
            }
        }

        // Hide color and size options by default
        color_text.setVisibility(View.GONE);
        // Size and colour pickers start hidden; the pack picker keeps the layout's visibility
        // unless type 3 applies.
        rv_color.setVisibility(View.GONE);
        taille_text.setVisibility(View.GONE);
        rv_Taille.setVisibility(View.GONE);

        // Handle product variants such as size, color, and pack options
        if (product.getProductVariants() != null && !product.getProductVariants().isEmpty()) {
            // Handle size variants
            if (product.getProductVariants().get(0).getVariant().getType() == 1) {
                taille_text.setVisibility(View.VISIBLE);
                rv_Taille.setVisibility(View.VISIBLE);

                List<ProductVariant> sizeVariants = product.getProductVariants().get(0).getVariant().getProductvariants();

                // Remove out-of-stock variants
                for (int i = 0; i < product.getProductVariants().get(0).getVariant().getProductvariants().size(); i++) {
                    if (sizeVariants.get(i).getProduct().getIn_stock() == 0) {
                        sizeVariants.remove(i);
                        i--;
                    }
                }

                tailleAdapter = new TailleAdapter(sizeVariants, this);
                // If several entries share the product's value, the last match becomes the
                // selection.
                for (int i = 0; i < sizeVariants.size(); i++) {
                    if (sizeVariants.get(i).getValue().equals(product.getProductVariants().get(0).getValue())) {
                        tailleAdapter.selectedPosition = i;
                    }
                }
                rv_Taille.setAdapter(tailleAdapter);
                rv_Taille.setLayoutManager(new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL));
            }

            // Handle color variants
            if (product.getProductVariants().get(0).getVariant().getType() == 2) {
                color_text.setVisibility(View.VISIBLE);
                rv_color.setVisibility(View.VISIBLE);

                List<ProductVariant> colorVariants = product.getProductVariants().get(0).getVariant().getProductvariants();

                // Remove out-of-stock variants
                for (int i = 0; i < product.getProductVariants().get(0).getVariant().getProductvariants().size(); i++) {
                    if (colorVariants.get(i).getProduct().getIn_stock() == 0) {
                        colorVariants.remove(i);
                        i--;
                    }
                }

                colorAdapter = new ColorAdapter(colorVariants, this);
                for (int i = 0; i < colorVariants.size(); i++) {
                    if (colorVariants.get(i).getValue().equals(product.getProductVariants().get(0).getValue())) {
                        colorAdapter.selectedPosition = i;
                    }
                }
                rv_color.setAdapter(colorAdapter);
                rv_color.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
            }

            // Handle pack variants
            if (product.getProductVariants().get(0).getVariant().getType() == 3) {
                pack_text.setVisibility(View.VISIBLE);
                rv_Pack.setVisibility(View.VISIBLE);

                List<ProductVariant> packVariants = product.getProductVariants().get(0).getVariant().getProductvariants();

                // Remove out-of-stock variants
                for (int i = 0; i < product.getProductVariants().get(0).getVariant().getProductvariants().size(); i++) {
                    if (packVariants.get(i).getProduct().getIn_stock() == 0) {
                        packVariants.remove(i);
                        i--;
                    }
                }

                packAdapter = new PackAdapter(packVariants, this);
                for (int i = 0; i < packVariants.size(); i++) {
                    if (packVariants.get(i).getValue().equals(product.getProductVariants().get(0).getValue())) {
                        packAdapter.selectedPosition = i;
                    }
                }
                rv_Pack.setAdapter(packAdapter);
                rv_Pack.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
            }
        }
    }


    /**
     * Lighter redraw for the product passed in: title, slider, prices, specifications, video and
     * description, after which that product becomes current. Likes, stock state, variants,
     * warranty and cart are not touched.
     */
    public void displayProductData2(Product product) {


        txtProductName.setText(product.getTitle());

        images = product.getArrImag();
        SliderAdapter adapter = new SliderAdapter(getContext(), images);

        sliderView.setSliderAdapter(adapter);
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using IndicatorAnimationType. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        sliderView.setSliderTransformAnimation(SliderAnimations.DEPTHTRANSFORMATION);
        sliderView.startAutoCycle();


        // Same price rule as displayProductData, without the ecodym branch.
        if (product.getDiscount_price() != null && product.getDiscount_price() != 0 && !product.getDiscount_price().equals(product.getOriginal_price())) {

            txtProductPrice.setText(product.getDiscount_price().intValue() + " " + getResources().getString(R.string.da));
            SpannableString spannableString = new SpannableString(String.valueOf(product.getOriginal_price().intValue()));
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            txtProductPrice2.setText(spannableString);
        } else if (product.getOriginal_price() != null) {
            txtProductPrice.setText(product.getOriginal_price().intValue() + " " + getResources().getString(R.string.da));
            txtProductPrice2.setVisibility(View.INVISIBLE);
        } else {

            txtProductPrice.setVisibility(View.INVISIBLE);
            txtProductPrice2.setVisibility(View.INVISIBLE);
        }

        if (product.getSmuledescription() != null) {
            if (MainActivity.profile.getLang().equals("ar")) {

                String content = "<html dir=\"rtl\"" + " lang=\"\"><body>" + product.getSmuledescription_ar() + "</body></html>";
                spesefText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                String content = product.getSmuledescription_fr().replaceAll("(<p>&nbsp;</p>\\s*)+$", "");
                spesefText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            }
        }else {
            spesCard.removeAllViews();
        }

        if ((product.getIdvideoyou() != null && !product.getIdvideoyou().equals("null"))||
                (product.getDescription() != null && !product.getDescription().equals("null"))) {
            if (product.getIdvideoyou() != null && !product.getIdvideoyou().equals("null")) {
                checkConnection();
            } else {
                webView.setVisibility(View.GONE);

            }

            if (product.getDescription() != null) {
                String cleanedDescription = product.getDescription().replaceAll("<img[^>]*>", "").replaceAll("(<p>&nbsp;</p>\\s*)+$", "");

                descrText.setText(Html.fromHtml(cleanedDescription, Html.FROM_HTML_MODE_LEGACY));

                if (cleanedDescription.isEmpty()) {
                    descrText.setVisibility(View.GONE);
                }
                List<String> imageUrls = extractImageFilenames(product.getDescription());

                DescImageAdapter descAdapter = new DescImageAdapter(getContext(), (ArrayList<String>) imageUrls);
                rvDesc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvDesc.setAdapter(descAdapter);

                if (imageUrls.isEmpty()) {
                    rvDesc.setVisibility(View.GONE);
                }
            } else {
                descrText.setVisibility(View.GONE);
            }

        }else {
            descCard.removeAllViews();
        }

        // price and idProduct are refreshed before product is replaced.
        price = product.getOriginal_price();
        idProduct = product.getId();

        this.product = product;
    }


    /**
     * Collects, in document order, the file name after a fixed upload folder path for each .webp
     * link; each match stops at a double quote. Duplicates are kept, and no match gives an empty
     * list.
     */
    private List<String> extractImageFilenames(String description) {
        List<String> imageFilenames = new ArrayList<>();
        // Regular expression to match image filenames with .webp extension
        Pattern pattern = Pattern.compile("https://shop\\.example/upload/file_manager/img/([^\"]+\\.webp)");
        Matcher matcher = pattern.matcher(description);

        // Iterate over matches and extract filenames
        while (matcher.find()) {
            imageFilenames.add(matcher.group(1)); // Group 1 captures the filename without the base URL
        }

        return imageFilenames;
    }
    /**
     * Shares a plain-text link made from the shop's base address and the product id, letting the
     * user pick the app from the system chooser.
     */
    private void shareFragmentContent() {


        String productLink = "https://shop.example/"+ product.getId();


        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, productLink);
        startActivity(Intent.createChooser(intent, "Share via"));


    }

    /**
     * In the background, waits until MainActivity's address dialog is no longer showing, marks the
     * dialogs as closed, then publishes so the selected address is written into the delivery label
     * on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class AsyncTaskgetAddress extends AsyncTask<String, ArrayList<Address>, String> {



        @Override
        protected String doInBackground(String... params) {
            try {
                if (MainActivity.profile.getAddress() != null) {
                    adressList = MainActivity.profile.getAddress();

                }
                // Wait until the address dialog is closed
                while (MainActivity.dialog.isShowing()){

                }
                // Setting the flag lets the delivery label and address icon open the dialogs
                // again.
                MainActivity.isDialogClose = true;

                if(!adressList.isEmpty()){
                    adressList = MainActivity.profile.getAddress();

                }else {

                    adressList.add(MainActivity.profile.getAddress().get(adressList.size()));
                }


                // The published list is not read; onProgressUpdate takes the selection straight
                // from the profile.
                publishProgress(adressList);


            } catch (Exception e) {
                // Any exception ends the task without publishing, so the label keeps its previous
                // text.
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread. The selected index must lie within the profile's address list;
         * otherwise every part stays null and the label is set to an empty string. Non-empty parts
         * are joined with ", ": an empty line, commune A and wilaya B give "A, B".
         */
        @Override
        @SafeVarargs
        protected final void onProgressUpdate(ArrayList<Address>... adressArrayLists) {


            String commune_name = null;
            String wilaya_name = null;
            String address_line = null;


            int selectedIndex = MainActivity.profile.getAddressSelected();
            if (MainActivity.profile.getAddress() != null && selectedIndex >= 0 && selectedIndex < MainActivity.profile.getAddress().size()) {
                 address_line = MainActivity.profile.getAddress().get(selectedIndex).getAddress_line();
                 commune_name = MainActivity.profile.getAddress().get(selectedIndex).getCommune_name();
                 wilaya_name = MainActivity.profile.getAddress().get(selectedIndex).getWilaya_name();
            }

            List<String> nonEmptyValues = new ArrayList<>();

            if (!TextUtils.isEmpty(address_line)) {
                nonEmptyValues.add(address_line);
            }
            if (!TextUtils.isEmpty(commune_name)) {
                nonEmptyValues.add(commune_name);
            }
            if (!TextUtils.isEmpty(wilaya_name)) {
                nonEmptyValues.add(wilaya_name);
            }

            String typeInfo = TextUtils.join(", ", nonEmptyValues);

            deliveryType.setText(typeInfo);


        }

    }


    /**
     * From the home source, back opens the home destination directly. Otherwise the static hook is
     * cleared first, so it no longer points here while the activity handles the press.
     */
    @Override
    public void onBackPressed() {

        if(Objects.equals(args.getString("previus"),"home")){

            Navigation.findNavController(requireView()).navigate(R.id.action_detailsFragment2_to_navigation_home);
        }else {
            iOnBackPressed = null;
            requireActivity().onBackPressed();

        }

    }

    /**
     * Registers this fragment as the back-press target only while it is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        iOnBackPressed = this;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause so that back presses stop reaching this fragment as soon as
        // it leaves the foreground.
        iOnBackPressed = null;
        super.onPause();
    }




}
