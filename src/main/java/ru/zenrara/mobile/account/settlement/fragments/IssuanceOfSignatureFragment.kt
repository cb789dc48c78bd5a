/*
 * Shows the signature issuance step of a settlement flow and picks the screen text and button
 * actions from the signature info that the view model supplies. A hidden WebView loads a local
 * socket page. Issuing a new signature sends a JSON request into that page through a JavaScript
 * call, and the page answers through the bridge method processEDS. When the answer asks for
 * signing, the signature WebView is launched for a result. When that result returns, the
 * settlement is refreshed and the signature info is loaded and displayed again.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.view.ViewGroup
import android.view.LayoutInflater
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.account.settlement.SettlementActivity
import ru.zenrara.mobile.account.settlement.model.SignatureInfoModel
import ru.zenrara.mobile.account.settlement.utils.SignatureValidationPeriod
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.utils.startChatActivity
import ru.zenrara.mobile.account.settlement.viewmodels.IssuanceOfSignatureViewModel
import ru.zenrara.mobile.account.signature.SignatureWebView
import ru.zenrara.mobile.databinding.FragmentIssuanceOfSignatureBinding
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.retrofit.models.Ed
import ru.zenrara.mobile.retrofit.models.SocketCreateEds
import ru.zenrara.mobile.retrofit.models.SocketRequest

class IssuanceOfSignatureFragment :
    SettlementBindingFragment<FragmentIssuanceOfSignatureBinding>() {

    /**
     * Supplies the inflater that SettlementBindingFragment uses to create the binding for this
     * layout.
     */
    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentIssuanceOfSignatureBinding = FragmentIssuanceOfSignatureBinding::inflate

    private val viewModel: IssuanceOfSignatureViewModel by viewModel()
    /**
     * Holds the elapsed realtime of the last accepted main-button click and is shared by both
     * throttled click handlers. Starting at 0 lets the first click through once the device has
     * been up for more than a second.
     */
    private var lastClickTime = 0L
    private var signatureLauncher : ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because a fragment must register result launchers
        // before it is started. The callback runs for any result code, including a cancelled one.
        // It hides both buttons and refreshes the settlement, then loads the signature info again.
        signatureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            binding.mainButton.visibility = View.GONE
            binding.alternativeButton.visibility = View.GONE
            viewModel.updateSettlement().observe(viewLifecycleOwner){
                viewModel.getSignatureInfo().observe(viewLifecycleOwner, ::displaySignatureInfo)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The socket page starts loading here, so the bridge is in place before any click can call
        // sendSocket.
        initSocket()
        binding.mainButton.visibility = View.GONE
        binding.alternativeButton.visibility = View.GONE
        // Both buttons stay hidden until the first signature info arrives and displaySignatureInfo
        // shows them.
        viewModel.getSignatureInfo().observe(viewLifecycleOwner, ::displaySignatureInfo)
        viewModel.progressState.observe(viewLifecycleOwner){ isShow ->
            binding.progress.isVisible = isShow
            binding.progressBackground.isVisible = isShow

            // While the progress overlay is showing, both buttons are hidden so no action can
            // start twice.
            if(isShow){
                binding.progress.startProgress()
                binding.mainButton.isVisible  = false
                binding.alternativeButton.isVisible = false
            } else {
                binding.progress.stopProgress()
                // When progress ends, the signature info is requested again so the buttons and
                // text match the new state.
                viewModel.getSignatureInfo().observe(viewLifecycleOwner, ::displaySignatureInfo)
            }
        }
    }

    /**
     * Sets up the continue-issuance screen for a signature in the Long period. The alternative
     * button opens chat through SettlementActivity and does nothing if the host is another
     * activity. The main button's click action is set later, by the shared handler in
     * displaySignatureInfo.
     */
    private fun displayContinueIssuanceInfo(){
        binding.alternativeButton.isVisible = true
        binding.signIconImageView.setImageResource(R.drawable.continure_signature)
        binding.titleTextView.text = getString(R.string.continue_issuance_signature_title)
        binding.descriptionTextView.text = getString(R.string.continue_issuance_signature)
        binding.mainButton.text = getString(R.string.continue_issuance)
        binding.alternativeButton.text = getString(R.string.go_to_chat)
        binding.alternativeButton.setOnClickListener {
           (requireActivity() as? SettlementActivity)?.openChat()
        }
    }

    /**
     * Chooses the screen from haveSignature and the validation period. Short offers chat help,
     * Medium offers the account or a skip, Long continues issuance, and no signature offers a new
     * issue. Any other period value changes nothing except making the main button visible.
     */
    private fun displaySignatureInfo(signatureInfo: SignatureInfoModel) {
        binding.mainButton.isVisible = true

        if (signatureInfo.haveSignature) {
            when (signatureInfo.signatureValidationPeriod) {
                SignatureValidationPeriod.Short -> {
                    binding.signIconImageView.setImageResource(R.drawable.reissue_signature)
                    binding.titleTextView.text = getString(R.string.reissue_signature_title)
                    binding.descriptionTextView.text = getString(R.string.reissue_signature)
                    binding.mainButton.text = getString(R.string.go_to_chat)
                    binding.mainButton.setOnClickListener {
                        // Opens chat with a prefilled help message. The stage and id come from the
                        // nullable EstateCardActivity.bodySettlement and are passed as null when
                        // it is unset.
                        requireActivity().startChatActivity(
                            activityClass = requireActivity()::class.java,
                            lastLoc = null, userPhone = HomeActivity.userphone,
                            userName = HomeActivity.userfio, userInitial = HomeActivity.userinitial,
                            page = "0", settlement = 1, stage = EstateCardActivity.bodySettlement?.stage,
                            settlementId = EstateCardActivity.bodySettlement?.id, customTransitions = true,
                        initialMessage = getString(R.string.issue_signature_help_message))
                    }
                }

                SignatureValidationPeriod.Medium -> {
                    binding.alternativeButton.isVisible = true
                    binding.signIconImageView.setImageResource(R.drawable.check_signature)
                    binding.titleTextView.text = getString(R.string.check_signature_title)
                    // Fills the description with the certification authority, using an empty
                    // string when ed or the authority is null, and with the display date of the
                    // signature's validity.
                    binding.descriptionTextView.text = getString(
                        R.string.check_signature,
                        signatureInfo.ed?.certificationAuthority.orEmpty(),
                        signatureInfo.displaySignatureValidDate
                    )
                    binding.mainButton.text = getString(R.string.go_to_account)
                    binding.alternativeButton.text = getString(R.string.skip)

                    binding.mainButton.setOnClickListener {
                        // finish only schedules teardown, so startActivity on the next line still
                        // runs from this fragment.
                        requireActivity().finish()
                        startActivity(
                            Intent(requireContext(), AccountActivity::class.java)
                        )
                    }

                    binding.alternativeButton.setOnClickListener {
                        // Skips signing, then waits for the next stage before WaitStage.wait moves
                        // the flow on.
                        viewModel.skipSigning().observe(viewLifecycleOwner){
                            viewModel.waitStage().observe(viewLifecycleOwner){
                                WaitStage.wait(requireContext(), requireActivity())
                            }
                        }
                    }
                }

                SignatureValidationPeriod.Long -> {
                    displayContinueIssuanceInfo()
                }

                else -> {}
            }
        } else {
            binding.signIconImageView.setImageResource(R.drawable.check_signature)
            binding.titleTextView.text = getString(R.string.no_signature_title)
            binding.descriptionTextView.text = getString(R.string.no_signature)
            binding.mainButton.text = getString(R.string.issue_signature)
        }

        // The no-signature case and the Long case share this handler. The Short and Medium
        // branches have already set their own handlers.
        if (!signatureInfo.haveSignature ||
            signatureInfo.signatureValidationPeriod == SignatureValidationPeriod.Long) {
            binding.mainButton.setOnClickListener {
                // Ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                    processSignature(signatureInfo.ed)
                    lastClickTime = SystemClock.elapsedRealtime()
                    viewModel.waitStage().observe(viewLifecycleOwner){
                        WaitStage.wait(requireContext(), requireActivity())
                    }
                }
            }
        }
    }

    /**
     * The page is expected to define createEds, which sendSocket calls, and to call
     * AndroidFunction.processEDS with its reply.
     */
    private fun initSocket() {
        binding.socketWebView.settings.javaScriptEnabled = true
        binding.socketWebView.addJavascriptInterface(SocketInterface(), "AndroidFunction")
        binding.socketWebView.loadUrl("file:///android_asset/socket.html")
    }

    /**
     * An existing ed means issuance has already started, so the signature WebView opens directly.
     * Otherwise a new issuance request goes through the socket page.
     */
    private fun processSignature(ed: Ed?) {
        if (ed != null) {
            continueIssuance(ed)
        } else {
            issueSignature()
        }
    }

    private fun issueSignature() {
        // If there is no current settlement or it has no id, nothing is sent.
        EstateCardActivity.bodySettlement?.id?.let { id ->
            val eds = SocketCreateEds(
                projectId = 1,
                token = AccountActivity.token,
                settlementId = id,
                new = true
            )
            // The request names processEdsGuid and marks new = true so the page starts a fresh
            // issuance for this settlement.
            val request = SocketRequest(
                method = "processEdsGuid",
                args = eds
            )
            val jsonRequest = Gson().toJson(request)
            sendSocket(jsonRequest)
        }
    }

    private fun continueIssuance(ed: Ed) {
        SignatureWebView.start(requireContext(), ed.id)
    }

    private fun sendSocket(obj: String) {
        // Escape the JSON so it can be passed as a JavaScript string literal
        val clearJson = obj.replace("\\", "\\\\").replace("\"", "\\\"")
        // A javascript: URL runs in the page that is already loaded, so the call reaches the same
        // socket page instead of replacing it.
        val jsResult = "javascript:(function() { createEds(\"$clearJson\"); })()"
        binding.socketWebView.loadUrl(jsResult)
    }

    /**
     * It is an inner class so the bridge can reach the fragment's view model, binding, launcher
     * and click time.
     */
    inner class SocketInterface {
        // The page calls this on the WebView's bridge thread; the answer is observed on the main thread.
        @JavascriptInterface
        fun processEDS(response: String) = requireActivity().runOnUiThread {
            viewModel.processSocketResponse(response).observe(viewLifecycleOwner){ responseEvent ->
                val needSign = responseEvent.stage == "checkContactInfo" && responseEvent.eds.isNotEmpty()
                when {
                    needSign -> {
                        // Without a registered launcher the response is dropped and the button is
                        // left unchanged.
                        val launcher = signatureLauncher?: return@observe
                        SignatureWebView.startForResult(launcher, requireContext(), responseEvent.eds[0].id)
                        // After the first automatic launch, the main button reopens the same
                        // signature page, throttled to one accepted click per second like the
                        // issue button.
                        binding.mainButton.setOnClickListener {
                            if(SystemClock.elapsedRealtime() - lastClickTime > 1000){
                                SignatureWebView.startForResult(launcher, requireContext(), responseEvent.eds[0].id)
                                lastClickTime = SystemClock.elapsedRealtime()
                            }
                        }
                    }

                    // A response with an error shows its text in a short toast. A response with
                    // neither signing nor an error changes nothing.
                    !responseEvent.error.isNullOrEmpty() -> {
                        Toast.makeText(requireContext(), "Ошибка: ${responseEvent.error}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
