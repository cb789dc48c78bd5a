/*
 * Hosts the document approval flow in one fragment container. The document list is placed on first
 * creation, and openDocument stacks a web view for a single document above it.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.fragments.DocumentApproveContainerFragment
import ru.zenrara.mobile.account.settlement.fragments.DocumentApproveWebViewFragment

class ApproveDocumentsActivity : SettlementActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approve_document)
        // On recreation the fragment manager restores the existing fragments, so the list is only
        // added on a fresh start.
        if (savedInstanceState == null){
            openApproveDocuments()
        }
    }

    fun openDocument(documentName: String?, documentId: Long, url: String) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Uses add plus a back stack entry, so pressing back pops the web view and returns to the
        // list underneath.
        transaction.add(R.id.fragment_container, DocumentApproveWebViewFragment.newInstance(documentName, documentId, url), "DOCUMENT_FRAGMENT")
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun openApproveDocuments() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, DocumentApproveContainerFragment(), "DOCUMENTS_FRAGMENT")
        transaction.commit()
    }
}
