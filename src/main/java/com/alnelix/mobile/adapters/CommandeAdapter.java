/*
 * Binds a list of orders to rows of the mes_com_list_item layout. Each row shows the order's
 * number, quantity, total, date and status name, and a status card whose colour comes from a fixed
 * table indexed by the order's status code. Each constructor stores exactly one host fragment,
 * either the in-progress one or the archive one. A tapped row asks that fragment to open the
 * order's details, so the same adapter serves both order lists.
 */
package com.alnelix.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Commande;
import com.alnelix.mobile.ui.OrdersArchiveFragment;
import com.alnelix.mobile.ui.OrdersEncourFragment;

import java.util.ArrayList;

/**
 * The list is held by reference, not copied, so the caller must call the adapter's notify methods
 * after changing it.
 */
public class CommandeAdapter extends RecyclerView.Adapter<CommandeAdapter.ViewHolder>  {
    final ArrayList<Commande> commandeList;
    /**
     * Colour table indexed directly by Commande.getStatus(). Codes 1 through 10 have their own
     * colours. Code 0 and codes from 11 up to the last index all use alnelix2. A status below 0 or
     * past the last index makes the lookup in onBindViewHolder throw.
     */
    final int[] statusCardarr = {R.color.alnelix2, R.color.green1, R.color.orange,R.color.red2,R.color.darkBlue,R.color.grey2,R.color.denim,R.color.green2,R.color.red1,R.color.green2,R.color.red1,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2
            ,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2
            ,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2,R.color.alnelix2};
    OrdersEncourFragment encourFragment;
    OrdersArchiveFragment archiveFragment;
    private final Context context;
    /**
     * Archive-list constructor: encourFragment stays null, and the click handler relies on that
     * null to route taps to archiveFragment.
     */
    public CommandeAdapter(Context Context, ArrayList<Commande> commandeList,OrdersArchiveFragment archiveFragment) {
        this.context = Context;
        this.commandeList = commandeList;
        this.archiveFragment = archiveFragment;

    }

    /**
     * In-progress-list constructor: archiveFragment stays null, and encourFragment takes priority
     * in the click handler.
     */
    public CommandeAdapter(Context Context, ArrayList<Commande> commandeList,OrdersEncourFragment encourFragment) {
        this.context = Context;
        this.commandeList = commandeList;
        this.encourFragment = encourFragment;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView, while RecyclerView itself attaches the view.
        View rowItem = LayoutInflater.from(this.context).inflate(R.layout.mes_com_list_item, parent, false);
        return new ViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Order numbers get a fixed prefix, so a dis of 42 displays as "DIS42".
        holder.dis.setText("DIS" +commandeList.get(position).getDis());
        holder.qte.setText(String.valueOf(commandeList.get(position).getQteArticle()));
        // intValue() truncates the total rather than rounding it. A total of 1499.99 displays as
        // "1499" followed by a space and the currency string.
        holder.total.setText(commandeList.get(position).getTotal().intValue()+" "+context.getResources().getString(R.string.da));
        holder.date.setText(commandeList.get(position).getDates());
        holder.status.setText(commandeList.get(position).getStatusname());
        // The status code selects a colour resource id from statusCardarr, which is then resolved
        // to a colour value through the card's own context.
        holder.statusCard.setCardBackgroundColor(holder.statusCard.getContext().getResources().getColor(statusCardarr[commandeList.get(position).getStatus()]));
        // The lambda captures the position from this bind, so the tap opens whichever order sat at
        // that index when the row was bound. Exactly one fragment is non-null, and the constructor
        // used decides which.
        holder.mes_com.setOnClickListener(v -> {
            if (encourFragment !=null)
                encourFragment.OpenDetailsCommandeFragment(v,commandeList.get(position));
            else
                archiveFragment.OpenDetailsCommandeFragment(v,commandeList.get(position));
        });

    }


    @Override
    public int getItemCount() {
        return commandeList.size();
    }


    /**
     * Looks up every child view once per inflated row, so binding only sets values and never
     * searches the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtProductName;
        final TextView txtProductName3;
        final TextView txtProductName5;
        final TextView textView8;
        final TextView dis;
        final TextView qte;
        final TextView total;
        final TextView date;
        final TextView status;
        final CardView statusCard;
        final ConstraintLayout mes_com;

        public ViewHolder(View itemView) {
            super(itemView);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtProductName3 = itemView.findViewById(R.id.txtProductName3);
            txtProductName5 = itemView.findViewById(R.id.txtProductName5);
            textView8 = itemView.findViewById(R.id.textView8);
            dis = itemView.findViewById(R.id.dis);
            qte = itemView.findViewById(R.id.qte);
            total = itemView.findViewById(R.id.total);
            date = itemView.findViewById(R.id.date);
            status = itemView.findViewById(R.id.status);
            statusCard = itemView.findViewById(R.id.statusCard);
            // mes_com is the row's root container and the only view that gets a click listener.
            mes_com = itemView.findViewById(R.id.mes_com_list_item);
        }
    }
}
