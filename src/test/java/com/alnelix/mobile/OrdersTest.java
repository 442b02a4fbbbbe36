/*
 * Robolectric tests that drive MainActivity through its order screens and then check both the UI
 * and the records kept by AppHost.server. Each test logs in with its own phone number through the
 * OTP screens, places one order through the same setOrder call checkout uses, and moves it on with
 * AppHost.server.advanceOrder. It then opens my orders, the archive, details, feedback or
 * complaint screens through the private helpers. Screens load asynchronously, so every click is
 * followed by AppHost.idle or AppHost.waitFor before any view is read. placeOrder reads the
 * logged-in account from the static MainActivity.profile.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Order;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.model.ProductOrder;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Test
    public void aPlacedOrderIsListedInProgressWithItsNumberQuantityAndTotal() throws Exception {
        MainActivity activity = login("0551300001");
        int id = placeOrder(activity);

        View row = openMyOrders(activity).getChildAt(0);
        // Row 0 is the order just placed, because each test logs in with a fresh number and places
        // a single order.
        assertEquals("DIS" + id, text(row, R.id.dis));
        assertEquals("2", text(row, R.id.qte));
        // The total is 2 × 2500 = 5000 DA, without the delivery charge, which only appears in
        // details.
        assertEquals("5000 DA", text(row, R.id.total));
        assertEquals("En attente", text(row, R.id.status));
    }

    @Test
    public void itsDetailsShowItsProductsTotalsAndTrackingSteps() throws Exception {
        MainActivity activity = login("0551300002");
        int id = placeOrder(activity);
        // The two steps are pushed in this order, so the later "Commande livrée" is the order's
        // current step.
        AppHost.server.advanceOrder(id, 1, "Commande confirmée");
        AppHost.server.advanceOrder(id, 9, "Commande livrée");
        // Delivered, it is archived under the back office's last step.
        openMyOrdersLink(activity);
        RecyclerView archive = openArchive(activity);
        assertEquals("Commande livrée", text(archive.getChildAt(0), R.id.status));
        showDetails(activity, archive.getChildAt(0), id);

        RecyclerView products = activity.findViewById(R.id.cartList);
        assertEquals(1, products.getChildCount());
        assertEquals("Mini hachoir", text(products.getChildAt(0), R.id.txtProductName));
        assertEquals("Qté : 2", text(products.getChildAt(0), R.id.qte));
        // The subtotal is 2 × 2500 = 5000 DA, and the final total adds the 400 DA delivery price
        // saved on the Hydra address, giving 5400 DA.
        assertEquals("5000 DA", text(activity.getWindow().getDecorView(), R.id.subtotal));
        assertEquals("5400 DA", text(activity.getWindow().getDecorView(), R.id.total_final));
        // Within 30 days of delivery its products can still be complained about.
        assertEquals(View.VISIBLE, products.getChildAt(0).findViewById(R.id.reclamation).getVisibility());
        // The stand-in's steps newest first, then the app's own "created" step, shown once the list is opened.
        RecyclerView tracking = activity.findViewById(R.id.trackingList);
        activity.findViewById(R.id.btnToggleTracking).performClick();
        AppHost.idle(Duration.ofMillis(500));
        // Three rows come from the two advanced steps plus the created step, and the third row is
        // checked as visible only after the toggle.
        assertEquals(3, tracking.getChildCount());
        assertEquals(View.VISIBLE, tracking.getChildAt(2).getVisibility());
        assertEquals("Commande livrée", text(tracking.getChildAt(0), R.id.name_tracking));
        assertEquals("Commande confirmée", text(tracking.getChildAt(1), R.id.name_tracking));
        assertEquals(activity.getString(R.string.created), text(tracking.getChildAt(2), R.id.name_tracking));
    }

    @Test
    public void cancellingChangesItsStatusOnTheStandInAndOnScreen() throws Exception {
        MainActivity activity = login("0551300003");
        int id = placeOrder(activity);
        openDetails(activity, id);

        activity.findViewById(R.id.cancelOrderBtn).performClick();
        AppHost.idle(Duration.ofMillis(300));
        // Clicking the dialog's se_deconnecter_btn confirms the cancellation.
        ShadowDialog.getLatestDialog().findViewById(R.id.se_deconnecter_btn).performClick();
        RecyclerView tracking = activity.findViewById(R.id.trackingList);
        // All three conditions are waited for together, because the button hides and the tracking
        // list reloads separately.
        AppHost.waitFor(() -> activity.findViewById(R.id.cancelOrderBtn).getVisibility() == View.GONE
                && tracking.getChildCount() > 0 && "Commande annulée".equals(text(tracking.getChildAt(0), R.id.name_tracking)));
        // This reads the server's own record, so it proves the cancel reached the server and not
        // just the screen.
        assertEquals(3, orderOf(id).get("status").getAsInt());

        // Back on my orders, it has left "in progress" for the archive.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // After going back, the in-progress tab shows its image_cart_vide view once it has no
        // order left.
        AppHost.waitFor(() -> activity.findViewById(R.id.image_cart_vide) != null
                && activity.findViewById(R.id.image_cart_vide).getVisibility() == View.VISIBLE);
        RecyclerView archive = openArchive(activity);
        assertEquals("DIS" + id, text(archive.getChildAt(0), R.id.dis));
        assertEquals("Commande annulée", text(archive.getChildAt(0), R.id.status));
    }

    @Test
    public void feedbackThatIsSentIsShownAgainWhenTheScreenReopens() throws Exception {
        MainActivity activity = login("0551300004");
        int id = placeOrder(activity);
        AppHost.server.advanceOrder(id, 7, "Commande livrée");
        openDetails(activity, id);

        // The evaluation button turns visible only after the details load, so it is awaited rather
        // than clicked at once.
        AppHost.waitFor(() -> activity.findViewById(R.id.evaluation_btn).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.evaluation_btn).performClick();
        AppHost.idle(Duration.ofMillis(1000));
        activity.findViewById(R.id.evaluation_like1).performClick();
        activity.findViewById(R.id.evaluation_deslike2).performClick();
        activity.findViewById(R.id.number9).performClick();
        ((TextView) activity.findViewById(R.id.note)).setText("Livreur très poli");
        activity.findViewById(R.id.envoyerBtn).performClick();
        // The test waits until the server's order carries an ordersfeedback object before reading
        // its fields.
        AppHost.waitFor(() -> orderOf(id).has("ordersfeedback"));
        JsonObject feedback = orderOf(id).getAsJsonObject("ordersfeedback");
        // like1 is stored as r_services 1, deslike2 as r_products 0, and the number9 score as
        // recommend_service 9.
        assertEquals(1, feedback.get("r_services").getAsInt());
        assertEquals(0, feedback.get("r_products").getAsInt());
        assertEquals(9, feedback.get("recommend_service").getAsInt());

        // Reopened from the order-feedback link, the screen reads it back with getOrderfeedback.
        MainActivity reopened = AppHost.start(AppHost.launcherIntent()
                .setData(Uri.parse("https://shop.example/orderFeedback?id=" + id)));
        AppHost.waitFor(() -> reopened.findViewById(R.id.note) != null
                && "Livreur très poli".contentEquals(((TextView) reopened.findViewById(R.id.note)).getText()));
        // For feedback that is already saved, the send button reads Enregistrer and the chosen
        // score 9 is drawn in white.
        assertEquals(reopened.getString(R.string.Enregistrer), text(reopened.getWindow().getDecorView(), R.id.envoyerBtn));
        assertEquals(Color.WHITE, ((TextView) reopened.findViewById(R.id.number9)).getCurrentTextColor());
    }

    /** Native graphics: the complaint screen shows the picked picture through ImageView.setImageURI. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aComplaintAboutOneOfItsProductsReachesTheStandInWithItsTypeAndText() throws Exception {
        MainActivity activity = login("0551300005");
        int id = placeOrder(activity);
        AppHost.server.advanceOrder(id, 7, "Commande livrée");
        openComplaint(activity, id);

        TextView type = activity.findViewById(R.id.auto_complete_Rec);
        ((android.widget.AutoCompleteTextView) type).showDropDown();
        AppHost.idle(Duration.ofMillis(300));
        // The item at position 2 of the drop-down is what the server later records as type 1.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(2);
        ((TextView) activity.findViewById(R.id.desBox)).setText("Il manque la lame.");
        activity.findViewById(R.id.imageBox).performClick();
        AppHost.idle(Duration.ofMillis(300));
        AppHost.cancelPick(activity, 20);
        activity.findViewById(R.id.envoyerBtn).performClick();
        // Sent is said only once the server has answered.
        assertEquals(R.id.ReclamationFragment, destination(activity));
        AppHost.waitFor(() -> destination(activity) == R.id.CommandeDetailesFragment);

        JsonObject complaint = complaintOf(id);
        // 103 is the product id placed by placeOrder.
        assertEquals(103, complaint.get("product_id").getAsInt());
        assertEquals(1, complaint.get("type").getAsInt());
        assertEquals("Il manque la lame.", complaint.get("description").getAsString());
        // One picture is attached in the first slot, named from the order id, while the second
        // slot holds the string "null".
        assertTrue(complaint.get("img1").getAsString().startsWith("Image_" + id + "_"));
        assertNotEquals("null", complaint.get("imageToBase64_1").getAsString());
        assertEquals("null", complaint.get("img2").getAsString());
        assertEquals(activity.getString(R.string.recDone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyComplaintIsRefusedWithTheCodesMessage() throws Exception {
        MainActivity activity = login("0551300006");
        int id = placeOrder(activity);
        AppHost.server.advanceOrder(id, 7, "Commande livrée");
        openComplaint(activity, id);

        // Nothing was filled in, so only the missing-type message is checked.
        activity.findViewById(R.id.envoyerBtn).performClick();
        AppHost.idle(Duration.ofMillis(1000));
        assertEquals(activity.getString(R.string.choose_type_de_reclamation), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.ReclamationFragment, destination(activity));
        // Nothing is stored on the server: complaintOf returns null when no complaint has this
        // order id.
        assertEquals(null, complaintOf(id));
    }

    /** Logs in through the OTP screens that "my orders" in the account tab asks for; they end on my orders. */
    private static MainActivity login(String phone) throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        openMyOrdersLink(activity);
        ((TextView) activity.findViewById(R.id.phone)).setText(phone.substring(1));
        activity.findViewById(R.id.get_otp).performClick();
        AppHost.idle(Duration.ofMillis(300));
        ShadowDialog.getLatestDialog().findViewById(R.id.sms).performClick();
        AppHost.waitFor(() -> destination(activity) == R.id.oTPCodeFragment);
        ((TextView) activity.findViewById(R.id.otp_view)).setText(String.valueOf(AppHost.server.otpCode(phone)));
        activity.findViewById(R.id.btn_next).performClick();
        // The login ends on the orders screen, so each test starts from there.
        AppHost.waitFor(() -> destination(activity) == R.id.CommandesFragment);
        return activity;
    }

    /**
     * Two "Mini hachoir" (2500 DA) to Hydra, Alger (400 DA), sent the way CheckoutFragment sends an
     * order: the address saved on the profile as the address dialog saves it, then setOrder with
     * the Order it builds.
     */
    private static int placeOrder(MainActivity activity) throws Exception {
        // This address carries a 400.0 delivery price, which becomes the 400 DA added to the final
        // total.
        activity.SetAdress(new Address(0, 16, "Samir", MainActivity.profile.getPhone(), "Alger", 400.0,
                "Hydra", 0, "12 rue Didouche", false, true));
        Product product = new Product(103);
        product.setQuanCart(2);
        ArrayList<ProductOrder> lines = new ArrayList<>();
        // The line's quantity is read back from the product, so it is 2.
        lines.add(new ProductOrder(product, product.getQuanCart()));
        Order order = new Order(0, MainActivity.profile,
                MainActivity.profile.getAddress().get(MainActivity.profile.getAddressSelected()),
                null, null, lines, null, false);
        // The new order is read at index before, which relies on the server appending orders to
        // its list.
        int before = AppHost.server.orders().size();
        Provider.SetDataTOApi(new ViewModelProvider(activity).get(ApiViewModel.class), "setOrder", new ApiModel(order));
        AppHost.waitFor(() -> AppHost.server.orders().size() > before);
        return AppHost.server.orders().get(before).get("id").getAsInt();
    }

    private static void openMyOrdersLink(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        AppHost.idle(Duration.ofMillis(500));
        activity.findViewById(R.id.imageButton4).performClick();
        AppHost.idle(Duration.ofMillis(500));
    }

    private static RecyclerView openMyOrders(MainActivity activity) throws Exception {
        openMyOrdersLink(activity);
        // The list fills asynchronously, so the test waits until at least one row is laid out.
        AppHost.waitFor(() -> activity.findViewById(R.id.comList) != null
                && ((RecyclerView) activity.findViewById(R.id.comList)).getChildCount() > 0);
        return activity.findViewById(R.id.comList);
    }

    /** The archive tab of my orders, once it lists an order. */
    private static RecyclerView openArchive(MainActivity activity) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppHost.idle(Duration.ofMillis(500));
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.viewPager2)).getChildAt(0);
        // Adapter position 1 is the archive tab selected above; the idle before this gives its
        // page time to be laid out.
        RecyclerView archive = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.comList);
        AppHost.waitFor(() -> archive.getChildCount() > 0);
        return archive;
    }

    private static void openDetails(MainActivity activity, int id) throws Exception {
        showDetails(activity, openMyOrders(activity).getChildAt(0), id);
    }

    private static void showDetails(MainActivity activity, View row, int id) throws Exception {
        // The click goes to the mes_com_list_item view inside the row, not to the row itself.
        row.findViewById(R.id.mes_com_list_item).performClick();
        // Waiting until txtOrderDis reads "DIS" plus the id proves the details belong to this
        // order and not to a screen that is still loading.
        AppHost.waitFor(() -> activity.findViewById(R.id.txtOrderDis) != null
                && ("DIS" + id).contentEquals(((TextView) activity.findViewById(R.id.txtOrderDis)).getText()));
        AppHost.idle(Duration.ofMillis(300));
    }

    private static void openComplaint(MainActivity activity, int id) throws Exception {
        openDetails(activity, id);
        // Only the first product row is used, because placeOrder puts a single product line in the
        // order.
        View complain = ((RecyclerView) activity.findViewById(R.id.cartList)).getChildAt(0).findViewById(R.id.reclamation);
        assertEquals(View.VISIBLE, complain.getVisibility());
        complain.performClick();
        AppHost.idle(Duration.ofMillis(1000));
        // Checking the product name confirms the complaint screen opened for the product that was
        // clicked.
        assertEquals("Mini hachoir", text(activity.getWindow().getDecorView(), R.id.product_name));
    }

    private static JsonObject orderOf(int id) {
        // This throws when no order has the id, which fails the test.
        return AppHost.server.orders().stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow();
    }

    private static JsonObject complaintOf(int orderId) {
        return AppHost.server.complaints().stream()
                .filter(c -> c.has("order_id") && String.valueOf(orderId).equals(c.get("order_id").getAsString())).findFirst().orElse(null);
    }

    private static int destination(MainActivity activity) {
        // This returns the id of the navigation graph's current destination, which the tests
        // compare with fragment ids.
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private static String text(View parent, int id) {
        // This fails with an exception if the view is missing or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
