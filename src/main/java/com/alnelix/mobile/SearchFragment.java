/*
 * Drives a product search screen. Typed text is debounced by 500 ms and, once it has at least two
 * characters, restarts a paged search. runnableRoot sends that search to the API with the current
 * word, sort key and optional subcategory and brand ids. getData receives results through
 * LiveData, matches each response to the current word by its tracking tag and appends it page by
 * page; an empty first page falls back to a barcode lookup through the product-details view model.
 * Past queries are stored as keys in the "history_data" preferences file and shown in a list that
 * a preference-change listener rebuilds. A camera scanner hides the search controls, and a decoded
 * code becomes the query for a barcode lookup; word, page2, pagedone and productArrayList are
 * shared by all these paths, so the search entry points reset them before requesting page one.
 */
package com.alnelix.mobile;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.bumptech.glide.Glide;
import com.alnelix.mobile.adapters.FiltreAdapter;
import com.alnelix.mobile.adapters.ProductAdapter;
import com.alnelix.mobile.adapters.WordAdapter;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Brand;
import com.alnelix.mobile.model.Category;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.model.SubCategory;
import com.alnelix.mobile.utils.EndlessScrollListener;
import com.alnelix.mobile.utils.IOnBackPressed;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.alnelix.mobile.viewmodel.ProductDetaillsViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SearchFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, IOnBackPressed {
    /**
     * Supplies the brand list for the dropdown and the barcode lookup used when a scan arrives or
     * a text search finds nothing.
     */
    private ProductDetaillsViewModel productDetailsViewModel;
    /**
     * Carries search responses: runnableRoot sends requests through Provider with it, and getData
     * observes its LiveData.
     */
    private ApiViewModel apiViewModel;
    public String[] prices;
    public String[] titles;
    public String[] images;
    public String[] ids;
    ShimmerFrameLayout shimmerFrameLayout;
    RecyclerView rv;
    RecyclerView rvFiltre;
    ProductAdapter myAdapter;
    /**
     * Backing list shared with ProductAdapter; it is final and only mutated in place followed by
     * an adapter notification, so the adapter always points at this same list.
     */
    final ArrayList<Product> productArrayList = new ArrayList<>();
    /**
     * Runs runnableRoot on the thread that created the fragment; onDestroy removes everything
     * still queued on it.
     */
    final Handler handler = new Handler();
    /**
     * Next page to request; it starts at 1 and each new search resets it to 1.
     */
    private int page2 = 1;
    boolean doneobserve = false;

    /**
     * Last page whose response was consumed, with 0 meaning none yet. A response is applied only
     * while pagedone differs from page2, so a repeated delivery for the same page is ignored.
     */
    private int pagedone = 0;

    private ImageView imageCartVide;
    ImageButton scanneBtn, backBtn;
    private CodeScanner codeScanner;
    private CodeScannerView codeScannerView;
    Bundle args;
    private SharedPreferences sharedpreferences;
    /**
     * Preferences file holding search history; each entry uses the query as both key and value.
     */
    private static final String HISTORY_DATA = "history_data";
    ConstraintLayout search_constraint;
    TextView recent_search;
    TextView clearAll;
    ListView wordList;
    private List<String> list;
    private EditText keyinput;
    private WordAdapter adapter;
    /**
     * Current query: runnableRoot sends it, and both observers accept only responses whose
     * tracking tag ends with it.
     */
    private String word;

    // Index of the right compound drawable (the X close icon)
    private static final int DRAWABLE_RIGHT = 2;
    /**
     * Separate handler for debounced searches, so cancelling a pending keystroke search leaves the
     * paging loop on handler untouched.
     */
    private Handler liveSearchHandler = new Handler();
    /**
     * Most recently scheduled debounced search; removeCallbacks is given this reference to cancel
     * it before a new one is scheduled.
     */
    private Runnable liveSearchRunnable;
    /**
     * Debounce wait: a typed search starts only after input pauses this long.
     */
    private static final int LIVE_SEARCH_DELAY_MS = 500;

    private MaterialCardView reorder;
    private MaterialCardView sortBy1;
    private MaterialCardView filtre;
    /**
     * isOpen tracks the brand and subcategory dropdowns and isOpen1 the sort-option row; the click
     * handlers keep at most one of them open.
     */
    private boolean isOpen = false;
    private boolean isOpen1 = false;

    private ImageView reorderImage;
    /**
     * True while the arrow shows the descending direction; sortProductList and both dropdown
     * handlers reset it to ascending.
     */
    private boolean isReversed = false;

    /**
     * Sort options shown in rvFiltre. These strings must match the cases in sortProductList and
     * the dropdown handlers, or the choice falls to the default az key.
     */
    private final List<String> items = Arrays.asList("A-Z", "Price");
    private String currentSortOption = "A-Z";
    /**
     * Sent to the API as the sort key; the reorder button flips it between the ascending and
     * descending forms of the same option.
     */
    private String sortBy = "az"; //--> "az", "za", "price_asc", "price_desc"

    public int singleitem_Selection_position = 0;
    private TextInputLayout brandText;
    private TextInputLayout sousCatGorieText;
    AutoCompleteTextView brand;
    AutoCompleteTextView sousCatGorie;

    //------Get the Spiners list
    private boolean isBrandGeted = false;
    private List<SubCategory> subCategoryList = new ArrayList<>();
    /**
     * Dropdown labels with "All" first. These fixed-size initial lists are replaced whole when
     * brands arrive, and a clicked position indexes directly into them.
     */
    private List<String> subCategoryListNames = Arrays.asList("All");
    private List<Brand> brandList = new ArrayList<>();
    private List<String> brandListNames = Arrays.asList("All");

    //---Id sub category and brand
    private Integer subcategory_id = null;
    /**
     * Both ids are sent with every search; null means no filter on that field, which is also what
     * choosing "All" produces.
     */
    private Integer brand_id = null;

    /**
     * Holds this fragment while it is resumed; it is cleared on pause and when back leaves the
     * screen.
     */
    public static IOnBackPressed iOnBackPressed;

    /**
     * Sends one request for page page2 of the current word with the current sort and filters, then
     * re-posts itself every 3 seconds. The loop stops when getData takes a new page and removes
     * it, or when a new search, an emptied query or onDestroy removes it. An unanswered request is
     * therefore repeated until a matching response arrives.
     */
    final Runnable runnableRoot = new Runnable() {
        @Override
        public void run() {
            Provider.getDataFromApi(apiViewModel, "getSearchProductsFilter", page2 + "", word, "40", null, sortBy, subcategory_id, brand_id, MainActivity.profile.getLang());
            handler.postDelayed(runnableRoot, 3000);
        }
    };


    /**
     * Order matters here. Views are bound first, and getProducts attaches the adapter that
     * getData's observers write to. setupListeners reads the history preferences, which sets the
     * sharedpreferences field that its change listener and getWords() rely on. Both view models
     * are scoped to this fragment, so they outlive a recreated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        initializeViews(view);

        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        productDetailsViewModel = new ViewModelProvider(this).get(ProductDetaillsViewModel.class);

        args = getArguments();

        getProducts();
        getData();
        setupListeners();
        setupCodeScanner();

        return view;
    }

    /**
     * Binds every view field from fragment_search; the setup methods called afterwards dereference
     * these fields directly.
     */
    private void initializeViews(View view) {
        wordList = view.findViewById(R.id.wordList);
        keyinput = view.findViewById(R.id.editQuery);
        clearAll = view.findViewById(R.id.clearAll);
        recent_search = view.findViewById(R.id.recent_search);
        rv = view.findViewById(R.id.listOfItemsSearch);
        shimmerFrameLayout = view.findViewById(R.id.shimmer);
        imageCartVide = view.findViewById(R.id.image_cart_vide);
        codeScannerView = view.findViewById(R.id.scanner_view);
        brand = view.findViewById(R.id.brand);
        sousCatGorie = view.findViewById(R.id.sous_catégorie);

        //reorderImage
        reorderImage = view.findViewById(R.id.reorder_image);
        reorder = view.findViewById(R.id.reorder);
        filtre = view.findViewById(R.id.filtre);
        sortBy1= view.findViewById(R.id.sort_by);
        rvFiltre = view.findViewById(R.id.rv_filtre);

        brandText = view.findViewById(R.id.brand_text);
        sousCatGorieText = view.findViewById(R.id.sous_catégorie_text);

        //Layout
        search_constraint = view.findViewById(R.id.search_constraint);
    }

    /**
     * With no arguments the keyboard is forced open so typing can start at once; an arrival with
     * arguments, such as the barcode entry, skips this.
     */
    private void setupListeners() {
        if (args == null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }

        wordList.setOnItemClickListener(this);
        wordList.setOnItemLongClickListener(this);

        // getWords(this) must run before registerOnSharedPreferenceChangeListener below, because
        // that call is what assigns the sharedpreferences field.
        list = new ArrayList<>(getWords(SearchFragment.this).keySet());
        if (list.isEmpty() == false) {
            recent_search.setVisibility(View.VISIBLE);
            clearAll.setVisibility(View.VISIBLE);
        }
        adapter = new WordAdapter(getContext(), list);
        wordList.setDivider(null); // this line prevents the drawable bottom border of the layout_list
        wordList.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        // On any change this watcher hides the empty-result image and shows the close icon while
        // the field is blank. When the text reaches one character, focus is cleared and requested
        // again and the close icon set.
        keyinput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                imageCartVide.setVisibility(View.GONE);
                if (keyinput.getText().toString().trim().isEmpty()) {
                    keyinput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (keyinput.getText().toString().trim().length() == 1){
                    keyinput.clearFocus();
                    keyinput.requestFocus();
                    keyinput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);
                }
            }
        });

        // The search key only hides the keyboard and saves the trimmed query to history; results
        // come from the text watcher's debounced search. Saving the same query again overwrites
        // its entry, so history holds no duplicates.
        keyinput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                word = keyinput.getText().toString().trim();
                setWord(requireContext(), word, word);
                return true; // Consume the event
            }
            return false; // Don't consume the event for other actions
        });

        clearAll.setOnClickListener(v -> {
            clearAll();
            clearAll.setVisibility(View.GONE);
            recent_search.setVisibility(View.GONE);
        });

        // Toggles the history list and its clear button, and only when there is at least one saved
        // word.
        recent_search.setOnClickListener(v -> {
            if (list.size() != 0) {
                if (wordList.getVisibility() == View.VISIBLE) {
                    wordList.setVisibility(View.GONE);
                    clearAll.setVisibility(View.GONE);
                } else {
                    wordList.setVisibility(View.VISIBLE);
                    clearAll.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clears the field when a press lands on the right drawable. With the field's right edge
        // at 1000 px and a 48 px icon, a press whose raw X is 952 or more clears the text, which
        // then runs the watchers' empty-query branch. Returning true consumes that press; every
        // other touch passes through.
        keyinput.setOnTouchListener((v, event) -> {
            if (keyinput.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (event.getRawX() >= (keyinput.getRight() - keyinput.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        keyinput.requestFocus();
                        keyinput.getText().clear();
                        return true;
                    }
                }
            }
            return false; // For other actions or click on other places
        });

        sharedpreferences.registerOnSharedPreferenceChangeListener(prefChangeListener);

        // This second watcher adds the debounce: each change cancels the pending search, then
        // after the change a query of two or more characters schedules performLiveSearch 500 ms
        // later. An empty query clears the results at once. Typing "ab" quickly cancels at "a",
        // schedules nothing for one character, and schedules a single search for "ab".
        keyinput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                imageCartVide.setVisibility(View.GONE);
                if (keyinput.getText().toString().trim().isEmpty()) {
                    keyinput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);
                }
                liveSearchHandler.removeCallbacks(liveSearchRunnable);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (keyinput.getText().toString().trim().length() == 1){
                    keyinput.clearFocus();
                    keyinput.requestFocus();
                    keyinput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);
                }

                String query = s.toString().trim();

                // A single character neither schedules a search nor clears, so the previous
                // results stay on screen.
                if (!query.isEmpty() && query.length() >= 2) {
                    // Mette en place une nouvelle recherche avec un délai
                    liveSearchRunnable = () -> performLiveSearch(query);
                    liveSearchHandler.postDelayed(liveSearchRunnable, LIVE_SEARCH_DELAY_MS);
                } else if (query.isEmpty()) {
                    // Efface les résultats si le texte est vide
                    clearLiveSearchResults();
                }
            }

        });
    }

    /**
     * Used after a dropdown choice. Unlike typing, any non-empty query, even one character, is
     * searched after the debounce delay, and an empty query searches at once with only the
     * filters, passing "" as the word.
     */
    private void performFilteredSearch() {
        String query = keyinput.getText().toString().trim();
        if (!query.isEmpty()) {
            liveSearchRunnable = () -> performLiveSearch(query);
            liveSearchHandler.postDelayed(liveSearchRunnable, LIVE_SEARCH_DELAY_MS);
        } else {
            // Si la recherche est vide, on charge tous les produits avec le filtre
            performLiveSearch("");
        }
    }


    /**
     * Starts a fresh paged search. It shows the shimmer and empties the list, then sets word so
     * responses for older words no longer match. Paging is reset to page 1 with nothing consumed,
     * and runnableRoot is restarted immediately after any queued run is removed, so only one loop
     * is pending.
     */
    private void performLiveSearch(String query) {

        rv.scrollToPosition(0);

        rv.setVisibility(View.GONE);
        imageCartVide.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.startLayoutAnimation();

        word = query;
        productArrayList.clear();
        myAdapter.notifyDataSetChanged();
        pagedone = 0;
        page2 = 1;
        handler.removeCallbacks(runnableRoot);
        handler.post(runnableRoot);
    }

    /**
     * Stops both the paging loop and any pending debounced search, then empties and hides the
     * results.
     */
    private void clearLiveSearchResults() {
        handler.removeCallbacks(runnableRoot);
        liveSearchHandler.removeCallbacks(liveSearchRunnable);
        productArrayList.clear();
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        rv.setVisibility(View.GONE);

        // Affiche l'image vide
        if(codeScannerView.getVisibility() == View.GONE) {
            imageCartVide.setVisibility(View.VISIBLE);

            // Profiles whose language is "ar" get one image; every other language gets the other.
            if(MainActivity.profile.getLang().equals("ar")){
                Glide.with(imageCartVide).load("https://shop.example/upload/file_manager/img/app-search-vide-ar.webp").into(imageCartVide);
            }else{
                Glide.with(imageCartVide).load("https://shop.example/upload/file_manager/img/app-search-vide-fr.webp").into(imageCartVide);
            }
        }
    }

    /**
     * Rebuilds the history list from all keys whenever the history file changes, including entries
     * added by setWord or removed by a long click. It is kept in a field so the same instance can
     * be unregistered in onDestroy. The keys appear in the order the preferences map yields them.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener prefChangeListener = (preferences, key) -> {
        adapter.clear(); // Supprime tous les éléments
        list = new ArrayList<>(getWords().keySet());
        adapter.addAll(list); // Ajoute les nouveaux mots
        wordList.setAdapter(adapter); // Met à jour la ListView
    };

    /**
     * Registered in a field initializer, before the fragment is created, as the activity result
     * API requires. A grant opens the scanner; a denial leaves the screen unchanged.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    startScanner();
                }
            });

    /**
     * The decode callback is moved onto the UI thread because handleBarcodeResult changes views.
     */
    private void setupCodeScanner() {
        codeScanner = new CodeScanner(requireContext(), codeScannerView);
        codeScanner.setDecodeCallback(result -> requireActivity().runOnUiThread(() -> handleBarcodeResult(result)));
    }

    /**
     * A barcode arrival is handled before the recycler and sort setup. With camera permission
     * already granted, the final sortProductList call clears results for the empty query but finds
     * the scanner visible, so the empty image is not shown over it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupInternetConnection(view);
        setupPreviusAction();
        setupRecyclerView(view);
        setupButtons(view);
        //Get the spinner list
        productDetailsViewModel.getBrands();
        // When a non-empty brand list arrives, both dropdowns are built. Null brands are dropped,
        // and the names get "All" at index 0 with only the rest sorted, e.g. "All", "Zeta",
        // "Alpha" becomes "All", "Alpha", "Zeta". The subcategory dropdown is built here too from
        // the activity's categories, so it holds only "All" until brands load.
        productDetailsViewModel.listBrands.observe(getViewLifecycleOwner(), brands -> {
            if(brands != null){
                if(!brands.getData().isEmpty()){
                    brandList = new ArrayList<>();
                    for (Brand s : brands.getData()){
                        if (s != null){brandList.add(s);}
                    }

                    List<String> brandNamesWithAll = new ArrayList<>();
                    brandNamesWithAll.add("All");
                    for (Brand brand : brandList) {
                        brandNamesWithAll.add(brand.getName_fr());
                    }
                    Collections.sort(brandNamesWithAll.subList(1, brandNamesWithAll.size()));

                    brandListNames = brandNamesWithAll;

                    ArrayAdapter<String> brandAdapter = new ArrayAdapter<>(requireContext(),
                            android.R.layout.simple_dropdown_item_1line, brandListNames);
                    brand.setAdapter(brandAdapter);

                    isBrandGeted = true;

                    subCategoryList = new ArrayList<>();
                    for (Category category : ((MainActivity) requireActivity()).getCategories()) {
                        for (SubCategory s : category.getSubCategoriesList()) {
                            if (s != null) {
                                subCategoryList.add(s);
                            }
                        }
                    }
                    List<String> SubcategoryNamesWithAll = new ArrayList<>();
                    SubcategoryNamesWithAll.add("All");
                    for (SubCategory subCategory : subCategoryList) {
                        SubcategoryNamesWithAll.add(subCategory.getName_fr());
                    }
                    Collections.sort(SubcategoryNamesWithAll.subList(1, SubcategoryNamesWithAll.size()));
                    subCategoryListNames = SubcategoryNamesWithAll;

                    ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, subCategoryListNames);
                    sousCatGorie.setAdapter(categoryAdapter);
                }
            }
        });

        //Spiners OnclickItems
        setUpDropDownListeners();

        //Sort By
        setSortListener();
        sortProductList();
    }

    private void setSortListener() {

        // Flips between the ascending and descending forms of the current sort key. Online, it
        // re-searches after the debounce when the query has two or more characters and clears when
        // it is empty. Offline, it reverses the loaded list locally without contacting the API,
        // e.g. A, B, C becomes C, B, A.
        reorder.setOnClickListener(v -> {
            isReversed = !isReversed; // Toggle the state
            reorderImage.setImageResource(isReversed ? R.drawable.up_row : R.drawable.down_arrow);

            switch (sortBy) {
                case "az":
                    sortBy = "za";
                    break;
                case "za":
                    sortBy = "az";
                    break;
                case "price_asc":
                    sortBy = "price_desc";
                    break;
                case "price_desc":
                    sortBy = "price_asc";
                    break;
            }

            if (isNetworkAvailable()) {
                // Réexécute une recherche avec le nouveau tri
                String query = keyinput.getText().toString().trim();
                if (!query.isEmpty() && query.length() >= 2) {
                    liveSearchRunnable = () -> performLiveSearch(query);
                    liveSearchHandler.postDelayed(liveSearchRunnable, LIVE_SEARCH_DELAY_MS);
                } else if (query.isEmpty()) {
                    clearLiveSearchResults();
                }
            } else {
                // Local reverse si pas de réseau
                ArrayList<Product> reversedProducts = new ArrayList<>(productArrayList);
                Collections.reverse(reversedProducts);

                productArrayList.clear();
                productArrayList.addAll(reversedProducts);
                myAdapter.notifyDataSetChanged();
                rv.smoothScrollToPosition(0);
            }

        });
        // Show and close the spinners
        filtre.setOnClickListener(v -> {
            // Opening the dropdowns first closes the sort row, and the sort row handler below does
            // the reverse, so the two panels never show together.
            if (!isOpen) {
                if (isOpen1) {
                    rvFiltre.setVisibility(View.GONE);
                    isOpen1 = false;
                }
                sousCatGorieText.setVisibility(View.VISIBLE);
                brandText.setVisibility(View.VISIBLE);
                isOpen = true;
            } else {
                sousCatGorieText.setVisibility(View.GONE);
                brandText.setVisibility(View.GONE);
                isOpen = false;
            }
        });

        // Toggle the sort options
        sortBy1.setOnClickListener(v -> {
            if (!isOpen1) {
                if (isOpen) {
                    sousCatGorieText.setVisibility(View.GONE);
                    brandText.setVisibility(View.GONE);
                    isOpen = false;
                }
                rvFiltre.setVisibility(View.VISIBLE);
                isOpen1 = true;
            } else {
                rvFiltre.setVisibility(View.GONE);
                isOpen1 = false;
            }
        });

        // Initialize the filter adapter

        FiltreAdapter adapter = new FiltreAdapter(items, requireContext(), this);
        rvFiltre.setAdapter(adapter);
        // Lays the sort options out in a single horizontal row.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        rvFiltre.setLayoutManager(layoutManager);

        // Set the listener for when an item is clicked
        adapter.setOnItemClickListener(selectedSortOption -> {
            // Offline, the choice is only stored. It takes effect at the next sortProductList call
            // or dropdown selection, since both read currentSortOption.
            currentSortOption = selectedSortOption;

            if (isNetworkAvailable()) {
                sortProductList();
            }
        });
    }

    /**
     * Maps the chosen option to its ascending sort key and resets the arrow, so picking an option
     * always starts ascending. The query rules match typing: two or more characters re-search
     * after the debounce, an empty query clears, and one character does nothing.
     */
    private void sortProductList() {
        reorderImage.setImageResource(R.drawable.down_arrow);
        isReversed = false; // Reset the direction to its original state

        switch (currentSortOption) {
            case "A-Z":
                sortBy = "az";
                break;
            case "Price":
                sortBy = "price_asc";
                break;
            default:
                sortBy = "az";
                break;
        }

        // Re-run the search with the new sorting
        String query = keyinput.getText().toString().trim();
        if (!query.isEmpty() && query.length() >= 2) {
            liveSearchRunnable = () -> performLiveSearch(query);
            liveSearchHandler.postDelayed(liveSearchRunnable, LIVE_SEARCH_DELAY_MS);
        } else if (query.isEmpty()) {
            clearLiveSearchResults();
        }
    }

    private void setupInternetConnection(@NonNull View view) {
        TextView noInternet = view.findViewById(R.id.no_inernet);

        ((MainActivity) requireActivity()).getConnection(noInternet);
    }

    /**
     * Reacts once to an arrival with previus set to "Barcode". The key is overwritten with "" so a
     * recreated view does not reopen the scanner, then the keyboard is hidden and the scanner
     * starts now or after the permission prompt.
     */
    private void setupPreviusAction() {
        if (args != null && Objects.equals(args.getString("previus"), "Barcode")) {
            args.putString("previus", "");
            performSearch();

            if (hasCameraPermission()) {
                startScanner();
            } else {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA);
            }
        }
    }

    /**
     * productArrayList is a fragment field, so it can already hold products when the view is
     * recreated. In that case a new adapter and two-column grid are attached over it and the list
     * is shown; otherwise the list stays hidden until results arrive.
     */
    private void setupRecyclerView(@NonNull View view) {
        rv = view.findViewById(R.id.listOfItemsSearch);

        if (productArrayList.isEmpty()) {
            rv.setVisibility(View.GONE);
        } else {
            myAdapter = new ProductAdapter(getContext(), productArrayList, SearchFragment.this);
            rv.setAdapter(myAdapter);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            rv.setLayoutManager(layoutManager);
            rv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back hides the keyboard before leaving. The scan button clears args, so onBackPressed later
     * closes the scanner and returns to the search controls rather than leaving the fragment.
     */
    private void setupButtons(@NonNull View view) {
        backBtn = view.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(view1 -> {
            performSearch();
            requireActivity().onBackPressed();
        });

        scanneBtn = view.findViewById(R.id.scanneBtn);
        scanneBtn.setOnClickListener(view1 -> {
            performSearch();

            args = null;
            if (hasCameraPermission()) {
                startScanner();
            } else {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA);
            }
        });
    }

    /**
     * Maps a clicked label back to its object by comparing getName_fr, because the name lists are
     * sorted and no longer line up with the object lists. "All" matches nothing and yields a null
     * id, which removes that filter. If two entries share a name, the first in source order wins.
     */
    private void setUpDropDownListeners() {
        sousCatGorie.setOnItemClickListener((parent, view, position, id) -> {
            String selected = subCategoryListNames.get(position);
            SubCategory selectedcategory = null;
            for (SubCategory subCategory : subCategoryList) {
                if (selected.equals(subCategory.getName_fr())) {
                    selectedcategory = subCategory;
                    break; // Sortir de la boucle une fois trouvé
                }
            }

              handleSousCatGorieDropDownSelection(selectedcategory != null ? selectedcategory.getId() : null);
        });

        brand.setOnItemClickListener((parent, view, position, id) -> {
            String selected = brandListNames.get(position);
            Brand selectedBrandObj = null;
            for (Brand brand1 : brandList) {
                if (selected.equals(brand1.getName_fr())) {
                    selectedBrandObj = brand1;
                    break; // Sortir de la boucle une fois trouvé
                }
            }

            handleBrandDropDownSelection(selectedBrandObj != null ? selectedBrandObj.getId() : null);
        });
    }

    /**
     * Stores the brand filter and resets the sort to the ascending form of the current option. It
     * then searches through performFilteredSearch, which also runs when the query is empty.
     */
    private void handleBrandDropDownSelection(Integer id){
        brand_id = id;
        reorderImage.setImageResource(R.drawable.down_arrow);
        isReversed = false; // Reset the direction to its original state

        switch (currentSortOption) {
            case "A-Z":
                sortBy = "az";
                break;
            case "Price":
                sortBy = "price_asc";
                break;
            default:
                sortBy = "az";
                break;
        }

        performFilteredSearch();
    }

    /**
     * Works like the brand handler but for the subcategory filter; the brand filter keeps its
     * value, so both filters can apply together.
     */
    private void handleSousCatGorieDropDownSelection(Integer id){
        subcategory_id = id;
        reorderImage.setImageResource(R.drawable.down_arrow);
        isReversed = false; // Reset the direction to its original state

        switch (currentSortOption) {
            case "A-Z":
                sortBy = "az";
                break;
            case "Price":
                sortBy = "price_asc";
                break;
            default:
                sortBy = "az";
                break;
        }

        performFilteredSearch();
    }

    /**
     * Counts a network as available when the active one uses a Wi-Fi, cellular, Ethernet or
     * Bluetooth transport. A missing manager, network or capabilities object gives false.
     */
    private boolean isNetworkAvailable() {
        Context context = requireContext();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
                }
            }
        }
        return false;
    }

    /**
     * Attaches the adapter and a two-column grid, then wires endless scrolling. Each load-more
     * advances page2 and runs runnableRoot at once, which keeps re-sending that page every 3
     * seconds until getData consumes it.
     */
    private void getProducts() {
        myAdapter = new ProductAdapter(getContext(), productArrayList, SearchFragment.this);
        rv.setAdapter(myAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv.setLayoutManager(gridLayoutManager);

        EndlessScrollListener scrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                doneobserve = false;

                page2 = page2 + 1;
                handler.postDelayed(runnableRoot, 0);
            }
        };
        rv.addOnScrollListener(scrollListener);
    }

    private void getData() {

        // Observed with the view lifecycle as owner, so the observer ends with this fragment's view.
        apiViewModel.getMutableLiveData().observe(getViewLifecycleOwner(), model -> {
            if (model != null) {
                // Responses tagged for any other word are ignored, so replies to earlier queries
                // cannot land in the current list.
                if (model.getTraking().equals("getSearchProducts" + word)) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    ArrayList<Product> products = model.getListproducts().getProducts();

                    // Each page is taken once: pagedone is set to page2 and the retry loop is
                    // stopped before the response is applied.
                    if (pagedone != page2) {
                        handler.removeCallbacks(runnableRoot);
                        pagedone = page2;

                        // If page 1 comes back empty, paging is reset to page 1 with nothing
                        // consumed and the word is retried as a barcode; the reset lets the
                        // barcode observer pass its own page check. Appending the empty page
                        // afterwards inserts nothing.
                        if (Integer.parseInt(model.getListproducts().getCurrent_page()) == page2 && page2 == 1) {
                            pagedone = page2;
                            if (products.isEmpty()) {
                                rv.setVisibility(View.GONE);
                                shimmerFrameLayout.setVisibility(View.VISIBLE);
                                shimmerFrameLayout.startShimmer();
                                shimmerFrameLayout.startLayoutAnimation();
                                pagedone = 0;
                                page2 = 1;
                                productDetailsViewModel.getProductByBarcode(word);
                            }

                            int start = productArrayList.size();
                            productArrayList.addAll(products);
                            myAdapter.notifyItemRangeInserted(start, products.size());
                        } else if (Integer.parseInt(model.getListproducts().getCurrent_page()) == page2) {
                            int start = productArrayList.size();
                            productArrayList.addAll(products);
                            myAdapter.notifyItemRangeInserted(start, products.size());
                        } else {
                            // The server returned a different page than the one requested, so the
                            // next page is asked for. With page2 = 3 and a reply for page 2,
                            // pagedone becomes 3 and page 4 is requested.
                            page2 = page2 + 1;
                            handler.postDelayed(runnableRoot, 0);
                        }
                    } else {
                        // A repeated response for a page already consumed only keeps the list
                        // hidden while the empty image is showing.
                        if (imageCartVide.getVisibility() == View.VISIBLE) {
                            rv.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Handles barcode lookups, whether from a scan or from an empty text search, with the same
        // tag matching and per-page guard. An empty first page hides the list and shows the empty
        // image unless the scanner is open. Unlike the text path, a mismatched page only advances
        // page2 and sends no new request.
        productDetailsViewModel.productsMutableLiveData.observe(getViewLifecycleOwner(),model -> {
            if (model != null) {
                if (model.getTraking().equals("getProductByBarcode" + word)) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    ArrayList<Product> products = model.getListproducts().getProducts();

                    if (pagedone != page2) {
                        pagedone = page2;

                        if (Integer.parseInt(model.getListproducts().getCurrent_page()) == page2 && page2 == 1) {
                            pagedone = page2;
                            if (products.isEmpty()) {
                                if(codeScannerView.getVisibility() == View.GONE){
                                    imageCartVide.setVisibility(View.VISIBLE);
                                }
                                rv.setVisibility(View.GONE);
                                if(MainActivity.profile.getLang().equals("ar")){
                                    Glide.with(imageCartVide).load("https://shop.example/upload/file_manager/img/app-search-vide-ar.webp").into(imageCartVide);
                                }else{
                                    Glide.with(imageCartVide).load("https://shop.example/upload/file_manager/img/app-search-vide-fr.webp").into(imageCartVide);
                                }

                            }

                            int start = productArrayList.size();
                            productArrayList.addAll(products);
                            myAdapter.notifyItemRangeInserted(start, products.size());
                        } else if (Integer.parseInt(model.getListproducts().getCurrent_page()) == page2) {
                            int start = productArrayList.size();
                            productArrayList.addAll(products);
                            myAdapter.notifyItemRangeInserted(start, products.size());
                        } else {
                            page2 = page2 + 1;
                        }
                    } else {
                        if (imageCartVide.getVisibility() == View.VISIBLE) {
                            rv.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    /**
     * Returns all history entries. As a side effect it stores the preferences handle in the
     * sharedpreferences field, which getWords() and the listener registration in setupListeners
     * depend on.
     */
    public Map<String, ?> getWords(SearchFragment searchFragment) {
        sharedpreferences = searchFragment.requireContext().getSharedPreferences(HISTORY_DATA, Context.MODE_PRIVATE);
        Map<String, ?> allEntries = sharedpreferences.getAll();
        return allEntries;
    }

    /**
     * Navigates to product details with the product as the generated navigation argument; the
     * controller is looked up from the given view.
     */
    public void OpenDetailsProductFragment(View view, Product product) {
        SearchFragmentDirections.ActionSearchFragmentToDetailsFragment2 action = SearchFragmentDirections.actionSearchFragmentToDetailsFragment2(product);
        Navigation.findNavController(view).navigate(action);
    }


    /**
     * Searches the tapped history word directly: the list is emptied, paging is reset and
     * runnableRoot is posted at once. Setting the field's text also runs the text watchers.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        rv.scrollToPosition(0);

        rv.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.startLayoutAnimation();

        wordList.setVisibility(View.GONE);
        clearAll.setVisibility(View.GONE);
        keyinput.setText(list.get(i));
        word = list.get(i);
        performSearch();
        productArrayList.clear();
        myAdapter.notifyDataSetChanged();
        pagedone = 0;
        page2 = 1;
        handler.postDelayed(runnableRoot, 0);
    }

    /**
     * Deletes the pressed word from history and from the adapter. It also assigns word, the value
     * that responses are matched against.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        Log.v("long clicked", "position: " + position);
        word = list.get(position);
        SearchFragment.clearOneItemInSharedPreferences(word, requireContext());
        adapter.remove(word);
        Toast.makeText(getContext(), "Removed", Toast.LENGTH_SHORT).show();
        if(list.isEmpty()){
            clearAll.setVisibility(View.GONE);
            recent_search.setVisibility(View.GONE);
        }
        return true;
    }


    /**
     * Writes asynchronously with apply, after which the change listener rebuilds the history list.
     * Because the query is the key, saving it again replaces the old entry.
     */
    public void setWord(Context context, String key, String value) {
        sharedpreferences = context.getSharedPreferences(HISTORY_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(String.valueOf(key), value);
        editor.apply();
    }

    /**
     * Needs getWords(SearchFragment) or setWord to have set sharedpreferences first; until then
     * the field is null.
     */
    public Map<String, ?> getWords() {
        Map<String, ?> allEntries = sharedpreferences.getAll();

        return allEntries;
    }

    /**
     * Static so it needs only a Context; removing every entry empties the history file.
     */
    public static void clearSharedPreferences(Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(HISTORY_DATA, Context.MODE_PRIVATE);

        mySharedPreferences.edit().clear().apply();
    }

    public static void clearOneItemInSharedPreferences(String word, Context context) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences(HISTORY_DATA, Context.MODE_PRIVATE);

        mySharedPreferences.edit().remove(word).apply();
    }

    public void clearAll() {
        clearSharedPreferences(requireContext());
        adapter.clear();
        Toast.makeText(getContext(), "Cleared", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only clears focus from the query field and hides the keyboard. It runs before scanning,
     * navigating back, pausing and each search.
     */
    private void performSearch() {
        keyinput.clearFocus();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(keyinput.getWindowToken(), 0);
    }

    /**
     * Turns a decoded code into a barcode lookup. The scanner closes, and the code becomes the
     * query text, the current word and a history entry. The search controls return and paging
     * resets, then getProductByBarcode is called directly instead of the paged text search.
     */
    private void handleBarcodeResult(Result result) {
        codeScannerView.setVisibility(View.GONE);
        keyinput.setText(result.getText());
        rv.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.startLayoutAnimation();

        word = keyinput.getText().toString().trim();
        setWord(requireContext(), word, word);
        titles = null;
        prices = null;
        images = null;
        ids = null;
        search_constraint.setVisibility(View.VISIBLE);
        filtre.setVisibility(View.VISIBLE);
        reorder.setVisibility(View.VISIBLE);
        sortBy1.setVisibility(View.VISIBLE);
        recent_search.setVisibility(View.VISIBLE);
        wordList.setVisibility(View.GONE);
        clearAll.setVisibility(View.GONE);
        performSearch();
        productArrayList.clear();
        myAdapter.notifyDataSetChanged();
        pagedone = 0;
        page2 = 1;
        productDetailsViewModel.getProductByBarcode(word);
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hides every search control, list and panel so only the camera view remains, then starts the
     * preview.
     */
    private void startScanner() {
        search_constraint.setVisibility(View.GONE);
        filtre.setVisibility(View.GONE);
        reorder.setVisibility(View.GONE);
        sortBy1.setVisibility(View.GONE);
        recent_search.setVisibility(View.GONE);
        clearAll.setVisibility(View.GONE);
        wordList.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.GONE);
        rv.setVisibility(View.GONE);
        imageCartVide.setVisibility(View.GONE);
        brandText.setVisibility(View.GONE);
        sousCatGorieText.setVisibility(View.GONE);
        rvFiltre.setVisibility(View.GONE);
        codeScannerView.setVisibility(View.VISIBLE);
        codeScanner.startPreview();
    }

    /**
     * When the scanner was opened from this screen (args null), back closes it and restores the
     * search controls. The list is shown only if it holds products, and the history header only if
     * history exists. Otherwise this fragment stops handling back and passes it to the activity.
     */
    @Override
    public void onBackPressed() {
        if (args == null && codeScannerView.getVisibility() == View.VISIBLE) {
            codeScannerView.setVisibility(View.GONE);
            keyinput.setText("");
            if (productArrayList.isEmpty()){
                rv.setVisibility(View.GONE);
            }else {
                rv.setVisibility(View.VISIBLE);
            }

            search_constraint.setVisibility(View.VISIBLE);
            filtre.setVisibility(View.VISIBLE);
            reorder.setVisibility(View.VISIBLE);
            sortBy1.setVisibility(View.VISIBLE);
            if(getWords().isEmpty()){
                recent_search.setVisibility(View.GONE);
            }else{
                recent_search.setVisibility(View.VISIBLE);
            }
            clearAll.setVisibility(View.GONE);
            wordList.setVisibility(View.GONE);
        } else {
            iOnBackPressed = null;
            requireActivity().onBackPressed();
        }
    }

    /**
     * Restarts the camera preview when permission is granted and registers this fragment as the
     * back handler.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (hasCameraPermission()) {
            codeScanner.startPreview();
        }

        iOnBackPressed = SearchFragment.this;
    }

    /**
     * Hides the keyboard, releases the camera and clears the back handler; onResume sets the
     * camera and handler up again.
     */
    @Override
    public void onPause() {
        performSearch();
        if (hasCameraPermission()) {
            codeScanner.releaseResources();
        }
        iOnBackPressed = null;
        super.onPause();
    }

    /**
     * Empties both handlers so no search or retry runs after destruction, then unregisters the
     * listener from the same history file. getContext() is checked because the fragment may
     * already be detached.
     */
    @Override
    public void onDestroy() {
        if (hasCameraPermission() && codeScanner != null) {
            codeScanner.stopPreview();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (liveSearchHandler != null) {
            liveSearchHandler.removeCallbacksAndMessages(null);
        }
        if (prefChangeListener != null && getContext() != null) {
            // Same preferences the listener was registered on
            SharedPreferences pref = getContext().getSharedPreferences(HISTORY_DATA, Context.MODE_PRIVATE);
            pref.unregisterOnSharedPreferenceChangeListener(prefChangeListener);
        }

        super.onDestroy();
    }
}
