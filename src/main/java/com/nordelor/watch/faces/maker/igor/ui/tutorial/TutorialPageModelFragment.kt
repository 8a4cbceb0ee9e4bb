/*
 * Lists the models of the brand stored under Constants.Pref.BRAND_DEVICE in a three-column grid
 * and shows that brand's icon. The grid and adapter are set up once in onViewCreated. The list and
 * icon are refreshed in every onResume, so a brand written by the brand page after this view was
 * created appears when this page resumes.
 */
package com.nordelor.watch.faces.maker.igor.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.data.models.WearBrand
import com.nordelor.watch.faces.maker.igor.databinding.FragmentTutorialPageModelBinding
import com.nordelor.watch.faces.maker.igor.ui.adapter.ModelsAdapter
import com.nordelor.watch.faces.maker.igor.utils.Constants
import com.nordelor.watch.faces.maker.igor.utils.DeviceProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TutorialPageModelFragment : Hilt_TutorialPageModelFragment() {

    private lateinit var binding: FragmentTutorialPageModelBinding

    private val modelsAdapter = ModelsAdapter(
        onItemClick = {

        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialPageModelBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * onResume runs after onViewCreated, so the binding exists and the adapter is already attached
     * to the grid here.
     */
    override fun onResume() {
        super.onResume()
        // When the key is missing, the empty-string default is passed unchanged to
        // getModelsByBrand and WearBrand.
        val brand = Extensions.getPref(requireContext()).getString(Constants.Pref.BRAND_DEVICE, "")
        if (brand != null) {
            modelsAdapter.submitList(
                DeviceProvider.getModelsByBrand(brand)
            )
            binding.ivBrand.setImageResource(WearBrand(brand).iconDrawable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvModels.apply {
            layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            adapter = modelsAdapter

        }
        initListeners()
    }

    private fun initListeners() {
        binding.apply {
        }
    }
}
