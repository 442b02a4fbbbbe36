/*
 * Tests of the product details screen, each reaching it through openFromHome, which taps the home
 * "for you" card with a given title and waits until the details screen shows that title. They
 * cover the shown prices, the sizes in stock, similar products, quantities added to the cart with
 * a cap at 9999, reviews that require an OTP login first, refusal of blank reviews, and likes that
 * show up in the wish list. Most tests store their own profile id with AppHost.storedProfile
 * before starting, because the static server keeps what every test sends. Server-side checks
 * filter by product id so they match only this test's records.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @Test
    public void openingAProductFromHomeShowsItsTitlePriceAndVariants() throws Exception {
        AppHost.storedProfile(90901, false); // its own profile: views other tests record reorder profile 0's home
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        openFromHome(activity, "T-shirt coton S");

        assertEquals("T-shirt coton S", text(activity, R.id.nameOfProduct));
        assertEquals("1200 DA", text(activity, R.id.priceOfProduct));
        assertEquals("1500", text(activity, R.id.priceOfProduct2));
        // Size L is out of stock at the stand-in, so only S and M are offered.
        RecyclerView sizes = activity.findViewById(R.id.rvTaille);
        // The sizes list fills after the product loads; two children means both sizes in stock are
        // bound.
        AppHost.waitFor(() -> sizes.getChildCount() > 1);
        assertEquals(2, sizes.getAdapter().getItemCount());
        // Index 1 is the second size offered, M, since L is left out.
        assertEquals("M", ((TextView) sizes.getChildAt(1).findViewById(R.id.txtTaille)).getText().toString());
        // Opening the product records a view at the server under product id 109.
        assertTrue(AppHost.server.views().stream().anyMatch(v -> v.get("product_id").getAsInt() == 109));
        // Similar products: the rest of its item group, itself left out.
        RecyclerView similar = activity.findViewById(R.id.rv_similar_products);
        // Waits until the similar-products section is visible and both other items of the group
        // are bound.
        AppHost.waitFor(() -> activity.findViewById(R.id.cons_lay_similar_products).getVisibility() == View.VISIBLE
                && similar.getChildCount() == 2);
        assertEquals("T-shirt coton M", ((TextView) similar.getChildAt(0).findViewById(R.id.txtProductName)).getText().toString());
        assertEquals("T-shirt coton L", ((TextView) similar.getChildAt(1).findViewById(R.id.txtProductName)).getText().toString());
    }

    @Test
    public void choosingASizeAndAddingTwoPutsThemInTheCart() throws Exception {
        AppHost.storedProfile(90902, false);
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        openFromHome(activity, "T-shirt coton S");
        RecyclerView sizes = activity.findViewById(R.id.rvTaille);
        AppHost.waitFor(() -> sizes.getChildCount() > 1);
        // Child 1 is size M; one tap on plus brings the quantity to 2, as the badge check shows.
        sizes.getChildAt(1).performClick();
        activity.findViewById(R.id.plusBtn).performClick();
        activity.findViewById(R.id.addToCartButton).performClick();
        AppHost.idle(Duration.ofMillis(300));

        // The badge counts units, not lines: two units of M give 2, while the cart below holds a
        // single line.
        assertEquals(2, MainActivity.badgeDrawable.getNumber());
        Dialog added = ShadowDialog.getLatestDialog();
        // trim because the dialog's product name may carry surrounding spaces.
        assertEquals("T-shirt coton M", ((TextView) added.findViewById(R.id.productName)).getText().toString().trim());
        // voir_pan_btn in the added-to-cart dialog opens the cart tab.
        added.findViewById(R.id.voir_pan_btn).performClick();
        AppHost.idle(Duration.ofMillis(500));
        assertEquals(R.id.navigation_cart, destination(activity));
        RecyclerView cart = activity.findViewById(R.id.cartList);
        assertEquals(1, cart.getAdapter().getItemCount());
        assertEquals("T-shirt coton M", ((TextView) cart.getChildAt(0).findViewById(R.id.txtProductName)).getText().toString());
        assertEquals("2", ((TextView) cart.getChildAt(0).findViewById(R.id.txtQuantity)).getText().toString());
    }

    @Test
    public void aTypedQuantityOver9999PutsJust9999OfANewProductInTheCart() throws Exception {
        AppHost.storedProfile(90903, false);
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        openFromHome(activity, "Mini hachoir");
        // Tapping the quantity opens a dialog whose Quantity field takes a typed value;
        // cont_ach_btn1 confirms it.
        activity.findViewById(R.id.txtQuantity).performClick();
        Dialog quantity = ShadowDialog.getLatestDialog();
        ((TextView) quantity.findViewById(R.id.Quantity)).setText("12000");
        quantity.findViewById(R.id.cont_ach_btn1).performClick();
        activity.findViewById(R.id.addToCartButton).performClick();

        // 12000 was typed, but the cart takes at most 9999 of a product not yet in it.
        assertEquals(9999, MainActivity.badgeDrawable.getNumber());
    }

    /** Native graphics: ImageView.setImageURI decodes the picked file with ImageDecoder, as a device does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLoggedInUsersFourStarReviewWithAPhotoIsListedAndHeldByTheServer() throws Exception {
        // No profile is stored before this start, so there is no session and rating must ask for
        // login.
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        openFromHome(activity, "Mini hachoir");
        // Rating is login-gated: the stars lead to the phone step of OTP first.
        ((MaterialRatingBar) activity.findViewById(R.id.simple_rating_bar)).setRating(4);
        AppHost.idle(Duration.ofMillis(500));
        assertEquals(R.id.oTPPhoneFragment, destination(activity));
        ((TextView) activity.findViewById(R.id.phone)).setText("661234509");
        activity.findViewById(R.id.get_otp).performClick();
        AppHost.idle(Duration.ofMillis(300));
        ShadowDialog.getLatestDialog().findViewById(R.id.whatsApp).performClick();
        AppHost.waitFor(() -> destination(activity) == R.id.oTPCodeFragment);
        ((TextView) activity.findViewById(R.id.otp_view)).setText(String.valueOf(AppHost.server.otpCode("0661234509")));
        activity.findViewById(R.id.btn_next).performClick();
        // A successful login returns to the details screen that asked for it.
        AppHost.waitFor(() -> destination(activity) == R.id.detailsFragment2);
        AppHost.idle(Duration.ofMillis(1000));

        ((MaterialRatingBar) activity.findViewById(R.id.simple_rating_bar)).setRating(4);
        AppHost.idle(Duration.ofMillis(500));
        assertEquals(R.id.AddReviewFragment, destination(activity));
        ((TextView) activity.findViewById(R.id.comment_text)).setText("Petit mais efficace.");
        activity.findViewById(R.id.attach_image).performClick();
        AppHost.idle(Duration.ofMillis(300));
        // Waits for the picker's progress indicator to hide before the cancelled result for
        // request 20 is delivered.
        AppHost.waitFor(() -> activity.findViewById(R.id.progress1).getVisibility() != View.VISIBLE);
        AppHost.cancelPick(activity, 20);
        activity.findViewById(R.id.add_comment).performClick();
        // A second tap before the reply sends nothing more.
        activity.findViewById(R.id.add_comment).performClick();
        // Sending the review returns to the details screen; waitFor then holds until the reviews
        // list exists and has a row bound.
        AppHost.waitFor(() -> destination(activity) == R.id.detailsFragment2 && activity.findViewById(R.id.comments_recycler) != null
                && ((RecyclerView) activity.findViewById(R.id.comments_recycler)).getChildCount() > 0);

        RecyclerView reviews = activity.findViewById(R.id.comments_recycler);
        assertEquals("Petit mais efficace.", ((TextView) reviews.getChildAt(0).findViewById(R.id.comment)).getText().toString());
        List<JsonObject> held = AppHost.server.reviews(103);
        // Exactly one review is held for product 103 even though send was tapped twice.
        assertEquals(1, held.size());
        assertEquals(4, held.get(0).get("rating").getAsInt());
        // The review carries the logged-in user's id, read from the static
        // MainActivity.profile_id.
        assertEquals((int) MainActivity.profile_id, held.get(0).get("fastuser_id").getAsInt());
        assertEquals(1, held.get(0).getAsJsonArray("typeimgs").size());
    }

    @Test
    public void anEmptyReviewTextIsNotSent() throws Exception {
        // This profile is stored as signed in, so write_a_review opens the form without an OTP
        // step.
        AppHost.storedProfile(7702, true);
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        openFromHome(activity, "Jean slim");
        activity.findViewById(R.id.write_a_review).performClick();
        AppHost.idle(Duration.ofMillis(500));
        assertEquals(R.id.AddReviewFragment, destination(activity));

        ((TextView) activity.findViewById(R.id.comment_text)).setText("   ");
        View send = activity.findViewById(R.id.add_comment);
        assertFalse(send.isEnabled());
        // The click is made anyway; the form must stay on screen and the server must hold no
        // review for product 112.
        send.performClick();
        AppHost.idle(Duration.ofMillis(1000));
        assertEquals(R.id.AddReviewFragment, destination(activity));
        assertTrue(AppHost.server.reviews(112).isEmpty());
    }

    @Test
    public void likingAProductListsItInTheWishList() throws Exception {
        AppHost.storedProfile(7701, true);
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        openFromHome(activity, "Machine espresso");
        activity.findViewById(R.id.like_image).performClick();
        AppHost.idle(Duration.ofMillis(500));
        // One like from this user makes the counter read "1 J'aime".
        assertEquals("1 J'aime", text(activity, R.id.likes_text));

        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        AppHost.idle(Duration.ofMillis(500));
        // wishList on the account tab opens the list of liked products.
        activity.findViewById(R.id.wishList).performClick();
        AppHost.waitFor(() -> activity.findViewById(R.id.productList) != null
                && ((RecyclerView) activity.findViewById(R.id.productList)).getChildCount() > 0);
        RecyclerView wishList = activity.findViewById(R.id.productList);
        // The wish list holds only the product liked above.
        assertEquals(1, wishList.getAdapter().getItemCount());
        assertEquals("Machine espresso", ((TextView) wishList.getChildAt(0).findViewById(R.id.txtProductName)).getText().toString());
    }

    /** Taps the home "for you" card with that title and waits for the details screen to show it. */
    private static void openFromHome(MainActivity activity, String title) throws InterruptedException {
        // The cards come from the server, so waitFor holds until at least one is bound.
        RecyclerView forYou = activity.findViewById(R.id.listOfItems2);
        AppHost.waitFor(() -> forYou.getChildCount() > 0);
        // Only the first card whose name matches is tapped; if none match, nothing is clicked and
        // the waitFor below times out.
        for (int i = 0; i < forYou.getChildCount(); i++) {
            View card = forYou.getChildAt(i);
            if (title.equals(((TextView) card.findViewById(R.id.txtProductName)).getText().toString())) {
                card.findViewById(R.id.productItem).performClick();
                break;
            }
        }
        // Waits for the details view to exist and show this title, so a screen still loading
        // another product does not pass.
        AppHost.waitFor(() -> activity.findViewById(R.id.nameOfProduct) != null && title.equals(text(activity, R.id.nameOfProduct)));
        // One more second of looper time lets the rest of the screen, such as sizes and the rating
        // bar, load before the test acts.
        AppHost.idle(Duration.ofMillis(1000));
    }

    /**
     * Casts the view to TextView; an id of another view type throws ClassCastException.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the current destination id from the nav host's controller, matching it against R.id
     * destination ids.
     */
    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }
}
