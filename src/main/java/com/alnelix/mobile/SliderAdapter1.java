/*
 * Shows the images of one post in a slider. Each URL is built by joining a base path, chosen by
 * the post's type, with the image's own file path. A tapped image opens the full-screen viewer
 * with the list, the index and the post type. An item with a null or empty URL shows a placeholder
 * instead.
 */
package com.alnelix.mobile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.activities.ImageDetaills;
import com.alnelix.mobile.model.Imag;
import com.alnelix.mobile.model.Post;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class SliderAdapter1 extends SliderViewAdapter<SliderAdapter1.Holder> {
    final ArrayList<Imag> imagArrayList;
    Context context;
/**
 * The post whose type picks the image folder and is forwarded to the viewer.
 */
Post postitem;

    public SliderAdapter1(ArrayList<Imag> imagArrayList,Post postitem, Context context) {
        this.imagArrayList = imagArrayList;
        this.postitem = postitem;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item1, parent, false);

        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder viewHolder, final int position) {
        String imageUrl = imagArrayList.get(position).getUrl();

        // This branch attaches no click listener and only sets the placeholder.
        if (imageUrl == null || imageUrl.isEmpty()) {
            viewHolder.imageView.setImageResource(R.drawable.placeholder_image); // Default image
        } else {
            // Post type 2 uses the "imgrv" folder, and any other value uses "img_posts". For
            // example, type 2 with "a.jpg" ends in "imgrv/a.jpg".
            String baseUrl = (postitem.getPost_type() == 2) ? "https://media.example/upload/images/imgrv/" : "https://media.example/upload/images/img_posts/";
            String finalUrl = baseUrl + imageUrl;

            Glide.with(viewHolder.imageView)
                    .load(finalUrl)
                    .into(viewHolder.imageView);

            // Besides the list and the index, this intent adds a "post" marker and the post type,
            // which the viewer intent in SliderAdapter does not send.
            viewHolder.imageView.setOnClickListener(view -> {
                ImageDetaills imageDetaills = new ImageDetaills();
                Intent intent = new Intent(new Intent(context, imageDetaills.getClass()));
                intent.putExtra(Intent.EXTRA_STREAM, imagArrayList);
                intent.putExtra("post", "post");
                intent.putExtra("imag", position);
                intent.putExtra("post_type", postitem.getPost_type());
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getCount() {
        // There is one slide per image, placeholders included.
        return imagArrayList.size();
    }


    public static class Holder extends SliderViewAdapter.ViewHolder {
        final ImageView imageView;

        public Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
