/*
 * Feeds a RecyclerView of order tracking steps, showing only the first step until toggleShowAll is
 * called and every step afterwards. On each bind, onBindViewHolder reads the shared showAll flag,
 * hides or restores the row, fills in name, date and icon, and attaches a click handler. That
 * handler opens the dialer with a number taken from the row's date text when the step name
 * mentions an agent. The fragment supplies the string and drawable resources, while the context
 * inflates rows and starts the dialer.
 */
package com.alnelix.mobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.CommandeDetailesFragment;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Tracking;

import java.util.ArrayList;

public class TrackingAdapter extends RecyclerView.Adapter<TrackingAdapter.ViewHolder>{

    private final Context context;
    final ArrayList<Tracking> trackingList;
    final CommandeDetailesFragment fragment;
    /**
     * Read on every bind; while false, only position 0 takes up space in the list.
     */
    private boolean showAll = false; // مبدئيًا نعرض العنصر الأول فقط

    public TrackingAdapter(Context context,ArrayList<Tracking> trackingList, CommandeDetailesFragment fragment) {
        this.context = context;
        this.trackingList = trackingList;
        this.fragment=fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tracking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // إذا لم يكن "عرض الكل" مفعلاً، يتم إظهار العنصر الأول فقط
        if (!showAll && position != 0) {
            // إخفاء كل العناصر ما عدا الأول
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,
                    0));
            return;
        } else {
            // إظهار العنصر عادي
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

// الكود الخاص بتحديث بيانات العنصر (الاسم، التاريخ، الأيقونة)
        holder.name_tracking.setText(trackingList.get(position).getName());
        holder.date_tracking.setText(trackingList.get(position).getDates());

// التحكم في حالة العنصر (created)
        if (trackingList.get(position).getName().equals(fragment.getString(R.string.created))) {
            holder.TextView.setVisibility(View.GONE);
            holder.icon_tracking.setBackground(fragment.getResources().getDrawable(R.drawable.shopping_cart_1));
        } else {
            // The extra TextView appears on non-created steps only when the list is expanded.
            if (showAll) {
                holder.TextView.setVisibility(View.VISIBLE);
            } else {
                holder.TextView.setVisibility(View.GONE);
            }
            Glide.with(holder.icon_tracking)
                    .load(trackingList.get(position).getIcon())
                    .into(holder.icon_tracking);
        }

        // The check reads the displayed name text, so "Agent" or the Arabic term anywhere in it
        // qualifies; the number is then cut from the displayed date text, not from a model field.
        holder.root.setOnClickListener(view->{
            if(holder.name_tracking.getText().toString().contains("Agent")||
                    holder.name_tracking.getText().toString().contains("عون")){
                String phone = extractPhoneNumber(holder.date_tracking.getText().toString());
                if(phone!=null&&!phone.isEmpty()){
                    initiatePhoneCall(phone);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return trackingList.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, which is what lets collapsed rows run the visible
     * branch again.
     */
    public void toggleShowAll() {
        showAll = !showAll;
        notifyDataSetChanged(); // تحديث العرض بعد تغيير الحالة
    }

    public boolean isShowAll() {
        return showAll;
    }

    /**
     * Looks up the row's views once per inflated layout so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ConstraintLayout root;
        final TextView name_tracking,date_tracking;
        final ImageView icon_tracking;
        final TextView TextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root=itemView.findViewById(R.id.root);
            name_tracking = itemView.findViewById(R.id.name_tracking);
            date_tracking = itemView.findViewById(R.id.date_tracking);
            icon_tracking = itemView.findViewById(R.id.icon_tracking);
            TextView = itemView.findViewById(R.id.TextView);

        }
    }

    /**
     * Returns the last space-separated token: date text "Tel 0555 12" gives "12". Empty text
     * splits to [""], so "" comes back and the caller's isEmpty check skips the call. Text made
     * only of spaces splits to no tokens, so null comes back.
     */
    private String extractPhoneNumber(String address) {
        String[] parts = address.split(" ");
        // افتراض أن رقم الهاتف هو آخر شيء في النص
        if (parts.length > 0) {
            return parts[parts.length - 1];
        }
        return null;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still presses call, so
     * no call permission is involved.
     */
    private void initiatePhoneCall(String phoneNumber) {
            // إنشاء نية لفتح تطبيق الاتصال.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);

    }

}
