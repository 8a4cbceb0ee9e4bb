/*
 * Shows a three-column grid of watch faces for the category passed in the navigation arguments,
 * and sets the screen title to that category's title. The grid's adapter is built once, when the
 * view model first emits a user, using that user's purchased faces. After that, every face list
 * the view model emits is filtered to the category and submitted to the adapter. The Get Pro
 * button is hidden once billing reports pro status.
 */
package com.nordelor.watch.faces.maker.igor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.nordelor.watch.faces.maker.igor.ui.adapter.WatchFaceAdapter
import com.nordelor.watch.faces.maker.igor.databinding.FragmentWatchFaceListBinding
import com.nordelor.watch.faces.maker.igor.viewmodel.WatchFaceListViewModel
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class WatchFaceListFragment : Hilt_WatchFaceListFragment() {
    private val watchFaceListViewModel by viewModels<WatchFaceListViewModel>()
    private val args by navArgs<WatchFaceListFragmentArgs>()
    private lateinit var binding: FragmentWatchFaceListBinding
    /**
     * Stays null until the first user value arrives. It lives on the fragment, not the view, so a
     * recreated view reuses it.
     */
    private var watchFaceAdapter: WatchFaceAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWatchFaceListBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).showBanner()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initObservers()
    }

    private fun initObservers() {
        with(watchFaceListViewModel) {
            user.observe(viewLifecycleOwner) { user ->
                if (watchFaceAdapter != null) return@observe

                watchFaceAdapter =
                    WatchFaceAdapter(requireActivity() as MainActivity, user.purchasedWatchface) {
                        Extensions.navToWatchFaceDetailsFragment(findNavController(), it)
                    }
                with(binding.rvWatchFaces) {
                    layoutManager = GridLayoutManager(requireContext(), 3)
                    adapter = watchFaceAdapter!!
                }
                // Faces that arrived before the user are shown now.
                watchfaces.value?.let { faces -> watchFaceAdapter!!.submitList(faces.filter { it.category == args.category }) }
            }

            // Lists that arrive before the adapter exists are dropped here; the user observer
            // replays the current value once it builds the adapter.
            watchfaces.observe(viewLifecycleOwner) { watchFaces ->
                watchFaceAdapter?.let {
                    it.submitList(watchFaces.filter { it.category == args.category })
                }
            }
        }
    }

    private fun initUI() {
        with(binding) {
            tvTitle.text = args.category.title
            with(rvWatchFaces) {
                // This only applies when the view is recreated after the adapter was already
                // built; on a first creation the user observer attaches it instead.
                if (watchFaceAdapter != null) {
                    layoutManager = GridLayoutManager(requireContext(), 3)
                    adapter = watchFaceAdapter!!
                }
            }

            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            ivGetPro.setOnClickListener {
                Extensions.navToPurchaseInsideFragment(findNavController())
            }

            (requireActivity() as MainActivity).billingHelper.isPro().observe(viewLifecycleOwner) { isPro ->
                isPro?.let { if (it) Extensions.makeGone(ivGetPro) }
            }
        }
    }
}
