/*
 * Binds product reviews into RecyclerView rows. Each row shows the author photo and name, the
 * comment, a verified mark, up to three attached images, the star rating and a relative age label,
 * and wires the edit, delete and image-viewer actions. The adapter is hosted by a
 * RatingReviewFragment or a DetailsFragment. Every text lookup, navigation and delete call goes to
 * fragment when it is non-null and otherwise to fragment1, so at least one must be set. The list
 * is held by reference and replaced in place through updateExampleList, which uses a DiffUtil
 * callback keyed on review id to send row changes.
 */
package com.alnelix.mobile.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.DetailsFragment;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.RatingReviewFragment;
import com.alnelix.mobile.activities.ImageDetaills;
import com.alnelix.mobile.databinding.RatingReviewItemBinding;
import com.alnelix.mobile.model.ArrReview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ProductVH> {

    /**
     * Held by reference, not copied. updateExampleList clears and refills this same object, so the
     * caller must pass a mutable list.
     */
    private final List<ArrReview> exampleList;
    private final Context context;
    /**
     * Preferred host for strings, navigation and deletes. When it is null, every one of those
     * calls goes to fragment1 instead.
     */
    RatingReviewFragment fragment;
    DetailsFragment fragment1;

    public ReviewAdapter(Context context, List<ArrReview> exampleList, RatingReviewFragment fragment, DetailsFragment fragment1) {
        this.context = context;
        this.exampleList = exampleList;
        this.fragment = fragment;
        this.fragment1 = fragment1;
    }

    @NonNull
    @Override
    public ProductVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RatingReviewItemBinding binding = RatingReviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductVH holder, int position) {
        ArrReview currentitem = exampleList.get(position);
        holder.bind(currentitem);
    }

    @Override
    public int getItemCount() {
        return exampleList.size();
    }

    /**
     * The diff is computed before the list is cleared because ExampleDiffCallback keeps this same
     * exampleList object as its old list. Clearing first would make the old list empty, and the
     * diff would report every row as inserted. After the refill, dispatchUpdatesTo sends the
     * insert, remove, move and change events to this adapter.
     */
    public void updateExampleList(List<ArrReview> newExampleList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ExampleDiffCallback(exampleList, newExampleList));
        exampleList.clear();
        exampleList.addAll(newExampleList);
        diffResult.dispatchUpdatesTo(this);
    }

    public class ProductVH extends RecyclerView.ViewHolder {

        private final RatingReviewItemBinding binding;

        public ProductVH(RatingReviewItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Sets or hides every optional part of the row on each call, because a recycled holder
         * keeps whatever the previous review left in its views.
         */
        public void bind(ArrReview review) {

            // With no profile image the default drawable is set explicitly, so a recycled row does
            // not keep the previous author's photo.
            if (review.getFastuser().getTypeimg() != null)
                Glide.with(binding.photo).load("https://shop.example/upload/images/imgus/" + review.getFastuser().getTypeimg().getUrl()).into(binding.photo);
            else
                binding.photo.setImageResource(R.drawable.profile_imag);

            // The author name is set on every bind, with or without a comment.
            binding.profileName.setText(review.getFastuser().getFullname());
            if (review.getComment() != null) {
                binding.comment.setVisibility(View.VISIBLE);

                // The name is laid out right-to-left when the current profile language is "ar" and
                // left-to-right otherwise. This is applied only when the review has a comment.
                if (MainActivity.profile.getLang().equals("ar"))
                    binding.profileName.setTextDirection(View.TEXT_DIRECTION_RTL);
                else
                    binding.profileName.setTextDirection(View.TEXT_DIRECTION_LTR);

                binding.comment.setText(review.getComment());
            } else
                binding.comment.setVisibility(View.GONE);

            // The verified mark shows only when isValide returns exactly 1.
            if (review.isValide() == 1)
                binding.verifiedPurchase.setVisibility(View.VISIBLE);
            else
                binding.verifiedPurchase.setVisibility(View.GONE);

            // Edit and remove controls appear only on the current user's own review, matched by
            // comparing the author id with MainActivity.profile_id.
            if (review.getFastuser().getId() == MainActivity.profile_id) {
                binding.editComment.setVisibility(View.VISIBLE);
                binding.removeComment.setVisibility(View.VISIBLE);
            } else {
                binding.editComment.setVisibility(View.GONE);
                binding.removeComment.setVisibility(View.GONE);
            }

            // Up to three images are shown. With no list or an empty list, all cards are hidden.
            if (review.getTypeimgs() != null && !review.getTypeimgs().isEmpty()) {
                // Each branch sets all three card visibilities, so a row recycled from a review
                // with more images hides the extra cards. With four or more images, only the first
                // three are loaded.
                if (review.getTypeimgs().size() == 1) {
                    binding.imageCard.setVisibility(View.VISIBLE);
                    Glide.with(binding.imag).load("https://shop.example/upload/images/imgrv/" + review.getTypeimgs().get(0).getUrl()).into(binding.imag);
                    binding.imageCard2.setVisibility(View.GONE);
                    binding.imageCard3.setVisibility(View.GONE);

                } else if (review.getTypeimgs().size() == 2) {
                    binding.imageCard.setVisibility(View.VISIBLE);
                    binding.imageCard2.setVisibility(View.VISIBLE);
                    Glide.with(binding.imag).load("https://shop.example/upload/images/imgrv/" + review.getTypeimgs().get(0).getUrl()).into(binding.imag);
                    Glide.with(binding.imag2).load("https://shop.example/upload/images/imgrv/" + review.getTypeimgs().get(1).getUrl()).into(binding.imag2);
                    binding.imageCard3.setVisibility(View.GONE);

                } else if (review.getTypeimgs().size() >= 3) {
                    binding.imageCard.setVisibility(View.VISIBLE);
                    binding.imageCard2.setVisibility(View.VISIBLE);
                    binding.imageCard3.setVisibility(View.VISIBLE);

                    Glide.with(binding.imag).load("https://shop.example/upload/images/imgrv/" + review.getTypeimgs().get(0).getUrl()).into(binding.imag);
                    Glide.with(binding.imag2).load("https://shop.example/upload/images/imgrv/" + review.getTypeimgs().get(1).getUrl()).into(binding.imag2);
                    Glide.with(binding.imag3).load("https://shop.example/upload/images/imgrv/" + review.getTypeimgs().get(2).getUrl()).into(binding.imag3);
                }
            } else {
                binding.imageCard.setVisibility(View.GONE);
                binding.imageCard2.setVisibility(View.GONE);
                binding.imageCard3.setVisibility(View.GONE);
            }

            // The server timestamp is read to whole seconds; its fraction and Z are left unparsed.
            binding.ratingBar.setRating(review.getRating());

            // Shows the time elapsed since the last update as a relative label
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                Date updatedate = sdf.parse(review.getUpdated_at());
                // The update time and the current time both go through the same format-then-parse
                // round trip in the same zone, so the subtraction compares values built the same
                // way.
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+1"));
                updatedate = sdf.parse(sdf.format(updatedate));

                Date Currentdate = new Date();
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+1"));
                Currentdate = sdf.parse(sdf.format(Currentdate));
                // The difference is in milliseconds, and toSeconds truncates it, so 59.9 s counts
                // as 59 and still reads as now. A negative age, when the stored time is ahead of
                // the device clock, also falls into the first branch.
                long diff = Currentdate.getTime() - updatedate.getTime();
                long diffrenceInSec = TimeUnit.MILLISECONDS.toSeconds(diff);

                // The unit is chosen by the first threshold the age falls under: under 60 s shows
                // now, under an hour shows minutes, under a day hours, under a week days, and
                // under 30 days weeks. Under 365 days it shows months of 30 days, and beyond that
                // years of 365 days. Each count is floored: 5400 s gives 1 hour, and 864000 s (10
                // days) gives 1 week.
                if (diffrenceInSec < 60) {
                    binding.lastUpdated.setText(R.string.maintenant);
                } else if (diffrenceInSec < 3600) {
                    if (fragment != null) {
                        long allMinutes = diffrenceInSec / 60;
                        binding.lastUpdated.setText(allMinutes + " " + fragment.getString(R.string.m));
                    } else {
                        long allMinutes = diffrenceInSec / 60;
                        binding.lastUpdated.setText(allMinutes + " " + fragment1.getString(R.string.m));
                    }
                } else if (diffrenceInSec < 86400) {
                    if (fragment != null) {
                        long allhours = diffrenceInSec / 3600;
                        binding.lastUpdated.setText(allhours + " " + fragment.getString(R.string.h));
                    } else {
                        long allhours = diffrenceInSec / 3600;
                        binding.lastUpdated.setText(allhours + " " + fragment1.getString(R.string.h));
                    }
                } else if (diffrenceInSec < 604800) {
                    long alldays = diffrenceInSec / 86400;
                    if (fragment != null)
                        binding.lastUpdated.setText(alldays + " " + fragment.getString(R.string.j));
                    else
                        binding.lastUpdated.setText(alldays + " " + fragment1.getString(R.string.j));
                } else if (diffrenceInSec < 2592000) {
                    long allweeks = diffrenceInSec / 604800;
                    if (fragment != null)
                        binding.lastUpdated.setText(allweeks + " " + fragment.getString(R.string.s));
                    else
                        binding.lastUpdated.setText(allweeks + " " + fragment1.getString(R.string.s));
                } else if (diffrenceInSec < 31536000) {
                    long allmonths = diffrenceInSec / 2592000;
                    if (fragment != null)
                        binding.lastUpdated.setText(allmonths + fragment.getString(R.string.mo));
                    else
                        binding.lastUpdated.setText(allmonths + " " + fragment1.getString(R.string.mo));
                } else {
                    long allyears = diffrenceInSec / 31536000;
                    if (fragment != null)
                        binding.lastUpdated.setText(allyears + " " + fragment.getString(R.string.a));
                    else
                        binding.lastUpdated.setText(allyears + " " + fragment1.getString(R.string.a));
                }
            } catch (ParseException e) {
                // On a ParseException the label is not set during this bind; the error is only
                // logged.
                Log.d("TAG", "bind: " + e.getMessage());
            }

            // Opens the add-review screen with this review and the host fragment's product. The
            // navigation action is picked per host because each action id starts from a different
            // destination.
            binding.editComment.setOnClickListener(v -> {
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("arrReview", review);
                if (fragment != null) {
                    bundle2.putParcelable("product", fragment.product);
                    Navigation.findNavController(v).navigate(R.id.action_RatingReviewFragment_to_AddReviewFragment, bundle2);
                } else {
                    bundle2.putParcelable("product", fragment1.product);
                    Navigation.findNavController(v).navigate(R.id.action_detailsFragment2_to_AddReviewFragment, bundle2);
                }
            });

            // Asks for confirmation before deleting, reusing the log-out dialog layout with its
            // title and buttons given new text.
            binding.removeComment.setOnClickListener(v -> {

                Dialog mDialog = new Dialog(context);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(R.layout.log_out_dialoge);
                mDialog.show();

                // Window settings are applied after show(). The width spans the parent, and the
                // transparent background lets the layout's own shape show through.
                Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                mDialog.getWindow().setGravity(Gravity.CENTER);
                mDialog.setCanceledOnTouchOutside(true);

                TextView title = mDialog.findViewById(R.id.textView10);
                title.setText(R.string.supprimer_votre_avis_pour_tout_le_monde);
                TextView annulerBtn = mDialog.findViewById(R.id.annuler_btn);
                annulerBtn.setText(R.string.discard);
                TextView confirmerBtn = mDialog.findViewById(R.id.se_deconnecter_btn);
                confirmerBtn.setText(R.string.supprimer);

                annulerBtn.setOnClickListener(view1 -> mDialog.dismiss());
                // Sends the review id to the host fragment's delete call and closes the dialog.
                // The adapter does not remove the row itself.
                confirmerBtn.setOnClickListener(view12 -> {
                    if (fragment != null)
                        fragment.cancelReviewProduct(review.getId());
                    else
                        fragment1.cancelReviewProduct(review.getId());
                    mDialog.dismiss();
                });

            });
            // Opens the full-screen image viewer with the whole image list and the tapped index.
            // The three card listeners differ only in that index (0, 1, 2), and a card is hidden
            // whenever no image fills it.
            binding.imageCard.setOnClickListener(view -> {
                ImageDetaills anImage = new ImageDetaills();
                Intent intent = new Intent(new Intent(context, anImage.getClass()));
                intent.putExtra(Intent.EXTRA_STREAM, review.getTypeimgs());
                intent.putExtra("imag", 0);//put our selected image position
                intent.putExtra("typeimg", 2);
                context.startActivity(intent);
            });
            binding.imageCard2.setOnClickListener(v -> {
                ImageDetaills anImage = new ImageDetaills();
                Intent intent = new Intent(new Intent(context, anImage.getClass()));
                intent.putExtra(Intent.EXTRA_STREAM, review.getTypeimgs());
                intent.putExtra("imag", 1);//put our selected image position
                intent.putExtra("typeimg", 2);
                context.startActivity(intent);
            });
            binding.imageCard3.setOnClickListener(view -> {
                ImageDetaills anImage = new ImageDetaills();
                Intent intent = new Intent(new Intent(context, anImage.getClass()));
                intent.putExtra(Intent.EXTRA_STREAM, review.getTypeimgs());
                intent.putExtra("imag", 2);//put our selected image position
                intent.putExtra("typeimg", 2);
                context.startActivity(intent);
            });
        }
    }

    private static class ExampleDiffCallback extends DiffUtil.Callback {
        private final List<ArrReview> oldList;
        private final List<ArrReview> newList;

        public ExampleDiffCallback(List<ArrReview> oldList, List<ArrReview> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ArrReview oldItem = oldList.get(oldItemPosition);
            ArrReview newItem = newList.get(newItemPosition);
            // Rows count as the same item when their review ids match. Objects.equals compares the
            // ids by value even when they are boxed.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }

}
