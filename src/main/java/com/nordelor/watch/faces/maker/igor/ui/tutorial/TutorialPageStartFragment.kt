/*
 * Tutorial page that inflates its layout through view binding. It then calls initListeners, whose
 * body is empty, so the page adds no listeners or logic of its own.
 */
package com.nordelor.watch.faces.maker.igor.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.nordelor.watch.faces.maker.igor.databinding.FragmentTutorialPageStartBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TutorialPageStartFragment : Hilt_TutorialPageStartFragment() {

    private lateinit var binding: FragmentTutorialPageStartBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTutorialPageStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
    }
}
