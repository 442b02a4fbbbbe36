/*
 * Drives the shopping flow of MainActivity under Robolectric against the server that AppHost keeps
 * in process. The flow covers browsing categories to a product, adding it to the cart, choosing a
 * delivery wilaya and placing an order. Each test builds its state through the private helpers
 * below, which click real views. After each click the helpers either idle the looper for a fixed
 * time or poll with AppHost.waitFor until the screen shows what the next step needs. Assertions
 * read the cart screen's text views and also the server's recorded carts, profiles and orders, so
 * each test checks the displayed state against what reached the server.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Test
    public void twoProductsShowTheSubtotalAndTheDeliveryFeeOfTheChosenWilaya() throws Exception {
        MainActivity activity = cartWithTwoProducts();

        // The subtotal is 1500 DA for the cream plus 2900 DA for the serum, which is 4400 DA.
        assertEquals("4400 DA", text(activity, R.id.subtotal));
        assertEquals("Oran", text(activity, R.id.wilaya_name));
        assertEquals("600 DA", text(activity, R.id.wilaya_price));
        // The final total adds Oran's 600 DA fee to the subtotal: 4400 + 600 = 5000 DA.
        assertEquals("5000 DA", text(activity, R.id.total_final));
        // The server-side cart of the logged profile holds one of each product, keyed by product
        // id. In checkoutPlacesTheOrderTheCartShowed, raising the serum to 2 turns the 118 entry
        // into 2, so 118 is the serum and 117 the cream.
        assertEquals(Map.of(117, 1, 118, 1), AppHost.server.cart(MainActivity.profile_id));
    }

    @Test
    public void belowTheMinimumTheCartShowsTheNotice() throws Exception {
        MainActivity activity = start();
        openProduct(activity, "Alimentation", "Boissons", "Jus d'orange 1L");
        // Viewing the cart after a single 250 DA juice leaves the subtotal under the 1000 DA
        // minimum, and the minSubTotal notice reports that.
        addToCart(activity, R.id.voir_pan_btn);

        assertEquals("250 DA", text(activity, R.id.subtotal));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.minSubTotal).getVisibility());
        assertEquals("Montant minimum de commande : 1000 DA", text(activity, R.id.minSubTotal));
    }

    @Test
    public void aQuantityTypedInTheCartStopsAt9999() throws Exception {
        MainActivity activity = start();
        openProduct(activity, "Alimentation", "Boissons", "Jus d'orange 1L");
        addToCart(activity, R.id.voir_pan_btn);
        RecyclerView cart = activity.findViewById(R.id.cartList);
        cart.getChildAt(0).findViewById(R.id.txtQuantity).performClick();
        // Tapping the quantity text opens a dialog, and getLatestDialog returns it because it is
        // the most recently shown one.
        Dialog quantity = ShadowDialog.getLatestDialog();
        ((TextView) quantity.findViewById(R.id.Quantity)).setText("99999999999");
        quantity.findViewById(R.id.cont_ach_btn1).performClick();

        assertEquals(9999, activity.getCartItems().get(0).getQuanCart().intValue());
    }

    @Test
    public void checkoutPlacesTheOrderTheCartShowed() throws Exception {
        MainActivity activity = cartWithTwoProducts();
        RecyclerView cart = activity.findViewById(R.id.cartList);
        // The plus button on the serum's row raises it to 2, which makes the subtotal 1500 + 2 ×
        // 2900 = 7300 DA.
        row(cart, R.id.txtProductName, "Sérum vitamine C").findViewById(R.id.plusBtn).performClick();
        AppHost.idle(Duration.ofMillis(300));
        assertEquals("7300 DA", text(activity, R.id.subtotal));

        placeOrder(activity, "0551000003");

        // The order is looked up through the profile that has this phone number. Each product line
        // is folded into an id → quantity map so it can be compared with the cart.
        JsonObject order = orderOf("0551000003");
        Map<Integer, Integer> lines = new HashMap<>();
        for (JsonElement line : order.getAsJsonArray("productOrderArrayList"))
            lines.put(line.getAsJsonObject().get("product_id").getAsInt(), line.getAsJsonObject().get("quantity").getAsInt());
        assertEquals(Map.of(117, 1, 118, 2), lines);
        // The order's total is the 7300 DA subtotal alone; the 600 DA fee is kept in
        // shipping_price and is not added in.
        assertEquals(7300, order.get("total").getAsInt());
        assertEquals(600, order.get("shipping_price").getAsInt());
        // After a successful order, the local cart is emptied and the cart badge is hidden.
        assertTrue(activity.getCartItems().isEmpty());
        assertFalse(MainActivity.badgeDrawable.isVisible());
    }

    @Test
    public void theOrderNumberShownIsTheStandIns() throws Exception {
        MainActivity activity = cartWithTwoProducts();
        placeOrder(activity, "0551000004");

        // The trailing space pins the id. For id 12, "DIS12 " cannot match inside a longer number
        // such as DIS123.
        String number = "DIS" + orderOf("0551000004").get("id").getAsInt() + " ";
        assertTrue(text(activity, R.id.text1).contains(number));
        // The continue button on the confirmation screen returns to the home destination.
        activity.findViewById(R.id.continuer_btn).performClick();
        AppHost.idle(Duration.ofMillis(300));
        assertEquals(R.id.navigation_home, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void anInvalidPhoneIsRefusedAndNothingIsSent() throws Exception {
        MainActivity activity = cartWithTwoProducts();
        // The order count is taken before the attempt, so the last assertion can show that no
        // order was sent.
        int orders = AppHost.server.orders().size();
        activity.findViewById(R.id.continueBtn).performClick();
        AppHost.idle(Duration.ofMillis(300));
        ((TextView) activity.findViewById(R.id.name1)).setText("Amine");
        ((TextView) activity.findViewById(R.id.phone1)).setText("055123456");
        activity.findViewById(R.id.checkoutBtn).performClick();
        // The two-second idle leaves time for any request to reach the server before the order
        // count is compared.
        AppHost.idle(Duration.ofSeconds(2));

        // The error appears on the phone field's TextInputLayout, and the user stays on
        // CheckoutFragment.
        assertEquals("Please enter a valid phone number1", ((TextInputLayout) activity.findViewById(R.id.phoneBox)).getError().toString());
        assertEquals(R.id.CheckoutFragment, nav(activity).getCurrentDestination().getId());
        assertEquals(orders, AppHost.server.orders().size());
    }

    /**
     * From the start: "Crème hydratante" (1500 DA, discounted) and "Sérum vitamine C" (2900 DA, no
     * discount) into the cart, then Oran (600 DA) as the address from the cart's address button.
     */
    private static MainActivity cartWithTwoProducts() throws Exception {
        MainActivity activity = start();
        openProduct(activity, "Beauté & Santé", "Soins visage", "Crème hydratante");
        // Continue shopping after the first product keeps the flow on product pages. View cart
        // after the second product ends on the cart screen, where the address button is.
        addToCart(activity, R.id.cont_ach_btn);
        openProduct(activity, "Beauté & Santé", "Soins visage", "Sérum vitamine C");
        addToCart(activity, R.id.voir_pan_btn);
        activity.findViewById(R.id.addresse).performClick();
        AppHost.idle(Duration.ofMillis(300));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView wilaya = dialog.findViewById(R.id.auto_complete_wilaya);
        // The dropdown is shown and idled before its adapter entries are scanned for Oran.
        wilaya.showDropDown();
        AppHost.idle(Duration.ofMillis(300));
        for (int i = 0; i < wilaya.getAdapter().getCount(); i++)
            if ("Oran".equals(wilaya.getAdapter().getItem(i))) wilaya.setListSelection(i);
        wilaya.performCompletion();
        dialog.findViewById(R.id.addr_enr_btn).performClick();
        TextView fee = activity.findViewById(R.id.wilaya_name);
        // The wilaya and fee update after the address is saved, so this polls until the cart shows
        // Oran instead of relying on a fixed delay.
        AppHost.waitFor(() -> "Oran".contentEquals(fee.getText()));
        return activity;
    }

    /** The app from its launcher, once the first-start "loading data" dialog has closed. */
    private static MainActivity start() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        // The latest dialog right after launch is the loading dialog. Polling until it closes
        // keeps later clicks from landing behind it.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppHost.waitFor(() -> !loading.isShowing());
        return activity;
    }

    /** The category tab, a category, one of its subcategories, then the product in the list. */
    private static void openProduct(MainActivity activity, String category, String subcategory, String title) throws Exception {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_category);
        AppHost.idle(Duration.ofMillis(300));
        // row only sees children that are laid out, so each list is idled before it is searched.
        row(activity.findViewById(R.id.rv_categories), R.id.name_category, category).performClick();
        AppHost.idle(Duration.ofMillis(300));
        row(activity.findViewById(R.id.rv_sous_categories), R.id.sousCategorieName, subcategory).findViewById(R.id.sousGategItem).performClick();
        // The product list fills in asynchronously and row returns null until the titled product
        // is bound. The wait therefore ends only once the product can be clicked.
        AppHost.waitFor(() -> row(activity.findViewById(R.id.productList), R.id.txtProductName, title) != null);
        row(activity.findViewById(R.id.productList), R.id.txtProductName, title).findViewById(R.id.productItem).performClick();
        AppHost.idle(Duration.ofMillis(500));
    }

    /** On a product's page: Add, then "continue shopping" or "view cart" in the dialog that follows. */
    private static void addToCart(MainActivity activity, int then) throws Exception {
        View add = activity.findViewById(R.id.addToCartButton);
        // Add is clicked only after the product details have loaded, which shows as an enabled
        // button and a non-empty price.
        AppHost.waitFor(() -> add.isEnabled() && ((TextView) activity.findViewById(R.id.priceOfProduct)).length() > 0);
        add.performClick();
        AppHost.idle(Duration.ofMillis(300));
        // then is the id of a button in the dialog shown after adding: cont_ach_btn continues
        // shopping and voir_pan_btn opens the cart.
        ShadowDialog.getLatestDialog().findViewById(then).performClick();
        AppHost.idle(Duration.ofMillis(500));
    }

    /**
     * Goes from the cart to the checkout form and fills a name and the given phone. It then
     * submits and waits until navigation reaches the order-done screen.
     */
    private static void placeOrder(MainActivity activity, String phone) throws Exception {
        activity.findViewById(R.id.continueBtn).performClick();
        AppHost.idle(Duration.ofMillis(300));
        ((TextView) activity.findViewById(R.id.name1)).setText("Amine Test");
        ((TextView) activity.findViewById(R.id.phone1)).setText(phone);
        activity.findViewById(R.id.checkoutBtn).performClick();
        AppHost.waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.OrderDoneFragment);
    }

    private static JsonObject orderOf(String phone) {
        // Finds the profile whose phone matches, then that profile's first order. orElseThrow
        // fails the test with NoSuchElementException when either one is missing. The two order
        // tests use different phones, so each lookup resolves its own order.
        int profile = AppHost.server.profiles().stream()
                .filter(p -> p.has("phone") && phone.equals(p.get("phone").getAsString()))
                .findFirst().orElseThrow().get("id").getAsInt();
        return AppHost.server.orders().stream()
                .filter(o -> o.get("profile_id").getAsInt() == profile).findFirst().orElseThrow();
    }

    private static View row(RecyclerView list, int textId, String text) {
        // Scans only the RecyclerView's current children, so rows that are off screen are not
        // found. A null list or no match returns null, which the wait in openProduct relies on.
        for (int i = 0; list != null && i < list.getChildCount(); i++)
            if (text.contentEquals(((TextView) list.getChildAt(i).findViewById(textId)).getText()))
                return list.getChildAt(i);
        return null;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static NavController nav(MainActivity activity) {
        // The nav host's controller; its current destination tells which screen is open.
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }
}
