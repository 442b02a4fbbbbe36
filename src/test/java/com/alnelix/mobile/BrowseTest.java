/*
 * Checks the browsing screens through the real app, against the server AppHost starts. The tests
 * cover the home rows and collections, the category tab down to one subcategory's products,
 * loading the next page on scroll, brand and keyword lists opened from link intents, and the empty
 * state. They also order an offer through checkout and read the order back from the server, and
 * show a list offline from what home cached. Each test starts the app afresh with AppHost.start.
 * The product names and counts asserted are the ones that server's catalogue returns.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Profile;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Test
    public void homeShowsThePromoTheCollectionsAndTheForYouProducts() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        RecyclerView forYou = activity.findViewById(R.id.listOfItems2);
        // Polling on the "for you" adapter waits for home's replies, and the promo and banner rows
        // are checked only after that.
        AppHost.waitFor(() -> forYou.getAdapter() != null && forYou.getAdapter().getItemCount() > 0);

        // The promo row holds discounted products only; the home asks for 20 "for you" products.
        List<String> promo = titles(activity.findViewById(R.id.listOfItems));
        assertTrue(promo.contains("Blender 600W") && !promo.contains("Blender 1000W"));
        assertEquals(20, forYou.getAdapter().getItemCount());
        // Collections: the slider's three slides, then the three banner cards of two items each.
        ViewPager2 slides = (ViewPager2) ((SliderView) activity.findViewById(R.id.image_slider)).getChildAt(0);
        assertEquals(3, slides.getAdapter().getItemCount());
        for (int banner : new int[]{R.id.banner2, R.id.banner3, R.id.banner4}) {
            RecyclerView items = activity.findViewById(banner);
            // Each banner's card is the RecyclerView's grandparent, and it must be visible, not
            // only filled.
            assertEquals(View.VISIBLE, ((View) items.getParent().getParent()).getVisibility());
            assertEquals(2, items.getAdapter().getItemCount());
        }
    }

    @Test
    public void theCategoryTabListsTheCategoriesAndASubcategoryOpensJustItsProducts() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        // The test waits for start-up to cache the categories under the "category" preferences
        // before opening the tab.
        AppHost.waitFor(() -> activity.getSharedPreferences("category", Context.MODE_PRIVATE).contains("category"));
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_category);
        AppHost.idle(Duration.ofMillis(500));

        RecyclerView categories = activity.findViewById(R.id.rv_categories);
        assertEquals(List.of("Électroménager", "Mode", "Beauté & Santé", "Alimentation"), texts(categories, R.id.name_category));
        // Row 1 is "Mode", and tapping it lists its subcategories in the second RecyclerView.
        categories.getChildAt(1).performClick();
        AppHost.idle(Duration.ofMillis(500));
        RecyclerView subcategories = activity.findViewById(R.id.rv_sous_categories);
        assertEquals(List.of("Vêtements homme", "Chaussures"), texts(subcategories, R.id.sousCategorieName));
        // Tapping "Chaussures" must open a list of that subcategory's products only; the set
        // comparison ignores their order.
        subcategories.getChildAt(1).findViewById(R.id.sousGategItem).performClick();

        RecyclerView list = loadedList(activity);
        assertEquals(Set.of("Baskets running noir", "Baskets running blanc", "Sandales cuir"), Set.copyOf(titles(list)));
    }

    @Test
    public void scrollingToTheEndOfAListLoadsTheNextPage() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        RecyclerView forYou = activity.findViewById(R.id.listOfItems2);
        AppHost.waitFor(() -> forYou.getAdapter() != null && forYou.getAdapter().getItemCount() > 0);
        // affich_tout opens the full "for you" list on the list screen.
        activity.findViewById(R.id.affich_tout).performClick();

        // 41 products, 40 to a page.
        RecyclerView list = loadedList(activity);
        assertEquals(40, list.getAdapter().getItemCount());
        // Scrolling to position 39, the last one loaded, has to fetch page 2, which holds the one
        // remaining product.
        list.scrollToPosition(39);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 41);
    }

    @Test
    public void aBrandListAndAKeywordListShowOnlyTheirProducts() throws Exception {
        // A link to a brand path opens that brand's list directly, with the banner card shown.
        MainActivity activity = AppHost.start(link("/store/tassili-tech"));
        RecyclerView brandList = loadedList(activity);
        assertEquals(Set.of("Blender 1000W", "Machine espresso", "Aspirateur sans sac", "Aspirateur balai"),
                Set.copyOf(titles(brandList)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_card).getVisibility());

        // The "Maison" collection on home: its second item searches "blender".
        MainActivity home = AppHost.start(AppHost.launcherIntent());
        RecyclerView maison = home.findViewById(R.id.banner3);
        AppHost.waitFor(() -> maison.getAdapter() != null);
        AppHost.idle(Duration.ofMillis(500));
        maison.getChildAt(1).findViewById(R.id.collectionImage).performClick();
        assertEquals(Set.of("Blender 600W", "Blender 1000W"), Set.copyOf(titles(loadedList(home))));
    }

    @Test
    public void aListWithNoProductsShowsItsEmptyState() throws Exception {
        // For a keyword with no match, the list must still become visible with zero items, and the
        // subcategory row must be hidden.
        MainActivity activity = AppHost.start(link("/Search?keyword=introuvable"));
        AppHost.idle(Duration.ofMillis(500));
        View shimmer = activity.findViewById(R.id.shimmer);
        // The shimmer shows while the list loads, so waiting for it to go means the reply has been
        // handled.
        AppHost.waitFor(() -> shimmer.getVisibility() != View.VISIBLE);

        RecyclerView list = activity.findViewById(R.id.productList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_sub_category).getVisibility());
    }

    @Test
    public void anEcodymOfferOrderedFromItsListReachesTheServerWithItsProduct() throws Exception {
        // A returning user with a delivery address (an id of its own, so its product views don't
        // reorder the anonymous user's "for you" list).
        Profile profile = new Profile(70701, "fr", "browse-test");
        profile.setAddress(new ArrayList<>(List.of(new Address(null, 16, "Maison", "0555700701", "Alger", 400.0,
                "Hydra", 1603, "Rue des Pins", true, true))));
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The same version code as in the other tests, so start-up keeps this stored profile.
        context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putInt("version_code", 56).commit();
        context.getSharedPreferences("Profile", Context.MODE_PRIVATE).edit().putString("Profile", new Gson().toJson(profile)).commit();

        MainActivity activity = AppHost.start(link("/ecodym"));
        RecyclerView offers = loadedList(activity);
        assertEquals(4, offers.getAdapter().getItemCount());
        View first = offers.getChildAt(0);
        assertEquals("Machine espresso", ((TextView) first.findViewById(R.id.txtProductName)).getText().toString());
        first.findViewById(R.id.productItem).performClick();
        AppHost.idle(Duration.ofMillis(500));
        TextView price = activity.findViewById(R.id.priceOfProduct);
        // Waits for the details screen to load; 17900 is the price the order line must carry.
        AppHost.waitFor(() -> price.getText().toString().startsWith("17900"));
        activity.findViewById(R.id.addToCartButton).performClick();
        AppHost.idle(Duration.ofMillis(500));
        // For this offer, adding to the cart must lead straight to checkout.
        assertEquals(R.id.CheckoutFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());

        ((EditText) activity.findViewById(R.id.name1)).setText("Nadia Ecodym");
        ((EditText) activity.findViewById(R.id.phone1)).setText("0555700701");
        // The server is shared by every test in the run, so orders for offer 801 are counted first
        // and the new order is found by that index.
        int before = ecodymOrders(801).size();
        activity.findViewById(R.id.checkoutBtn).performClick();
        AppHost.waitFor(() -> ecodymOrders(801).size() > before);

        // The new order's first line must name product 104 at 17900.
        JsonObject line = ecodymOrders(801).get(before).getAsJsonArray("productOrderArrayList").get(0).getAsJsonObject();
        assertEquals(104, line.get("product_id").getAsInt());
        assertEquals(17900, line.get("price").getAsInt());
    }

    @Test
    public void offlineAListShowsTheProductsCachedByHome() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        RecyclerView promo = activity.findViewById(R.id.listOfItems);
        AppHost.waitFor(() -> promo.getAdapter() != null && promo.getAdapter().getItemCount() > 0);
        // Clearing the active network makes the app see no connection from here on.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        activity.findViewById(R.id.offres).performClick();
        AppHost.idle(Duration.ofSeconds(1));
        RecyclerView list = activity.findViewById(R.id.productList);
        // Offline, the offers list must show as many products as the promo row home loaded, with
        // no shimmer left running.
        assertEquals(promo.getAdapter().getItemCount(), list.getAdapter().getItemCount());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.shimmer).getVisibility());
    }

    private static android.content.Intent link(String path) {
        return AppHost.launcherIntent().setData(Uri.parse("https://www.shop.example" + path));
    }

    /** The product grid of the list screen now shown, once its first page is in. */
    private static RecyclerView loadedList(MainActivity activity) throws InterruptedException {
        // The idle lets navigation create the list screen before productList is looked up.
        AppHost.idle(Duration.ofMillis(500));
        RecyclerView list = activity.findViewById(R.id.productList);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AppHost.idle(Duration.ofMillis(200));
        return list;
    }

    /** The product names a list shows, scrolled through from first to last. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position makes its view holder bound; a RecyclerView keeps views
            // only for rows near the screen, and findViewHolderForAdapterPosition returns null for
            // the others.
            list.scrollToPosition(i);
            AppHost.idle(Duration.ofMillis(20));
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtProductName)).getText().toString());
        }
        return titles;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only the children currently attached are read, so this fits lists short enough to lie
        // fully on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<JsonObject> ecodymOrders(int offer) {
        List<JsonObject> found = new ArrayList<>();
        // orders() holds every order the shared server has received, and any order without an
        // ecodym_product_id, or with a JSON null there, is skipped.
        for (JsonObject order : AppHost.server.orders()) {
            JsonElement id = order.get("ecodym_product_id");
            if (id != null && !id.isJsonNull() && id.getAsInt() == offer) found.add(order);
        }
        return found;
    }
}
