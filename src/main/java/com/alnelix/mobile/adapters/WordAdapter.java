package com.alnelix.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnelix.mobile.databinding.WordListItemBinding;

import java.util.List;

/**
 * Search history rows. The adapter works on the caller's own list (clear, addAll and remove
 * change it too); taps and long taps are handled by SearchFragment as the ListView's listeners.
 */
public class WordAdapter extends ArrayAdapter<String> {

    public WordAdapter(Context context, List<String> words) {
        // Resource 0 is never used, because getView inflates the row layout itself.
        super(context, 0, words);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        WordListItemBinding binding;
        if (convertView == null) {
            binding = WordListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        } else {
            // A recycled row is bound again instead of inflated again.
            binding = WordListItemBinding.bind(convertView);
        }
        binding.txtWord.setText(getItem(position));
        return binding.getRoot();
    }
}
