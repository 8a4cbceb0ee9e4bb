/*
 * Tutorial page that only inflates its layout through view binding, so what it shows comes
 * entirely from the layout behind FragmentTutorialSelectedWatchfaceBinding.
 */
package com.nordelor.watch.faces.maker.igor.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.nordelor.watch.faces.maker.igor.databinding.FragmentTutorialSelectedWatchfaceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TutorialPageSelectedWatchfaceFragment : Hilt_TutorialPageSelectedWatchfaceFragment() {

    private lateinit var binding: FragmentTutorialSelectedWatchfaceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTutorialSelectedWatchfaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
