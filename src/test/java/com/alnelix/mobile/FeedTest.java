/*
 * Exercises the feed tab of MainActivity against AppHost's in-process server: posts shown in a
 * ViewPager2, likes, comments and replies, and adding a post's product to the cart from a feed
 * link. Tests that act as a user store a profile through openFeedTab before launch. They then read
 * that profile's posts back with serverPost to check that each action reached the server. A row is
 * reached by moving the pager to a position and taking the view holder from the pager's internal
 * RecyclerView. Comment actions go through the latest dialog by way of send.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /** Starts the app (logged in as the profile when it is not 0) and opens the feed tab. */
    private static ViewPager2 openFeedTab(int profileId) throws Exception {
        // A profile id of 0 stores nothing, so the feed opens as a guest. Any other id is stored
        // before launch, so the app starts logged in as that profile.
        if (profileId != 0) {
            AppHost.storedProfile(profileId, true);
        }
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_feed1);
        AppHost.idle(Duration.ofMillis(500));
        ViewPager2 pager = activity.findViewById(R.id.videoPager);
        // Waits until the first posts are bound, so no test reads rows from an empty pager.
        AppHost.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        return pager;
    }

    /** The feed row at the position, after swiping the pager there. */
    private static View row(ViewPager2 pager, int position) {
        // setCurrentItem with false jumps without smooth scrolling. The idle lets the pager bind
        // the row before its view holder is read.
        pager.setCurrentItem(position, false);
        AppHost.idle(Duration.ofMillis(300));
        // ViewPager2 hosts its pages in a RecyclerView as its first child, so the row for an
        // adapter position is read from there.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonObject serverPost(int profileId, int index) {
        // Returns the server's list of posts for a profile, indexed in the same order as the pager
        // positions the tests read.
        return AppHost.server.posts(profileId).get(index);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Types the text in the open comments dialog and sends it. */
    private static void send(Dialog comments, String text) {
        EditText input = comments.findViewById(R.id.newCommentText);
        // The field is focused before the text is appended. Send is then clicked with whatever the
        // field holds, including an empty string.
        input.requestFocus();
        input.append(text);
        comments.findViewById(R.id.sendNewComment).performClick();
    }

    @Test
    public void feedTabShowsTheServersPostsWithTheirAuthorsAndLikeCounts() throws Exception {
        ViewPager2 pager = openFeedTab(0);
        JsonObject first = serverPost(0, 0), video = serverPost(0, 1);

        View row = row(pager, 0);
        assertEquals(first.get("body").getAsString(), text(row, R.id.caption));
        assertEquals(first.get("likes_count").getAsString(), text(row, R.id.likeCount));
        // Glide stores its request in this tag on the avatar view. Its string form must contain
        // the author's image path under /imgus/.
        Object avatar = row.findViewById(R.id.avatar).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(avatar).contains("/imgus/" + first.getAsJsonObject("author_").get("url").getAsString()));

        View videoRow = row(pager, 1);
        assertEquals(video.get("body").getAsString(), text(videoRow, R.id.caption));
        // The second post is the video one, so its row shows the player view.
        assertEquals(View.VISIBLE, videoRow.findViewById(R.id.playerView).getVisibility());
    }

    @Test
    public void likingAPostRaisesItsCountAndUnlikingLowersIt() throws Exception {
        ViewPager2 pager = openFeedTab(880101);
        int before = serverPost(880101, 0).get("likes_count").getAsInt();
        View row = row(pager, 0);

        // Each click toggles the like. The first click is awaited through the server's is_liked,
        // then the server count and the row must both read before + 1. For example, 12 becomes 13,
        // and the second click brings both back to 12.
        row.findViewById(R.id.likeBtn).performClick();
        AppHost.waitFor(() -> serverPost(880101, 0).get("is_liked").getAsBoolean());
        assertEquals(before + 1, serverPost(880101, 0).get("likes_count").getAsInt());
        assertEquals(String.valueOf(before + 1), text(row, R.id.likeCount));

        row.findViewById(R.id.likeBtn).performClick();
        AppHost.waitFor(() -> !serverPost(880101, 0).get("is_liked").getAsBoolean());
        assertEquals(before, serverPost(880101, 0).get("likes_count").getAsInt());
        assertEquals(String.valueOf(before), text(row, R.id.likeCount));
    }

    @Test
    public void aCommentALoggedInUserAddsShowsUnderThePost() throws Exception {
        ViewPager2 pager = openFeedTab(880102);
        // The third post loads the last page; comments still refresh after it.
        row(pager, 2);
        // Waits until every server post is in the adapter, so the fourth post, at index 3, can be
        // opened.
        AppHost.waitFor(() -> pager.getAdapter().getItemCount() == AppHost.server.posts(880102).size());
        row(pager, 3).findViewById(R.id.commentBtn).performClick();
        AppHost.idle(Duration.ofMillis(300));
        Dialog comments = ShadowDialog.getLatestDialog();

        send(comments, "Oui, livraison à Oran ?");
        RecyclerView list = comments.findViewById(R.id.rv_full_comments);
        // The new comment is awaited at position 0 because the dialog lists comments newest first.
        AppHost.waitFor(() -> list.getChildCount() > 0
                && text(list.getChildAt(0), R.id.comment).equals("Oui, livraison à Oran ?"));

        // Newest first, with the edit and delete icons of its author.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.edit_comment).getVisibility());
        // The server's comments for that post must contain the new body as a JSON field.
        assertTrue(serverPost(880102, 3).get("comments").toString().contains("\"body\":\"Oui, livraison à Oran ?\""));
        // The row is re-read after the comment, and its comment count must equal the dialog list's
        // item count.
        assertEquals(String.valueOf(list.getAdapter().getItemCount()), text(row(pager, 3), R.id.comment_number));
    }

    @Test
    public void aReplyShowsUnderItsComment() throws Exception {
        ViewPager2 pager = openFeedTab(880103);
        row(pager, 0).findViewById(R.id.commentBtn).performClick();
        AppHost.idle(Duration.ofMillis(300));
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_full_comments);
        send(comments, "Quel est le prix du Oud ?");
        AppHost.waitFor(() -> text(list.getChildAt(0), R.id.comment).equals("Quel est le prix du Oud ?"));

        // Tapping reply on the comment makes the next send go under it instead of becoming a new
        // top-level comment.
        list.getChildAt(0).findViewById(R.id.replayText).performClick();
        send(comments, "6500 DA");
        AppHost.waitFor(() -> ((RecyclerView) list.getChildAt(0).findViewById(R.id.replay_rv1)).getChildCount() > 0);

        RecyclerView replies = list.getChildAt(0).findViewById(R.id.replay_rv1);
        assertEquals("Quel est le prix du Oud ?", text(list.getChildAt(0), R.id.comment));
        // endsWith allows the reply row to show a prefix before the reply's body.
        assertTrue(text(replies.getChildAt(0), R.id.comment).endsWith("6500 DA"));
        // On the server, only the comment whose body starts with "Quel est" may contain the reply
        // among its children; every other comment must not.
        for (JsonElement comment : serverPost(880103, 0).getAsJsonArray("comments")) {
            String children = comment.getAsJsonObject().get("children").toString();
            assertEquals(comment.getAsJsonObject().get("body").getAsString().startsWith("Quel est"), children.contains("6500 DA"));
        }
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        ViewPager2 pager = openFeedTab(880104);
        String before = serverPost(880104, 0).get("comments").toString();
        row(pager, 0).findViewById(R.id.commentBtn).performClick();
        AppHost.idle(Duration.ofMillis(300));

        // An empty send must show the veuillezSaisirUnCommentaire toast. The server's comments
        // JSON must also stay unchanged after a one-second wait.
        send(ShadowDialog.getLatestDialog(), "");
        AppHost.idle(Duration.ofSeconds(1));

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.veuillezSaisirUnCommentaire), ShadowToast.getTextOfLatestToast());
        assertEquals(before, serverPost(880104, 0).get("comments").toString());
    }

    @Test
    public void addingAPostsProductFromTheFeedLinkPutsItInTheCart() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent().setData(Uri.parse("https://www.shop.example/Feed")));
        RecyclerView feed = activity.findViewById(R.id.feedList);
        AppHost.waitFor(() -> feed.getAdapter() != null && feed.getChildCount() > 0);
        // The product name shown on the first feed row is what the cart line must carry
        // afterwards.
        String product = text(feed.getChildAt(0), R.id.product_name);

        feed.getChildAt(0).findViewById(R.id.add_to_cart).performClick();
        AppHost.idle(Duration.ofMillis(300));
        // View cart in the dialog shown after adding navigates to the cart, which must then hold
        // exactly one line.
        ShadowDialog.getLatestDialog().findViewById(R.id.voir_pan_btn).performClick();
        AppHost.idle(Duration.ofMillis(500));

        assertEquals(R.id.navigation_cart,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals(1, activity.getCartItems().size());
        assertEquals(product, activity.getCartItems().get(0).getTitle());
    }
}
