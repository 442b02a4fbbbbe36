/*
 * Shows one order's details. The order id comes from the fragment arguments, and a tracking
 * request is sent through ApiViewModel each time connectivity is reported. The matching response
 * is passed to display(), which fills in prices, the product list, the tracking timeline and the
 * action buttons. Three product ids get special handling: they change the shipping and subtotal
 * figures and are left out of the product list. Cancelling goes through OrderDetailsViewModel and
 * also edits the in-progress order cache held by MainActivity; a true isCanceled value resends the
 * tracking request so the screen refreshes. The host must be MainActivity, since the activity is
 * cast to it and its static profile supplies the language and addresses.
 */
package com.alnelix.mobile;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alnelix.mobile.adapters.ProductCommandeAdapter;
import com.alnelix.mobile.adapters.TrackingAdapter;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Commande;
import com.alnelix.mobile.model.Order;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.model.ProductOrder;
import com.alnelix.mobile.model.Tracking;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.alnelix.mobile.viewmodel.OrderDetailsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class CommandeDetailesFragment extends Fragment {
    ApiViewModel apiViewModel;
    /**
     * Request model sent under the tag myOrderTraking; it is built in onCreateView from the
     * profile language and the order known at that moment.
     */
    ApiModel apiModel2;
    ImageButton backBtn;
    TextView noInternet, txtProductName, txtOrderDis, subtotal, wilaya_price, wilaya_name, total_final;
    RecyclerView rv, rv2;
    TextView evaluationBtn, AnnulerBtn;
    /**
     * Saved addresses from the profile, used to turn the order's address id into a wilaya name.
     */
    ArrayList<Address> myAddress = new ArrayList<>();
    String orderID;
    String livrie;
    /**
     * Starts as an Order holding only the id from the arguments and is replaced by the full order
     * from each tracking response.
     */
    public Order order;
    Bundle args;
    Boolean checkInternet;
    private OrderDetailsViewModel orderDetailsViewModel;
    /**
     * Starts false; getTrackingOrders only ever sets it to true, and nothing in this class sets it
     * back.
     */
    public boolean isExpidationNotOver = false;
    private ImageView icon_up_down;
    private CardView icon_up_down_card;

    /**
     * Tracking entries of the latest response; setupTracking checks them and then swaps in a new
     * list that it hands to the tracking adapter.
     */
    ArrayList<Tracking> trackings = new ArrayList<>();
    /**
     * Cached in-progress orders (key "e"), read from MainActivity when a cancel is confirmed.
     */
    ArrayList<Commande> myOrdersEncour = new ArrayList<>();
    TextView phone;
    ProductCommandeAdapter productCommandeAdapter;
    ConstraintLayout noteConstraint;
    Commande commande;

    /**
     * Runs after the view exists; it only fills livrie from string resources.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializeData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because initializeApiViewModel builds apiModel2 from the
        // order set here; with no arguments at all, order stays null when that request model is
        // built.
        handleArguments();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_commande_detailes, container, false);
        // View models and the request model are created here, after onCreate has already set
        // order.
        initializeApiViewModel();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
        // getAddresses is used only when getAddress is null and getAddresses is not; otherwise
        // getAddress is used, which can itself be null, and the wilaya-name helpers accept a null
        // list.
        if (MainActivity.profile.getAddress() == null &&
                MainActivity.profile.getAddresses() != null)
            myAddress = MainActivity.profile.getAddresses();
        else
            myAddress = MainActivity.profile.getAddress();

        // Listeners are attached only after initializeViews, because the connection observer can
        // reach display(), which writes to the bound views.
        initializeConnectionListener();

        initializeBtnClickListener();

    }


    private void initializeData() {
        livrie = getString(R.string.livrie);

    }


    private void initializeApiViewModel() {
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        apiModel2 = new ApiModel(MainActivity.profile.getLang(), order);
        orderDetailsViewModel = new ViewModelProvider(this).get(OrderDetailsViewModel.class);

    }

    /**
     * Accepts two argument shapes. When "previus" is "notification" or "home", the id comes as the
     * string "Id". Otherwise the bundle holds a Commande, read through
     * CommandeDetailesFragmentArgs, whose dis is the order id. A missing Id throws
     * NullPointerException, and a non-numeric one throws NumberFormatException from
     * Integer.valueOf.
     */
    private void handleArguments() {
        if (getArguments() != null) {
            args = getArguments();
            if (Objects.equals(args.getString("previus"), "notification") ||
                    Objects.equals(args.getString("previus"), "home")) {
                order = new Order(Integer.valueOf(Objects.requireNonNull(args.getString("Id"))));
                orderID = args.getString("Id");

            } else {
                // fromBundle throws IllegalArgumentException if commandeModel is absent or null.
                commande = CommandeDetailesFragmentArgs.fromBundle(getArguments()).getCommandeModel();
                order = new Order(Integer.valueOf(commande.getDis()));
                orderID = commande.getDis();
            }
        }

    }


    private void initializeViews(@NonNull View view) {
        backBtn = view.findViewById(R.id.backBtn);
        noInternet = view.findViewById(R.id.no_inernet);
        txtProductName = view.findViewById(R.id.txtProductName);
        txtOrderDis = view.findViewById(R.id.txtOrderDis);
        subtotal = view.findViewById(R.id.subtotal);
        wilaya_price = view.findViewById(R.id.wilaya_price);
        wilaya_name = view.findViewById(R.id.wilaya_name);
        total_final = view.findViewById(R.id.total_final);
        rv = view.findViewById(R.id.trackingList);
        rv2 = view.findViewById(R.id.cartList);
        evaluationBtn = view.findViewById(R.id.evaluation_btn);
        AnnulerBtn = view.findViewById(R.id.cancelOrderBtn);
        icon_up_down_card = view.findViewById(R.id.btnToggleTracking);
        icon_up_down = view.findViewById(R.id.icon_up_down);
        phone = view.findViewById(R.id.phone);
        noteConstraint = view.findViewById(R.id.noteConstraint);
    }

    private void initializeBtnClickListener() {

        // Back is delegated to the activity's own back handling.
        backBtn.setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });
        evaluationBtn.setOnClickListener(v -> {
            // Always passes order_id; ordersfeedback is added only when the order already has
            // feedback.
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", order.getId());
            if (order.getOrdersfeedback() != null) {
                bundle.putParcelable("ordersfeedback", order.getOrdersfeedback());
            }

            Navigation.findNavController(v).navigate(R.id.action_CommandeDetailesFragment_to_evaluationFragment,
                    bundle);
        });

        AnnulerBtn.setOnClickListener(v -> {
            if (Boolean.TRUE.equals(checkInternet)){
                Dialog dialog = new Dialog(requireContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Reuses the log-out dialog layout: its texts are replaced with the cancel
                // question and non/oui, and se_deconnecter_btn acts as the yes button.
                dialog.setContentView(R.layout.log_out_dialoge);
                dialog.show();
                // Window sizing is applied after show(): full width and content height, on a
                // transparent background.
                Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.getWindow().setGravity(Gravity.CENTER);
                // Only the two buttons close the dialog; touches outside it are ignored.
                dialog.setCanceledOnTouchOutside(false);
                TextView vousConfirmer = dialog.findViewById(R.id.textView10);
                TextView annuler_btn = dialog.findViewById(R.id.annuler_btn);
                TextView se_deconnecter_btn = dialog.findViewById(R.id.se_deconnecter_btn);
                se_deconnecter_btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.alnelix2));
                vousConfirmer.setText(R.string.vous_annuler_la_commande);
                annuler_btn.setText(R.string.non);
                se_deconnecter_btn.setText(R.string.oui);
                annuler_btn.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                se_deconnecter_btn.setOnClickListener(v1 -> {
                    // Connectivity is checked again on confirm, because it may have dropped while
                    // the dialog was open.
                    if (Boolean.TRUE.equals(checkInternet)) {


                        // The cache below is edited right after the request is issued, without
                        // waiting for the result; the screen itself refreshes only when isCanceled
                        // turns true.
                        orderDetailsViewModel.cancelOrder(orderID);
                        if (isAdded()) {
                            // The isAdded() check guards requireActivity(), which throws once the
                            // fragment is detached; in that case the search below runs over the
                            // list already held in the field.
                            myOrdersEncour = ((MainActivity) requireActivity()).getOrderList("e");
                        }
                        // Linear search for the cached order whose dis equals orderID; state stays
                        // -1 when it is not found, and then nothing is removed before the list is
                        // written back.
                        int i, state = -1;
                        for (i = 0; i < myOrdersEncour.size(); i++) {
                            if (Objects.equals(myOrdersEncour.get(i).getDis(), orderID)) {
                                state = i;
                                break;
                            }

                        }
                        if (state > -1)
                            myOrdersEncour.remove(state);
                        if (isAdded()) {
                            ((MainActivity) requireActivity()).addOrderListToCash(myOrdersEncour, "e");
                        }

                        dialog.dismiss();

                    } else


                        Toast.makeText(getContext(),
                                R.string.veuillez_v_rifier_la_connexion, Toast.LENGTH_SHORT).show();
                });

            } else
                Toast.makeText(getContext(),
                        R.string.veuillez_v_rifier_la_connexion, Toast.LENGTH_SHORT).show();
        });
        // Opens the dialer with a fixed number filled in; ACTION_DIAL only shows the number and
        // places no call by itself.
        phone.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + "+213500000000"));
            startActivity(intent);
        });
    }


    private void initializeConnectionListener() {

        ((MainActivity) requireActivity()).getConnection(noInternet);
        ConnectionLiveData connectionLiveData = new ConnectionLiveData(requireContext());
        // Each time connectivity returns, tracking is requested again and a fresh observer is
        // attached; checkInternet stays null until the first event, and the cancel button takes
        // null as no connection.
        connectionLiveData.observe(getViewLifecycleOwner(), connectionModel -> {
            if (connectionModel.getIsConnected()) {
                if (isAdded()) {
                    Provider.SetDataTOApi(apiViewModel, "myOrderTraking", apiModel2);
                }
                checkInternet = true;
                getTrackingOrders();

            } else
                checkInternet = false;


        });
        // After a successful cancel, the same tracking request is sent again, and the observer set
        // in getTrackingOrders redraws the screen with the new status.
        orderDetailsViewModel.isCanceled.observe(getViewLifecycleOwner(), isCanceled -> {
            if (isCanceled) {

                Provider.SetDataTOApi(apiViewModel, "myOrderTraking", apiModel2);

            }
        });

    }


    private void getTrackingOrders() {
        // Observed with the view's lifecycle as owner, and any earlier observer from that owner is
        // removed first so each reconnect keeps a single one; the isAdded() check below keeps a
        // detached fragment from touching its views.
        apiViewModel.getMutableLiveData().removeObservers(getViewLifecycleOwner());
        apiViewModel.getMutableLiveData().observe(getViewLifecycleOwner(), apiModel1 -> {
            // The view model's live data carries every kind of response, so only those tagged
            // myOrderTraking are handled here; order and trackings are then replaced by the
            // returned data.
            if (apiModel1 != null && "myOrderTraking".equals(apiModel1.getTraking())) {
                order = apiModel1.getOrder();
                trackings = order.getTrackingArrayList();

                // For status 9 or 10 only, the first tracking entry's date (yyyy-MM-dd HH:mm:ss,
                // default locale) plus 30 days decides the flag. Example: an entry 10 days old
                // gives a limit 20 days ahead, so the flag becomes true; one 31 days old leaves it
                // unchanged.
                if (order.getCommande().getStatus() == 9 || order.getCommande().getStatus() == 10) {

                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    try {
                        Date dateFromString = dateFormat.parse(trackings.get(0).getDates());
                        if (dateFromString != null) {
                            // Get current date and time
                            Calendar currentDateTime = Calendar.getInstance();

                            // Create a new date with the added 30 days
                            Calendar dateTimeWithAdded30Days = Calendar.getInstance();
                            dateTimeWithAdded30Days.setTime(dateFromString);
                            dateTimeWithAdded30Days.add(Calendar.DAY_OF_MONTH, 30);

                            // Compare the two dates
                            if (currentDateTime.before(dateTimeWithAdded30Days)) {
                                isExpidationNotOver = true;
                                // Current date is before the date with added 30 days
                            }
                            Log.d("TAG", "getTrackingOrders: " + isExpidationNotOver);
                        }

                    } catch (ParseException e) {
                        // A date that fails to parse is only printed; the flag keeps its value and
                        // display() still runs.
                        e.printStackTrace();
                    }
                }
                if (isAdded()) {
                    display();
                }
            }
        });
    }

        /**
         * Linear scan that returns true on the first order line whose product_id matches.
         */
        public boolean containsProductOrderWithId(ArrayList<ProductOrder> productOrders, int productId) {
            for (ProductOrder productOrder : productOrders) {
                if (productOrder.getProduct_id() == productId) {
                    return true; // Found a product order with the specified product_id
                }
            }
            return false; // No product order found with the specified product_id
        }

        /**
         * Returns the position of the first matching line, or -1 if there is none;
         * getProductPriceById relies on callers checking containsProductOrderWithId first.
         */
        public int indexOfProductId(ArrayList<ProductOrder> productOrders, int productId) {
            for (int i = 0; i < productOrders.size(); i++) {
                if (productOrders.get(i).getProduct_id() == productId) {
                    return i; // Return the index when the product_id is found
                }
            }
            return -1; // Return -1 if the product_id is not found
        }

    /**
     * Returns before touching any view when shipping_price is null. Amounts are read through
     * floatValue and rounded to whole units with Math.round; whichever branch runs, total_final is
     * total plus the unadjusted shipping.
     */
    private void display() {
        if (order.getShipping_price() == null)
            return;



        ArrayList<ProductOrder> productOrderArrayList = order.getProductOrderArrayList();
        double shippingPrice = order.getShipping_price().floatValue();
        double totalPrice = order.getTotal().floatValue();
        String currency = getResources().getString(R.string.da);

        // Product 1083144 or 1082900: shipping shows the gratuite text in green, and the subtotal
        // is the total minus that line's price, e.g. a total of 2500 with a line at 300 gives
        // 2200. The wilaya name is not set in this branch. When both ids are present, the second
        // call writes last, so only 1082900's price is deducted.
        if (containsProductOrderWithId(productOrderArrayList,1083144) || containsProductOrderWithId(productOrderArrayList,1082900)) {
            wilaya_price.setTextColor(getResources().getColor(R.color.green1));
            wilaya_price.setText(R.string.gratuite);
            updateSubtotalForProductId(productOrderArrayList, 1083144, totalPrice, currency);
            updateSubtotalForProductId(productOrderArrayList, 1082900, totalPrice, currency);
        }
        else if (containsProductOrderWithId(productOrderArrayList,21448)) {
            // Product 21448: its price moves from the subtotal into the shipping figure. Example:
            // shipping 400, total 2500 and a line at 200 give shipping 600 and subtotal 2300,
            // while total_final is still 2900. The wilaya name gets the stop_desk suffix.
            wilaya_price.setTextColor(getResources().getColor(R.color.black2));
            int price = (int) Math.round(shippingPrice + getProductPriceById(productOrderArrayList, 21448));
            wilaya_price.setText(price + " " + currency);
            price = (int) Math.round(totalPrice - getProductPriceById(productOrderArrayList, 21448));
            subtotal.setText(price + " " + currency);
            updateWilayaNameWithSuffix(order.getAddress_id(), R.string.stop_desk);
        } else  {
            // No special product: shipping and total are shown as they are, rounded, so 399.6
            // becomes 400.
            wilaya_price.setText((int) Math.round(shippingPrice) + " " + currency);
            wilaya_price.setTextColor(getResources().getColor(R.color.black2));
            updateWilayaName(order.getAddress_id());
            subtotal.setText((int) Math.round(totalPrice) + " " + currency);
        }

        total_final.setText((int) Math.round(totalPrice + shippingPrice) + " " + currency);

        // setupTracking depends on trackings having just been set from this same response in
        // getTrackingOrders.
        updateProductName();
        setupTracking();
        setupFilteredProductOrders(productOrderArrayList);
        // The order reference is shown as DIS followed by the commande's dis.
        txtOrderDis.setText("DIS" + order.getCommande().getDis());
        setupEvaluationButton(order.getCommande().getStatus());
        setupViews(order.getCommande().getStatus());
    }

    /**
     * Sets the subtotal to the total minus the price of the line with productId, and does nothing
     * when the order has no such line.
     */
    private void updateSubtotalForProductId(ArrayList<ProductOrder> productOrderArrayList, int productId, double totalPrice, String currency) {
        if (containsProductOrderWithId(productOrderArrayList, productId)) {
            double productPrice = getProductPriceById(productOrderArrayList, productId);
            int price = (int) Math.round(totalPrice - productPrice);
            subtotal.setText(price + " " + currency);
        }
    }

    /**
     * Precondition: a line with productId exists; otherwise index is -1 and get throws
     * IndexOutOfBoundsException.
     */
    private double getProductPriceById(ArrayList<ProductOrder> productOrderArrayList, int productId) {
        int index = indexOfProductId(productOrderArrayList, productId);
        return productOrderArrayList.get(index).getPrice();
    }

    /**
     * Shows the wilaya of the saved address whose id matches addressId; a null id, no addresses or
     * no match clears the text.
     */
    private void updateWilayaName(Integer addressId) {
        if (addressId != null && myAddress != null && !myAddress.isEmpty()) {
            for (Address address : myAddress) {
                if (Objects.equals(addressId, address.getId())) {
                    wilaya_name.setText(address.getWilaya_name());
                    return;
                }
            }
        }
        wilaya_name.setText("");
    }

    /**
     * Works like updateWilayaName but appends the stop_desk string after a comma. A null id or no
     * addresses shows only the stop_desk text, while a non-empty list with no match leaves the
     * text as it was.
     */
    private void updateWilayaNameWithSuffix(Integer addressId, int stop_desk) {
        if (addressId != null && myAddress != null && !myAddress.isEmpty()) {
            for (Address address : myAddress) {
                if (Objects.equals(addressId, address.getId())) {
                    wilaya_name.setText(address.getWilaya_name() + ", " + getString(stop_desk));
                    break;
                }
            }
            return;
        }
        wilaya_name.setText(stop_desk);
    }

    private void updateProductName() {
        // A single line shows its title; otherwise the text is the commande's article count
        // followed by the produits string.
        if (order.getProductOrderArrayList().size() == 1) {
            txtProductName.setText(((ProductOrder) order.getProductOrderArrayList().get(0)).getTitle());
        } else {
            txtProductName.setText(order.getCommande().getQteArticle() + " " + getResources().getString(R.string.produits));
        }
    }

    /**
     * The toggle card is made visible only when the response had tracking entries. Each call
     * creates a new list and a new adapter; the toggle flips the adapter's show-all mode, swaps
     * the chevron icon and scrolls to the last item.
     */
    private void setupTracking() {
        if (!trackings.isEmpty()) {
            icon_up_down_card.setVisibility(View.VISIBLE);
        }
        trackings = new ArrayList<>();
        TrackingAdapter adapter = new TrackingAdapter(getContext(), trackings, this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        icon_up_down_card.setOnClickListener(v -> {
            adapter.toggleShowAll();
            if (adapter.isShowAll()) {
                icon_up_down.setBackground(getResources().getDrawable(R.drawable.chevron_up));
            } else {
                icon_up_down.setBackground(getResources().getDrawable(R.drawable.chevron_down));
            }
            rv.smoothScrollToPosition(adapter.getItemCount() - 1);
        });

        // Filled only after setAdapter, because updateTrackingList notifies rv.getAdapter(), which
        // is null before that.
        updateTrackingList(order.getTrackingArrayList());
    }

    private void updateTrackingList(ArrayList<Tracking> trackingArrayList) {
        trackings.clear(); // Clear existing data
        trackings.addAll(trackingArrayList); // Add new data
        // A "created" entry dated with the commande's date is added after the server's entries, so
        // it is always the last item.
        trackings.add(new Tracking(getResources().getString(R.string.created), order.getCommande().getDates())); // Add "created" event at the end
        rv.getAdapter().notifyDataSetChanged(); // Notify adapter about the data change
    }

    /**
     * Drops the lines with the three product ids handled in display(). If nothing remains, no new
     * adapter is set and rv2 keeps whatever it showed before.
     */
    private void setupFilteredProductOrders(ArrayList<ProductOrder> productOrderArrayList) {
        ArrayList<ProductOrder> filteredProductOrders = new ArrayList<>();
        for (ProductOrder productOrder : productOrderArrayList) {
            if (productOrder.getProduct_id() != 1083144 && productOrder.getProduct_id() != 1082900 && productOrder.getProduct_id() != 21448) {
                filteredProductOrders.add(productOrder);
            }
        }

        if (!filteredProductOrders.isEmpty()) {
            productCommandeAdapter = new ProductCommandeAdapter(getContext(), filteredProductOrders, this);
            rv2.setAdapter(productCommandeAdapter);
            rv2.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        }
    }
    private void setupEvaluationButton(int status) {
        // Shown for status 3 or 6 to 10, hidden for 4, 5, 11 and the rest; the label depends on
        // whether feedback already exists.
        if (status == 3 || (status > 5 && status < 11)) {
            evaluationBtn.setVisibility(View.VISIBLE);
            evaluationBtn.setText(order.getOrdersfeedback() == null ? R.string.valuer_cette_experience : R.string.mon_experience);
        } else {
            evaluationBtn.setVisibility(View.GONE);
        }
    }

    private void setupViews(int status) {
        // Cancel is offered only at status 0, and the note block is shown only at status 3.
        AnnulerBtn.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        noteConstraint.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the reclamation screen for one product line, passing order_id and the ProductOrder as
     * a parcelable.
     */
    public void passerReclamation(ProductOrder productOrder, View v){
        Bundle bundle = new Bundle();
        bundle.putInt("order_id",order.getId());
        bundle.putParcelable("productOrder",productOrder);

        Navigation.findNavController(v).navigate(R.id.action_CommandeDetailesFragment_to_ReclamationFragment,bundle);

    }
    /**
     * Navigates to product details with a Product built from the id alone.
     */
    public void OpenDetailsProductFragment(View v,Integer id) {
        CommandeDetailesFragmentDirections.ActionCommandeDetailesFragmentToDetailsFragment2 action
                = CommandeDetailesFragmentDirections.actionCommandeDetailesFragmentToDetailsFragment2(
                new Product(id));
        Navigation.findNavController(v).navigate(action);
    }
}
