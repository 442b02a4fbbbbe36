/*
 * Binds each notification to a row showing its title, message and timestamp, and turns a tap into
 * a navigation. The tap handler copies selected entries of the notification's data into the
 * "NotificationData" SharedPreferences. It then reads them back in a fixed order: page id, product
 * id, order id, root. The first of these that is present leads to a navigate call and a full clear
 * of that store, so the later checks find nothing. Every destination is an action that starts at
 * the notification screen, run on the NavController passed in by the hosting fragment.
 */
package com.alnelix.mobile.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.alnelix.mobile.R
import com.alnelix.mobile.databinding.NotificationItemBinding
import com.alnelix.mobile.model.Notification

class NotificationAdapter(
    val context: Context,
    private val stringList: List<Notification>,
    val navController: NavController
) : RecyclerView.Adapter<NotificationAdapter.StringViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val binding = NotificationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StringViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        holder.bind(stringList[position])
    }

    override fun getItemCount(): Int = stringList.size

    /**
     * Declared inner so bind can use the adapter's context and navController.
     */
    inner class StringViewHolder(private val binding: NotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Notification) {
            binding.notificationTitle.text = item.title
            binding.notificationMessage.text = item.message
            binding.notificationTimestamp.text = item.timestamp
            binding.root.setOnClickListener {
                // Tapping a notification with no data map does nothing.
                if (item.data != null){
                    val detailsData=item.data?.get("data")
                    val detailsProductId=item.data?.get("product")
                    val detailsOrderId=item.data?.get("order")
                    val root=item.data?.get("root")
                    val query=item.data?.get("query")
                    // putString with a null value removes the key, so contains() below is true
                    // only for entries the data map held. apply() updates the in-memory store at
                    // once, so the reads right after see these values before the disk write
                    // finishes.
                    val sharedPrefs = context.getSharedPreferences("NotificationData", Context.MODE_PRIVATE)
                    sharedPrefs.edit().apply {
                        putString("data",detailsData)
                        putString("productId",detailsProductId)
                        putString("orderId",detailsOrderId)
                        putString("root",root)
                        putString("query",query)
                        apply()
                    }
                    // A data value of "1" to "4" picks home, category, cart or notifications; any
                    // other value navigates nowhere.
                    if (sharedPrefs.contains("data")) {
                        val pageId = sharedPrefs.getString("data", "")
                        when (pageId) {
                            "1" -> {
                                val bundle1 = Bundle().apply {
                                    putString("previus", "notification")
                                }
                                navController.navigate(R.id.action_notification_to_navigation_home, bundle1)
                            }
                            "2" -> {
                                val bundle1 = Bundle().apply {
                                    putString("previus", "notification")
                                }
                                navController.navigate(R.id.action_notification_to_navigation_category, bundle1)
                            }
                            "3" -> {
                                val bundle1 = Bundle().apply {
                                    putString("previus", "notification")
                                }
                                navController.navigate(R.id.action_notification_to_navigation_cart, bundle1)
                            }
                            "4" -> {
                                val bundle1 = Bundle().apply {
                                    putString("previus", "notification")
                                }
                                navController.navigate(R.id.action_notification_to_navigation_notifications, bundle1)
                            }
                        }
                        // Runs whether or not a branch matched, so a present data key always wipes
                        // productId, orderId, root and query, and the checks below are skipped.
                        sharedPrefs.edit().apply {
                            clear()
                            apply()
                        }
                    }
                    // Holds a value only when the data map had no "data" entry; for example,
                    // {"product":"12"} opens the details screen with Id "12".
                    if (sharedPrefs.contains("productId")) {
                        val Productid = sharedPrefs.getString("productId", "")
                        val bundle1 = Bundle().apply {
                            putString("Id", Productid.toString())
                            putString("previus", "notification")
                        }
                        navController.navigate(R.id.action_notification_to_detailsFragment2, bundle1)
                        sharedPrefs.edit().apply {
                            clear()
                            apply()
                        }
                    }
                    // Checked after product, so a map holding both product and order opens only
                    // the product details, because the clear above removed orderId.
                    if (sharedPrefs.contains("orderId")) {
                        val OrderId = sharedPrefs.getString("orderId", "")
                        val bundle1 = Bundle().apply {
                            putString("Id", OrderId.toString())
                            putString("previus", "notification")
                        }
                        navController.navigate(R.id.action_notification_to_CommandeDetailesFragment, bundle1)
                        sharedPrefs.edit().apply {
                            clear()
                            apply()
                        }
                    }
                    // The list screen gets root, and gets query under "query1", with no "previus"
                    // marker; a missing query arrives as "" from the default.
                    if (sharedPrefs.contains("root")) {
                        val Root = sharedPrefs.getString("root", "")
                        val Query = sharedPrefs.getString("query", "")
                        val bundle1 = Bundle().apply {
                            putString("root", Root.toString())
                            putString("query1", Query .toString())
                        }
                        navController.navigate(R.id.action_notification_to_ProductListFragment, bundle1)
                        sharedPrefs.edit().apply {
                            clear()
                            apply()
                        }
                    }
                }
            }
        }
    }
}
