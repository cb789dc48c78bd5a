/*
 * Shows the documents tab. It displays three loader rows first, then the Signature list from a
 * PikSignature, and then replacements that arrive as socket events. The fragment joins the
 * activity's fragmentListeners and socketListeners in onResume and leaves both only in onDestroy.
 * The placeholder rows and the real rows use two different adapters, swapped on the same
 * RecyclerView.
 */
package ru.zenrara.mobile.account.signature.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.signature.SignatureActivity
import ru.zenrara.mobile.account.signature.SignatureFragment
import ru.zenrara.mobile.account.signature.SocketListener
import ru.zenrara.mobile.account.signature.adapters.DocumentsAdapter
import ru.zenrara.mobile.account.signature.adapters.SignaturesAdapter
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.retrofit.models.EdsLoader
import ru.zenrara.mobile.retrofit.models.PikSignature
import ru.zenrara.mobile.retrofit.models.SocketResponse

class DocumentsFragment : PikFragment(), SignatureFragment, SocketListener {

    override val layout = R.layout.fragment_signature_docs

    /**
     * Assigned only in load; onSocket uses it, so load must run before any socket event reaches
     * this fragment.
     */
    lateinit var docsAdapter: DocumentsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startLoading()
    }

    override fun onResume() {
        (activity as SignatureActivity).fragmentListeners.add(this)
        (activity as SignatureActivity).socketListeners.add(this)
        super.onResume()
    }

    override fun onDestroy() {
        (activity as SignatureActivity).fragmentListeners.remove(this)
        (activity as SignatureActivity).socketListeners.remove(this)
        super.onDestroy()
    }

    override fun load(pikSignature: PikSignature) {
        // A new adapter replaces the loader adapter, so the placeholder rows are dropped rather
        // than updated.
        docsAdapter = DocumentsAdapter(activity as SignatureActivity).apply {
            setDocuments(pikSignature.signatures)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).run {
            adapter = docsAdapter
        }
    }

    override fun startLoading() {
        // Placeholder rows shown until the data arrives
        val list = arrayListOf<Any>()
        list.add(EdsLoader())
        list.add(EdsLoader())
        list.add(EdsLoader())
        // SignaturesAdapter is used here because only it maps EdsLoader items to a loader row;
        // load later swaps in a DocumentsAdapter.
        val adapter = SignaturesAdapter(activity as SignatureActivity).apply {
            setSignatures(list)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

    override fun onSocket(event: SocketResponse) {
        // Null or empty signature lists are ignored, which keeps the rows already shown; otherwise
        // the adapter's list is replaced and the whole list is redrawn.
        if (event.signatures != null && event.signatures.isNotEmpty()) {
            docsAdapter.setDocuments(event.signatures)
            docsAdapter.notifyDataSetChanged()
        }
    }
}
