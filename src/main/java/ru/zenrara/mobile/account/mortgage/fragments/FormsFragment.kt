/*
 * Shows the user's standard mortgage forms and a button that starts a new one in the browser.
 * Unlike the approval screen, it reads the host MortgageActivity's forms at once in onViewCreated,
 * with no progress bar or later load. Between onStart and onStop it is in the activity's listeners
 * collection, so search text can reach the adapter through onSearch.
 */
package ru.zenrara.mobile.account.mortgage.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.mortgage.MortgageActivity
import ru.zenrara.mobile.account.mortgage.MortgageFragment
import ru.zenrara.mobile.account.mortgage.adapters.FormsAdapter
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.retrofit.models.AddIpotekaForm

class FormsFragment: PikFragment(), MortgageFragment {
    override val layout = R.layout.fragment_ipoteka_forms
    lateinit var formsAdapter: FormsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Copied into an Any list so the trailing AddIpotekaForm row can be appended without
        // changing the activity's forms.
        val list = ArrayList<Any>((activity as MortgageActivity).forms as Collection<Any>)

        if (list.isEmpty()) {
            requireView().findViewById<LinearLayout?>(R.id.emptyList).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView?>(R.id.recycler).visibility = View.GONE
        }
        else list.add(AddIpotekaForm())

        // The list is complete before the adapter is created and attached, so the first layout
        // already includes the trailing row.
        formsAdapter = FormsAdapter(activity as MortgageActivity)
        formsAdapter.setForms(list)
        requireView().findViewById<RecyclerView?>(R.id.recycler).adapter = formsAdapter

        requireView().findViewById<Button?>(R.id.Button_Start).setOnClickListener {

            // Same flow as the simplified screen, but with type isStandart.
            val browserIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homebuilder.example/client/mortgage?applicationId=new&type=isStandart&token=" + AccountActivity.token))
            startActivity(browserIntent)
        }
    }

    /**
     * onViewCreated runs before onStart, so formsAdapter is set by the time onSearch can be
     * reached through the listeners.
     */
    override fun onStart() {
        (activity as MortgageActivity).listeners.add(this)
        super.onStart()
    }

    override fun onStop() {
        (activity as MortgageActivity).listeners.remove(this)
        super.onStop()
    }

    override fun onSearch(text: String) {
        // Filtering is left to FormsAdapter.
        formsAdapter.filter(text)
    }
}
