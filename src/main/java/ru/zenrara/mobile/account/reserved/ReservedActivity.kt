/*
 * Shows the user's reservations as a paged list. loadReserved fetches one page through api; the
 * first response builds the RecyclerView, its scroll listener and a ReservedAdapter that wraps the
 * items between a header and a footer, and later responses append items. Loading and refreshing
 * share currentPage and totalPages, which advance after each successful response, and the footer
 * is dropped once the last page has been read. startRefreshing polls on a timer, replacing the
 * list with page 1, until no item has status waitChanges or the activity stops.
 */
package ru.zenrara.mobile.account.reserved

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import android.content.Intent
import java.util.concurrent.TimeUnit
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.reserved.adapters.ReservedAdapter
import ru.zenrara.mobile.account.reserved.domain.ReservedFooter
import ru.zenrara.mobile.account.reserved.domain.ReservedHeader
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.main.PikActivity

class ReservedActivity : PikActivity() {

    lateinit var adapter: ReservedAdapter
    /**
     * Set while a request is running so the scroll listener does not start a second load at the
     * same time.
     */
    private var isLoading: Boolean = false
    var disposable: Disposable? = null
    private var currentPage: Int = 1
    /**
     * Stays -1 until the first response reports the real page count.
     */
    private var totalPages: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reserved)

        val toolbar = findViewById<Toolbar>(R.id.toolbarApartment)
        setSupportActionBar(toolbar)
        supportActionBar!!.apply {
            title = "Мои бронирования"
        }
        toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
        toolbar.setNavigationIcon(R.drawable.arrow)
        toolbar.setNavigationOnClickListener {
            close()
        }

        // The progress bar stays up until the first page builds the adapter, or until a request
        // fails.
        progressbarStart()
        loadReserved()
    }

    fun loadReserved() {
        isLoading = true
        doRequest(api.getReserved(currentPage)
                .retry(1)
                .subscribe(Consumer { response ->

                    totalPages = response.totalPages
                    // The layout manager, the scroll listener and the adapter are created only on
                    // the first successful response; later pages reuse them.
                    if (!::adapter.isInitialized) {
                        val layoutManager = LinearLayoutManager(this)
                        findViewById<RecyclerView>(R.id.reservedRecycle).setLayoutManager(layoutManager)
                        findViewById<RecyclerView>(R.id.reservedRecycle).setHasFixedSize(true)
                        // Loads the next page once the end of the list is visible
                        findViewById<RecyclerView>(R.id.reservedRecycle).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                                if(isLoading) {
                                    return
                                }

                                val visibleItemCount = layoutManager.getChildCount()
                                val totalItemCount = layoutManager.getItemCount()
                                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                                // Example: with 10 rows, first visible position 4 and 6 visible
                                // rows, 4 + 6 >= 10, so the next page is requested as long as
                                // currentPage has not passed totalPages.
                                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount && currentPage <= totalPages) {
                                    loadReserved()
                                }
                            }
                        })

                        var pageContent = ArrayList<Any>()
                        pageContent.add(ReservedHeader())
                        pageContent.addAll(response.items)
                        pageContent.add(ReservedFooter())

                        // The adapter keeps this list as its items, so addItems and removeFooter
                        // later change it in place.
                        adapter = ReservedAdapter(this, pageContent)
                        findViewById<RecyclerView>(R.id.reservedRecycle).adapter = adapter
                        progressbarStop()
                    } else {
                        adapter.addItems(response.items)
                    }

                    isLoading = false
                    // Example: with totalPages 2, page 1 moves currentPage to 2; page 2 moves it
                    // to 3, which is past 2, so the footer is removed.
                    currentPage++

                    if(currentPage > totalPages) {
                        adapter.removeFooter()
                    }
                },
                Consumer<Throwable> { error ->
                    isLoading = false
                    // Clearing isLoading lets a later scroll try the load again.
                    progressbarStop()
                    onErrorRequest(error.message)
                }))
    }

    private fun refreshReserved() {
        isLoading = true

        doRequest(api.getReserved(currentPage)
                .retry(1)
                .subscribe(Consumer { response ->

                    // Polling continues only while some reservation is still waiting for changes
                    val hasNewItems = response.items.filter { it.status == "waitChanges" }.isNotEmpty()
                    // Polling stops as soon as a refreshed page holds no item with status
                    // waitChanges.
                    if(!hasNewItems) {
                        stopRefreshing()
                    }

                    // The list is rebuilt from scratch because reloadItems clears the adapter's
                    // items, so only the page just fetched is shown.
                    var pageContent = ArrayList<Any>()
                    pageContent.add(ReservedHeader())
                    pageContent.addAll(response.items)
                    pageContent.add(ReservedFooter())

                    adapter.reloadItems(pageContent)
                    adapter.notifyDataSetChanged()

                    isLoading = false
                    currentPage++

                    if(currentPage > totalPages) {
                        adapter.removeFooter()
                    }
                },
                Consumer<Throwable> { error ->
                    isLoading = false
                    onErrorRequest(error.message)
                }))
    }

    fun startRefreshing() {
        stopRefreshing()
        // Stopping any earlier timer first keeps one poll running at a time. timer emits once
        // after 5 seconds and repeat subscribes again, so a tick arrives about every 5 seconds on
        // the main thread.
        disposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .repeat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each tick restarts from the first page before refreshing.
                    currentPage = 1
                    refreshReserved()
                }
    }

    private fun stopRefreshing() {
        disposable?.let {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        stopRefreshing()
    }

    fun goToChat() {
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("reserved", 1)
        // Passes this activity's Class as a serializable extra.
        intent.putExtra("INTENTSENDER", javaClass)
        startActivity(intent)
    }

    fun progressbarStart() {
        val progressbar = findViewById<RelativeLayout>(R.id.progressbar)
        progressbar.visibility = View.VISIBLE
    }

    fun progressbarStop() {
        val progressbar = findViewById<RelativeLayout>(R.id.progressbar)
        progressbar.visibility = View.GONE
    }

    fun close() {
        // If the chat was opened from reservations, this sets ChatActivity's shared flags so that
        // only closeToReserved is true, then finishes.
        if(ChatActivity.startedFromReserved == 1) {
            ChatActivity.closeToReserved = true
            ChatActivity.closeToMyObjects = false
            ChatActivity.closeToPersonal = false
            ChatActivity.redirectToMain = false
        }
        finish()
    }

    override fun onBackPressed() {
        // Back presses go through close, so the same flags are set as for the toolbar arrow.
        close()
    }
}
