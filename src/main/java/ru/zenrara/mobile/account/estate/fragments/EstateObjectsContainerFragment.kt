/*
 * Styles the toolbar of a container screen once its view exists. The binding's toolbar becomes the
 * host activity's support action bar with the my_objects title, a white background, black title
 * text and an arrow navigation icon. Tapping that icon finishes the whole host activity.
 */
package ru.zenrara.mobile.account.estate.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.FragmentEstateObjectsContainerBinding
import ru.zenrara.mobile.main.PikBindingFragment

class EstateObjectsContainerFragment : PikBindingFragment<FragmentEstateObjectsContainerBinding>() {
    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEstateObjectsContainerBinding
        get() = FragmentEstateObjectsContainerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbar
        (requireActivity() as? AppCompatActivity)?.setSupportActionBar(toolbar)

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.my_objects)
        toolbar.setBackgroundResource(R.color.white)
        toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        toolbar.setNavigationIcon(R.drawable.arrow)
        // This finishes the activity itself rather than popping a fragment, so any back stack held
        // by the host is discarded.
        toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

}
