/*
 * Shows the stored notifications in a single-column list, with the last stored entry at the top.
 * onCreateView inflates the view binding, and onViewCreated loads the saved JSON array through
 * getNotifications. It then hands the list and the navigation controller to NotificationAdapter,
 * and onDestroyView drops the binding.
 */
package com.alnelix.mobile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alnelix.mobile.adapters.NotificationAdapter
import com.alnelix.mobile.databinding.FragmentNotifications1Binding
import com.alnelix.mobile.model.Notification
import com.google.gson.Gson

class NotificationsFragment1 : Fragment() {

    private var _binding: FragmentNotifications1Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private val gson = Gson()

    companion object {
        private const val PREF_NAME = "NotificationPreferences"
        private const val KEY_NOTIFICATIONS = "notifications"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotifications1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A span count of one makes the staggered grid behave as a plain vertical list.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.rvNotification.layoutManager = layoutManager
        val navController = Navigation.findNavController(view)
        // Reversed so the last element of the stored array shows first; for example, stored [A, B,
        // C] displays C, B, A.
        val notifications = getNotifications(requireContext()).reversed()
        val adapter = NotificationAdapter(requireContext(), notifications, navController)
        binding.rvNotification.adapter = adapter
    }

    private fun getNotifications(context: Context): List<Notification> {
        val sharedPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // This is null when nothing has been saved under the key, which gives an empty list below.
        val json = sharedPrefs.getString(KEY_NOTIFICATIONS, null)
        return if (json != null) {
            // Convert JSON back to List<Notification>
            gson.fromJson(json, Array<Notification>::class.java).toList()
        } else {
            emptyList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }
}
