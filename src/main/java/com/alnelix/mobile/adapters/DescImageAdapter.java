package com.alnelix.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.databinding.DescImageBinding;

import java.util.ArrayList;

/**
 * Images cut out of a product description, one per row. DetailsFragment passes the file names
 * only (its pattern drops the host and folder), so the file manager folder is put back here.
 */
public class DescImageAdapter extends RecyclerView.Adapter<DescImageAdapter.ViewHolder> {
    private final Context context;
    /**
     * Holds the caller's list, not a copy; it is read on every bind, so changes need a notify
     * call.
     */
    private final ArrayList<String> urls;

    public DescImageAdapter(Context context, ArrayList<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the RecyclerView attaches it with the
        // parent's layout params.
        DescImageBinding binding = DescImageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loading into the holder's view replaces any earlier load on that view, so a recycled row
        // never shows the previous image.
        Glide.with(holder.binding.imageView)
                .load("https://shop.example/upload/file_manager/img/" + urls.get(position))
                .into(holder.binding.imageView);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final DescImageBinding binding;

        public ViewHolder(DescImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
