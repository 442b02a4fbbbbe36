/*
 * Shows a list of filter strings and highlights the one whose position is stored in the fragment's
 * `singleitem_Selection_position`. A tap first reports the string to the optional click listener.
 * It then redraws the previously selected row, stores the tapped position and redraws that row.
 */
package com.alnelix.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.mobile.R;
import com.alnelix.mobile.SearchFragment;
import com.alnelix.mobile.databinding.FiltreItemBinding;

import java.util.List;

public class FiltreAdapter extends RecyclerView.Adapter<FiltreAdapter.StringVH> {
    private final Context context;
    private final List<String> stringList;
    private final SearchFragment fragment;

    private OnItemClickListener onItemClickListener;

    // Interface pour gérer les clics
    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public FiltreAdapter(List<String> stringList, Context context, SearchFragment fragment) {
        this.stringList = stringList;
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public StringVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FiltreItemBinding binding = FiltreItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new StringVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StringVH holder, int position) {
        // Color is chosen per bind: greyG for the stored selection, grey1 for every other row.
        holder.bind(stringList.get(position),  fragment.singleitem_Selection_position==position ?
                fragment.requireActivity().getColor(R.color.greyG):context.getColor(R.color.grey1),position);
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class StringVH extends RecyclerView.ViewHolder {
        private final FiltreItemBinding binding;

        public StringVH(FiltreItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        public void bind(String item,int color,int position) {
            binding.filtreText.setText(item);
            binding.getRoot().setBackgroundColor(color);
            // Redraws the old row before changing the stored position, so it rebinds
            // unhighlighted. For example, with 2 selected and row 5 tapped, row 2 turns grey1 and
            // row 5 turns greyG. `position` is the one captured at this bind.
            binding.getRoot().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
                notifyItemChanged(fragment.singleitem_Selection_position);
                fragment.singleitem_Selection_position = position;
                notifyItemChanged(fragment.singleitem_Selection_position);
            });
        }
    }
}
