/*
 * Shows a bottom sheet that steps through excursion sign-up pages in a pager driven by
 * SignUpViewModel. Pages advance only when the adapter's callback calls nextPage, and go back when
 * the back button or system back calls previousPage. The view model's currentPagePosition LiveData
 * then moves the pager. Back-button visibility and the title, which holds the complex name, also
 * come from view model LiveData.
 */
package ru.zenrara.mobile.complex.excursion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.FragmentSignUpForExcursionsMainBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.Utils

class SignUpForExcursionFragment : BaseBottomSheetFragmentPik(true, false) {
    private val signUpViewModel by viewModels<SignUpViewModel>()

    private lateinit var binding: FragmentSignUpForExcursionsMainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpForExcursionsMainBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentPagePositionLiveData = signUpViewModel.currentPagePosition

        // Swiping is turned off so the view model's position is the only thing that decides the
        // current page.
        binding.fragmentScrollableViewPager.isUserInputEnabled = false
        binding.fragmentScrollableViewPager.adapter = ExcursionSignUpAdapter(childFragmentManager, lifecycle){
            signUpViewModel.nextPage()
        }

        binding.backButton.setOnClickListener {
            signUpViewModel.previousPage()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        currentPagePositionLiveData.observe(this) {
            binding.fragmentScrollableViewPager.currentItem = it
        }

        signUpViewModel.isBackButtonVisible.observe(this) {
            Utils.visibleOrGone(binding.backButton, it)
        }

        signUpViewModel.currentComplexName.observe(this) {
            binding.titleTextView.text = resources.getString(R.string.sign_up_to_excursion_in, it)
        }
    }

    /**
     * At position 0 the sheet closes. Any other value, including null before a position is posted,
     * steps back one page.
     */
    override fun onBackPressedDialog() {
        val currentPagePick = signUpViewModel.currentPagePosition
        when (currentPagePick.value) {
            0 -> dismiss()
            else -> signUpViewModel.previousPage()
        }
    }
}
