/*
 * Shows every brand from DeviceProvider in a three-column grid and keeps one brand name under
 * Constants.Pref.BRAND_DEVICE in the preferences returned by Extensions.getPref. Three paths write
 * that key: a tap on a grid item through the adapter callback, view creation with a fixed default,
 * and clearing the search box with the first brand of the full list. Typing text narrows the grid
 * to brands whose names contain it and clears the adapter's selection. The binding is set in
 * onCreateView, and onViewCreated and the listeners depend on that having run first.
 */
package com.nordelor.watch.faces.maker.igor.ui.tutorial

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.databinding.FragmentTutorialPageBrandBinding
import com.nordelor.watch.faces.maker.igor.ui.adapter.BrandsAdapter
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.DeviceProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class TutorialPageBrandFragment : Hilt_TutorialPageBrandFragment() {

    private lateinit var binding: FragmentTutorialPageBrandBinding

    /**
     * The callback calls requireContext only when an item is tapped, not when the adapter is built
     * with the fragment, and each tap overwrites the stored brand with the tapped item's brand.
     */
    private val brandsAdapter = BrandsAdapter(
        onItemClick = {
            Extensions.getPref(requireContext()).edit().putString(Constants.Pref.BRAND_DEVICE, it.brand).apply()
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialPageBrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvBrands.apply {
            layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            adapter = brandsAdapter
            (adapter as BrandsAdapter).submitList(DeviceProvider.getAllBrands())

        }
        // Default brand until the user picks one
        Extensions.getPref(requireContext()).edit().putString(Constants.Pref.BRAND_DEVICE, "Asus").apply()
        initListeners()
    }

    private fun initListeners() {

        binding.etBrands.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Text that is only whitespace counts as empty. For example, the query " AB " is
                // trimmed and lowercased to "ab", and a brand named "xaBy" stays because its
                // lowercase form contains "ab".
                if (s.toString().trim().isNotEmpty()) {
                    val list = DeviceProvider.getAllBrands().filter {
                        it.brand.lowercase(Locale.ROOT)
                            .contains(s.toString().lowercase(Locale.ROOT).trim())
                    }
                    brandsAdapter.submitList(list)
                    // The selection is set after submitList. While a filter is active no position
                    // is marked (-1); the full list marks position 0.
                    brandsAdapter.selectedPos = -1
                } else{
                    // Clearing the box restores the full list. The [0] lookup below would throw if
                    // getAllBrands returned no brands.
                    brandsAdapter.submitList(DeviceProvider.getAllBrands())
                    brandsAdapter.selectedPos = 0
                    // The stored brand follows the selection, as a tap on it would store it.
                    Extensions.getPref(requireContext()).edit().putString(Constants.Pref.BRAND_DEVICE, DeviceProvider.getAllBrands()[0].brand).apply()
                }

            }

        })

    }
}
