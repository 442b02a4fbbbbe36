/*
 * Shows a product's reviews: a bar chart of how ratings spread over one to five stars, the average
 * and count of rated reviews, and a newest-first list. It also routes a request to write a review
 * either to the add-review screen or to the oTPPhoneFragment destination. The product comes from
 * the "product" fragment argument. getReviewsProduct reloads the list and redraws everything each
 * time connectivity turns on and each time the view model reports an add, edit or removal; going
 * offline zeroes the chart instead. reviewArrayList is the shared state: the loader replaces it,
 * and the chart, average, count and the check for the current profile's own review all read it.
 */
package com.alnelix.mobile;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alnelix.mobile.adapters.ReviewAdapter;
import com.alnelix.mobile.model.ArrReview;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.viewmodel.RatingReviewViewModel;
import com.google.android.material.card.MaterialCardView;
import com.taufiqrahman.reviewratings.BarLabels;
import com.taufiqrahman.reviewratings.RatingReviews;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RatingReviewFragment extends Fragment {
    private ReviewAdapter myAdapter;
    RecyclerView rv;
    ArrayList<ArrReview> reviewArrayList  = new ArrayList<>();
    RatingReviewViewModel ratingReviewViewModel;
    RatingBar ratingBar;
    TextView ratingAvg ,totalRating;
    public Product product;
    RatingReviews ratingReviews ,ratingReviews1;
    MaterialRatingBar simpleRatingBar;
    ConstraintLayout ratingConst ,add_new_review_const ;
    EditText commentText ;
    TextView write_a_review,no_inernet;
    ImageView addComment ,attachImage ,imag;
    CircleImageView cancel ;
    MaterialCardView imagCard ;
    /**
     * Overwritten from the "session" preference on each tap before it is read, so its starting
     * value is never used for routing.
     */
    Boolean sessionFromCash = true;
     /**
      * False until the first connectivity value arrives, so taps before then show the offline
      * toast instead of navigating.
      */
     boolean isConnected;
     /**
      * Replaced by getArguments() in onViewCreated; the tap handlers add "from", "product" and
      * "rating" to it before navigating.
      */
     Bundle bundle = new Bundle();

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_rating_review, container, false);
        // Scoped to this fragment, so the isAdd, isEdited and isRemoved signals observed below
        // belong to this fragment's view model.
        ratingReviewViewModel = new ViewModelProvider(this).get(RatingReviewViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
        // Starts with an empty list so the recycler has an adapter before any reviews load;
        // getReviewsProduct fills it later through updateExampleList.
        myAdapter = new ReviewAdapter(getContext(),new ArrayList<>(),this,null);
        rv.setAdapter(myAdapter);
        // One span with orientation 1 (vertical), which gives a single-column vertical list.
        rv.setLayoutManager(new StaggeredGridLayoutManager(1,1));
        // requireArguments throws if the fragment was opened without arguments; a missing
        // "product" key leaves product null, and the connectivity observer then skips loading.
        product = requireArguments().getParcelable("product");
        ((MainActivity) requireActivity()).getConnection(no_inernet);
        // Connected reloads the reviews; disconnected zeroes the chart through showNoReviews.
        new ConnectionLiveData(requireContext()).observe(getViewLifecycleOwner(), model -> {
            if (model.getIsConnected()) {
                isConnected =true;
                if(product!=null) {
                    getReviewsProduct();
                }
            } else {
                isConnected=false;
                showNoReviews();
            }
        });
        // Each of these view model signals triggers a full reload; the Boolean value itself is
        // ignored.
        ratingReviewViewModel.isAdd.observe(getViewLifecycleOwner(), aBoolean -> {getReviewsProduct();});
        ratingReviewViewModel.isEdited.observe(getViewLifecycleOwner(), aBoolean -> {getReviewsProduct();});
        ratingReviewViewModel.isRemoved.observe(getViewLifecycleOwner(), aBoolean -> {getReviewsProduct();});
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("session", MODE_PRIVATE);
        bundle = getArguments();
        write_a_review.setOnClickListener(view1 -> {
            // Offline shows a toast. Online goes to the add-review screen only when the "session"
            // preference exists and is true; every other case goes to the oTPPhoneFragment
            // destination.
            if(isConnected) {
                bundle.putString("from", "ratingReview");
                if (sharedPreferences.contains("session")) {
                    sessionFromCash = sharedPreferences.getBoolean("session", false);
                    if (sessionFromCash) {
                        bundle.putParcelable("product",requireArguments().getParcelable("product"));
                        // Carries the star value currently shown on the small rating bar to the
                        // add-review screen.
                        bundle.putFloat("rating",simpleRatingBar.getRating());
                        Navigation.findNavController(view1).navigate(R.id.action_RatingReviewFragment_to_AddReviewFragment,bundle);
                    } else {
                        Navigation.findNavController(view1).navigate(R.id.action_RatingReviewFragment_to_oTPPhoneFragment,bundle);
                    }
                } else {
                    Navigation.findNavController(view1).navigate(R.id.action_RatingReviewFragment_to_oTPPhoneFragment,bundle);
                }
            }else{
                Toast.makeText(getContext(), R.string.aucune_connexion_internet, Toast.LENGTH_LONG).show();
            }
        });
        // Same routing as the write-a-review tap, but it passes on the rating just chosen and
        // finds the nav controller from the fragment's root view.
        simpleRatingBar.setOnRatingChangeListener((materialRatingBar, rating) -> {
            if(isConnected) {
                bundle.putString("from", "ratingReview");
                if (sharedPreferences.contains("session")) {
                    sessionFromCash = sharedPreferences.getBoolean("session", false);
                    if (sessionFromCash) {
                        bundle.putParcelable("product",requireArguments().getParcelable("product"));
                        bundle.putFloat("rating",rating);
                        Navigation.findNavController(requireView()).navigate(R.id.action_RatingReviewFragment_to_AddReviewFragment,bundle);
                    } else {
                        Navigation.findNavController(requireView()).navigate(R.id.action_RatingReviewFragment_to_oTPPhoneFragment,bundle);
                    }
                } else {
                    Navigation.findNavController(requireView()).navigate(R.id.action_RatingReviewFragment_to_oTPPhoneFragment,bundle);
                }
            }else{
                Toast.makeText(getContext(), R.string.aucune_connexion_internet, Toast.LENGTH_LONG).show();
            }
        });
        // Asking the parent not to intercept keeps scroll gestures inside the list when it sits in
        // another scrolling container; returning false leaves the event to the list itself.
        rv.setOnTouchListener((v1, event) -> {
            v1.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    /**
     * Draws an all-zero distribution. The average and count still come from reviewArrayList, so
     * they read 0.0 and 0 before any load and keep the last loaded values after one.
     */
    private void showNoReviews() {
        int percentageOfRating[] = {0, 0, 0, 0, 0};
        // The second widget always gets five bars at the maximum of 100 with blank labels, a fixed
        // full-length grey set.
        int value[] = {100, 100, 100, 100, 100};
        String[] labelList = { "  ", "  ", "  ", "  ", "  "};
        ratingReviews.createRatingBars(100,  BarLabels.STYPE3, getResources().getColor(R.color.denim), percentageOfRating);
        ratingReviews1.createRatingBars(100,  labelList, getResources().getColor(R.color.grey3), value);
        float averageRating = calculateAverageRating(reviewArrayList);
        ratingAvg.setText(Float.toString(averageRating));
        ratingBar.setRating(averageRating);
        totalRating.setText(String.valueOf(calculateValidReviewsCount(reviewArrayList)));
    }

    private void initializeViews(View view) {
        no_inernet = view.findViewById(R.id.no_inernet);
        ratingConst = view.findViewById(R.id.rating_const);
        add_new_review_const = view.findViewById(R.id.add_new_review_const);
        rv = view.findViewById(R.id.comments_recycler);
        commentText = view.findViewById(R.id.comment_text);
        ratingAvg = view.findViewById(R.id.rating_avg);
        totalRating = view.findViewById(R.id.total_rating);
        ratingBar = view.findViewById(R.id.ratingBar);
        simpleRatingBar = view.findViewById(R.id.simple_rating_bar);
        write_a_review = view.findViewById(R.id.write_a_review);
        addComment = view.findViewById(R.id.add_comment);
        attachImage = view.findViewById(R.id.attach_image);
        imagCard = view.findViewById(R.id.image_card);
        imag = view.findViewById(R.id.imag);
        cancel = view.findViewById(R.id.cancel);
        ratingReviews = view.findViewById(R.id.rating_reviews);
        ratingReviews1 = view.findViewById(R.id.rating_reviews1);
    }


    public void getReviewsProduct() {
        // Each emission replaces reviewArrayList before anything reads it; the profile check and
        // the calculators depend on that order.
        ratingReviewViewModel.getReviewsProduct(product.getId()).observe(getViewLifecycleOwner(), arrayList -> {
            reviewArrayList = arrayList;
            if (!arrayList.isEmpty()) {
                int[] percentageOfRating = calculatePercentageOfRatings(reviewArrayList);
                int[] value = {100, 100, 100, 100, 100};
                String [] labelList = { "  ", "  ", "  ", "  ", "  "};
                // Hides the add-review area once the current profile already has a review in the
                // list.
                if (isProfileDoReviewBefore()) {
                    add_new_review_const.setVisibility(View.GONE);
                } else {
                    add_new_review_const.setVisibility(View.VISIBLE);
                }
                ratingReviews.createRatingBars(100,  BarLabels.STYPE3, getResources().getColor(R.color.denim), percentageOfRating);
                ratingReviews1.createRatingBars(100,  labelList, getResources().getColor(R.color.grey3), value);
                // Sorts in descending order of updated_at because item2 is compared to item1, so
                // the most recently updated review comes first. The percentages above do not
                // depend on order.
                Collections.sort(reviewArrayList,(item1, item2)->item2.getUpdated_at().compareTo(item1.getUpdated_at()));
                myAdapter.updateExampleList(reviewArrayList);
                float averageRating = calculateAverageRating(reviewArrayList);
                ratingAvg.setText(Float.toString(averageRating));
                ratingBar.setRating(averageRating);
                totalRating.setText(String.valueOf(calculateValidReviewsCount(reviewArrayList)));
            } else {
                showNoReviews();
                // With no reviews the add-review area is always shown, and the adapter is handed
                // the empty list.
                add_new_review_const.setVisibility(View.VISIBLE);
                myAdapter.updateExampleList(reviewArrayList);
            }
        });
    }
    /**
     * Linear scan of reviewArrayList: returns true at the first review whose user id equals
     * MainActivity.profile_id, and false for an empty list.
     */
    public boolean isProfileDoReviewBefore() {
        for(ArrReview review: reviewArrayList){
            if(review.getFastuser().getId()==MainActivity.profile_id){
                return true;}
        }
        return false;
    }
    /**
     * Only forwards the id; any reload comes from the view model signals observed in
     * onViewCreated.
     */
    public void cancelReviewProduct(Integer Id) {
        ratingReviewViewModel.cancelReviewProduct(Id);
    }

    /**
     * Returns five whole-number percentages, ordered from 5 stars down to 1 star.
     */
    public static int[] calculatePercentageOfRatings(ArrayList<ArrReview> reviewList) {
        if (reviewList.isEmpty()) {
            return new int[]{0, 0, 0, 0, 0};
        }

        int[] ratingsCount = new int[5];
        int totalRatedReviews = 0;

        for (ArrReview review : reviewList) {
            int rating = review.getRating();
            if (rating > 0) {
                // Index 5 - rating puts 5 stars at index 0 and 1 star at index 4, so ratings must
                // lie in 1..5; reviews rated 0 or below are not counted.
                ratingsCount[5 - rating]++;
                totalRatedReviews++;
            }
        }

        // Reached when no review has a positive rating; this also keeps the division below from
        // dividing by zero.
        if (totalRatedReviews == 0) {
            return new int[]{0, 0, 0, 0, 0};
        }

        // Calculate the percentage of each rating based on the valid rated reviews
        for (int i = 0; i < ratingsCount.length; i++) {
            // Integer division truncates, so the sum can fall below 100: ratings 5, 5 and 4 give
            // counts {2,1,0,0,0} over 3, which become {66,33,0,0,0}.
            ratingsCount[i] = (ratingsCount[i] * 100) / totalRatedReviews;
        }

        return ratingsCount;
    }

    public static float calculateAverageRating(ArrayList<ArrReview> reviewList) {
        if (reviewList.size() == 0) {
            return 0;
        }

        int totalRating = 0;
        int count = 0;

        for (ArrReview review : reviewList) {
            if (review.getRating() > 0) {
                totalRating += review.getRating();
                count++;
            }
        }

        // A non-empty list with no positive rating gives count 0 and NaN here; Math.round(NaN) is
        // 0, so the method then returns 0.0.
        float averageRating = (float) totalRating / count;
        // Rounds to one decimal: ratings 5, 4 and 4 average 4.333…, which times 10 is 43.33,
        // rounds to 43 and divides back to 4.3.
        averageRating = Math.round(averageRating * 10.0f) / 10.0f;

        return averageRating;
    }

    /**
     * Uses the same positive-rating filter as the calculators above, so the total shown matches
     * the reviews behind the average.
     */
    public static int calculateValidReviewsCount(ArrayList<ArrReview> reviewList) {
        return (int) reviewList.stream().filter(review -> review.getRating() > 0).count();
    }
}
