/*
 * Shows the signatures tab: three loader rows until a PikSignature arrives, then its eds followed
 * by an optional add row. The fragment joins the activity's fragmentListeners in onResume and
 * leaves in onDestroy. Each load builds a fresh SignaturesAdapter and sets it on the recycler.
 */
package ru.zenrara.mobile.account.signature.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.signature.SignatureActivity
import ru.zenrara.mobile.account.signature.SignatureFragment
import ru.zenrara.mobile.account.signature.adapters.SignaturesAdapter
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.retrofit.models.AddSignature
import ru.zenrara.mobile.retrofit.models.EdsLoader
import ru.zenrara.mobile.retrofit.models.PikSignature

class SignaturesFragment: PikFragment(), SignatureFragment {

    override val layout = R.layout.fragment_signatures

    lateinit var edsAdapter: SignaturesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startLoading()
    }

    override fun onResume() {
        (activity as SignatureActivity).fragmentListeners.add(this)
        super.onResume()
    }

    override fun onDestroy() {
        (activity as SignatureActivity).fragmentListeners.remove(this)
        super.onDestroy()
    }

    override fun load(pikSignature: PikSignature) {
        // The list is built as Any? and filtered with filterNotNull, so null entries of eds never
        // reach the adapter.
        val list = arrayListOf<Any?>()
        list.addAll(pikSignature.eds)
        // The add row needs both flags; for example, two eds with both flags true give three rows
        // with an AddSignature last, while either flag false gives two rows.
        if (pikSignature.isEDSavailable && pikSignature.canCreateNewEds)
            list.add(AddSignature())
        edsAdapter = SignaturesAdapter(activity as SignatureActivity).apply {
            setSignatures(ArrayList(list.filterNotNull()))
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).also {
            it.adapter = edsAdapter
        }
    }

    override fun startLoading() {
        // Placeholder rows shown until the data arrives
        val list = arrayListOf<Any>()
        // SignaturesAdapter maps each EdsLoader to TYPE_LOADER, so these three items become three
        // EdsLoaderHolder rows.
        list.add(EdsLoader())
        list.add(EdsLoader())
        list.add(EdsLoader())
        val adapter = SignaturesAdapter(activity as SignatureActivity).apply {
            setSignatures(list)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

}
