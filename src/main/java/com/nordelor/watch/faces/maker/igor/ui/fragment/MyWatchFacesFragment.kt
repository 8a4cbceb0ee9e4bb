/*
 * Shows the user's watch faces in a three-column grid and switches between favourite and purchased
 * faces with a radio group. Two observers fill separate lists from view model data and then call
 * updateList. The isUpdating observer then hands the list for the checked tab to the adapter and
 * sets the empty text. The adapter is built on the first watch face emission because it needs the
 * user's purchased ids. Tapping a face or the pro button navigates away and clears the activity's
 * sendMyWatchesEvent flag.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.nordelor.watch.faces.maker.igor.Extensions.makeGone
import com.nordelor.watch.faces.maker.igor.Extensions.makeVisible
import com.nordelor.watch.faces.maker.igor.Extensions.navToPurchaseInsideFragment
import com.nordelor.watch.faces.maker.igor.Extensions.navToWatchFaceDetailsFragment
import com.nordelor.watch.faces.maker.igor.Extensions.sendFirebaseEvent
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.databinding.FragmentMyWatchFacesBinding
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.ui.adapter.WatchFaceAdapter
import com.nordelor.watch.faces.maker.igor.utils.Events
import com.nordelor.watch.faces.maker.igor.viewmodel.MyWatchFacesViewModel
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MyWatchFacesFragment : Hilt_MyWatchFacesFragment() {

    lateinit var binding: FragmentMyWatchFacesBinding
    /**
     * Stays null until the user and watch face data have both arrived. As a fragment field it
     * outlives the view, which is why initUI reattaches it.
     */
    var watchFaceAdapter: WatchFaceAdapter? = null

    private val viewModel: MyWatchFacesViewModel by viewModels()
    /**
     * Filled with the favourites from the view model, each converted with toWatchface.
     */
    private val favouriteList = mutableListOf<Watchface>()
    /**
     * Holds only the watch faces whose id is in the user's purchasedWatchface.
     */
    val purchasedList = mutableListOf<Watchface>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached to the container here, because the fragment manager adds it
        // itself.
        binding = FragmentMyWatchFacesBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initObserves()
        // The event is sent only while the activity flag is set. Leaving through a face tap or the
        // pro button sets the flag to false.
        if ((requireActivity() as MainActivity).sendMyWatchesEvent) {
            sendFirebaseEvent(requireContext(), Events.WFACE_MY_WATCHES_CLK)
        }
    }

    private fun initObserves() {
        viewModel.favouriteWatchFaces.observe(viewLifecycleOwner) { list ->
            favouriteList.clear()
            favouriteList.addAll(list.map { it.toWatchface() })
            viewModel.updateList()
        }
        viewModel.user.observe(viewLifecycleOwner) { user ->
            viewModel.watchFaces.observe(viewLifecycleOwner) {
                // Any exception thrown while building the adapter or the purchased list is caught
                // and dropped here.
                runCatching {
                    if (watchFaceAdapter == null) {
                        watchFaceAdapter = WatchFaceAdapter(
                            requireActivity() as MainActivity,
                            user.purchasedWatchface
                        ) {
                            navToWatchFaceDetailsFragment(findNavController(), it)
                            (requireActivity() as MainActivity).sendMyWatchesEvent = false
                        }
                        binding.rvMyWatchFaces.run {
                            layoutManager =
                                GridLayoutManager(requireContext(), 3)
                            adapter = watchFaceAdapter
                        }
                    }
                    purchasedList.clear()
                    // For example, purchased ids [3, 7] and faces with ids 1, 3 and 5 leave only
                    // face 3 in the list.
                    purchasedList.addAll(it.filter {
                        user.purchasedWatchface.contains(it.id)
                    })
                    viewModel.updateList()
                }
            }
        }
        viewModel.isUpdating.observe(viewLifecycleOwner) {
            watchFaceAdapter?.let { adapter ->
                adapter.submitList((if (binding.btnPurchased.isChecked) purchasedList else favouriteList).toList())
                if (favouriteList.isEmpty()) {
                    binding.tvEmpty.makeVisible()
                } else {
                    binding.tvEmpty.makeGone()
                }
            }
        }
    }

    private fun initUI() {
        binding.apply {
            rvMyWatchFaces.apply {
                if (watchFaceAdapter != null) {
                    layoutManager = GridLayoutManager(requireContext(), 3)
                    adapter = watchFaceAdapter
                }
            }
            ivGetPro.setOnClickListener {
                navToPurchaseInsideFragment(findNavController())
                (requireActivity() as MainActivity).sendMyWatchesEvent = false
            }
            // Both buttons only trigger updateList. The isUpdating observer then reads
            // btnPurchased.isChecked to choose which list to show.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.btnFavourites -> viewModel.updateList()
                    R.id.btnPurchased -> viewModel.updateList()
                }
            }
            (requireActivity() as MainActivity).billingHelper.isPro().apply {
                // Tied to the view's lifecycle. The button is only ever hidden here, never shown
                // again.
                observe(viewLifecycleOwner) {
                    if (it == true) {
                        ivGetPro.makeGone()
                    }
                }
            }
        }
    }
}
