/*
 * Shows the user's simplified mortgage applications and a button that starts a new one in the
 * browser. onViewCreated creates the adapter and shows the progress bar. The list stays empty
 * until loadApproval receives the forms, builds the rows and hides the bar. Between onStart and
 * onStop the fragment sits in the hosting MortgageActivity's listeners collection; search text
 * reaches the adapter through onSearch.
 */
package ru.zenrara.mobile.account.mortgage.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.mortgage.MortgageActivity
import ru.zenrara.mobile.account.mortgage.MortgageFragment
import ru.zenrara.mobile.account.mortgage.adapters.ApprovalAdapter
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.retrofit.models.AddIpotekaForm
import ru.zenrara.mobile.retrofit.models.Form

class ApprovalFragment: PikFragment(), MortgageFragment {
    override val layout = R.layout.fragment_ipoteka_approval
    /**
     * Assigned in onViewCreated, so loadApproval or onSearch called before the view exists would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var approvalAdapter: ApprovalAdapter

    /**
     * Copies the forms into an Any list so an AddIpotekaForm row can follow them. An empty list
     * shows the placeholder and adds no trailing row.
     */
    override fun loadApproval(list: ArrayList<Form>) {
        // The copy shadows the parameter, so adding the trailing row leaves the caller's list
        // untouched; for example, 3 forms become 4 items with AddIpotekaForm last.
        val list = ArrayList<Any>(list as Collection<Any>)
        if (list.isEmpty()) {
            requireView().findViewById<LinearLayout?>(R.id.emptyList).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView?>(R.id.recycler).visibility = View.GONE
        }
        else list.add(AddIpotekaForm())

        approvalAdapter.setApprovals(list)
        approvalAdapter.notifyDataSetChanged()
        // The progress bar is hidden in both branches, so an empty result also ends the loading
        // state.
        requireView().findViewById<RelativeLayout?>(R.id.progressbar).visibility = View.GONE
    }

    /**
     * Registering here and removing in onStop pairs each add with one remove across start/stop
     * cycles.
     */
    override fun onStart() {
        (activity as MortgageActivity).listeners.add(this)
        super.onStart()
    }

    override fun onStop() {
        (activity as MortgageActivity).listeners.remove(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires the host to be MortgageActivity; any other host throws
        // ClassCastException.
        approvalAdapter = ApprovalAdapter(activity as MortgageActivity)
        requireView().findViewById<RecyclerView?>(R.id.recycler).adapter = approvalAdapter
        // Stays visible until loadApproval runs.
        requireView().findViewById<RelativeLayout?>(R.id.progressbar).visibility = View.VISIBLE

        requireView().findViewById<Button?>(R.id.Button_Start).setOnClickListener {

            // The type parameter isSimplified and the account token are appended to the query
            // string.
            val browserIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homebuilder.example/client/mortgage?applicationId=new&type=isSimplified&token=" + AccountActivity.token))
            startActivity(browserIntent)
        }
    }

    override fun onSearch(text: String) {
        approvalAdapter.filter(text)
    }
}
