package com.rentalin.phonelocator.locationfinder.introScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rentalin.phonelocator.locationfinder.databinding.FragmentShowToIntroScreenBinding

/**
 * One intro page: the slide image whose resource id comes in the arguments, so the page survives
 * being recreated by the pager.
 */
class IntroPageFragment : Fragment() {

    lateinit var binding: FragmentShowToIntroScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShowToIntroScreenBinding.inflate(inflater, container, false)
        binding.iVslide1.setImageResource(requireArguments().getInt(ARG_IMAGE))
        return binding.root
    }

    companion object {
        private const val ARG_IMAGE = "slideImage"

        fun newInstance(image: Int): IntroPageFragment {
            val fragment = IntroPageFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_IMAGE, image) }
            return fragment
        }
    }
}
