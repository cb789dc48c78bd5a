/*
 * Base activity that ties background work to its lifetime: Rx requests passed to doRequest and
 * AsyncTasks held in two sets are disposed or cancelled in onDestroy. It checks connectivity,
 * opening ErrorActivity when offline and recreating itself when that screen returns RESULT_OK
 * under request code 999. It also injects the shared api, cache and session objects, shows simple
 * message alerts, runs tasks on its own thread pool and wraps its base context with ViewPump.
 */
package ru.zenrara.mobile.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.disposables.Disposable

import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.inject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.miscellaneous.ErrorActivity
import ru.zenrara.mobile.main.utils.CashMemory
import ru.zenrara.mobile.retrofit.AndroidDisposable
import ru.zenrara.mobile.retrofit.PikRequests

open class PikActivity : AppCompatActivity() {

    /**
     * Collects the Rx subscriptions from doRequest, all disposed together in onDestroy.
     */
    private val disposable = AndroidDisposable()

    // Tasks cancelled in onDestroy
    private val asyncTaskSet = mutableSetOf<AsyncTask<*, *, *>>()

    /**
     * Only registers the task for cancellation; the caller still has to start it.
     */
    fun AsyncTask<*, *, *>.addAsyncTask() {
        asyncTaskSet.add(this)
    }

    /**
     * Registers the task, then starts it with no params on AsyncTask's default executor.
     */
    fun AsyncTask<Void, Void, String>.addAndStartAsyncTaskVVS() {
        asyncTaskSet.add(this)
        execute()
    }

    fun AsyncTask<String, Int, String>.addAndStartAsyncTaskSIS() {
        asyncTaskSet.add(this)
        execute()
    }

    /**
     * Koin resolves each of these lazily, on first access.
     */
    val api by inject<PikRequests>()
    val cash by inject<CashMemory>()
    val session by inject<AccountSettings>()

    fun doRequest(request: Disposable) {
        disposable.add(request)
    }

    fun onErrorRequest(message: String?) {
        Log.e("Error request", "$this : $message")
    }

    /**
     * cancel(false) lets a running doInBackground finish, but onCancelled then runs in place of
     * onPostExecute.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        asyncTaskSet.forEach {
            if (!it.isCancelled) {
                it.cancel(false)
            }
        }
        asyncTaskSet2.forEach {
            if (!it.isCancelled) {
                it.cancel(false)
            }
        }
    }

    /**
     * Returns true while a network is connected or connecting. Otherwise it opens ErrorActivity
     * with request code 999 and returns false.
     */
    open fun isOnline(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
            return true
        } else {
            val i = Intent(this, ErrorActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivityForResult(i, 999)
        }
        return false
    }

    /**
     * Only RESULT_OK for request 999 recreates the activity, which runs its onCreate setup again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    999 -> recreate()
                }
            }
        }
    }

    protected fun showAlertText(name: String, text: String) {
        val builder = AlertDialog.Builder(this)

        // The layout is inflated with no parent, because the AlertDialog supplies the container
        // through setView.
        val viewGroup = layoutInflater.inflate(R.layout.dialog_message, null) as RelativeLayout

        val nameView: TextView = viewGroup.findViewById(R.id.tvName)
        val confirm: TextView = viewGroup.findViewById(R.id.btn_ok)
        val alertText: TextView = viewGroup.findViewById(R.id.tvText)

        builder.setView(viewGroup)
        val dialog = builder.create()

        confirm.setOnClickListener { dialog.dismiss() }

        nameView.text = name
        alertText.text = text

        // An empty name hides the title view instead of leaving a blank row.
        if (name.isEmpty()) {
            nameView.visibility = View.GONE
        } else {
            nameView.visibility = View.VISIBLE
        }

        dialog.show()
    }

    /**
     * These are read only while the fields below initialize, so changing them later affects
     * neither the queue nor the executor.
     */
    var mCorePoolSize = 60
    var mMaximumPoolSize = 80
    var mKeepAliveTime = 20L

    var workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue(mMaximumPoolSize)
    /**
     * Up to 60 threads run first, then tasks queue up to 80. Only a full queue adds threads, up to
     * 80. Beyond that, the default policy throws RejectedExecutionException. Every idle thread, the
     * first 60 too, ends after mKeepAliveTime, so a destroyed activity's pool keeps none.
     */
    var mCustomThreadPoolExecutor: Executor = ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime,
            TimeUnit.SECONDS, workQueue).apply { allowCoreThreadTimeOut(true) }

    /**
     * Holds the tasks started by runAsync, which onDestroy cancels in the same way as
     * asyncTaskSet.
     */
    private val asyncTaskSet2: MutableSet<AsyncTask<*, *, *>> = mutableSetOf()

    fun runAsync(task: AsyncTask<*, *, *>) {
        asyncTaskSet2.add(task)
        // Every task run here takes Void params: the empty params array must be a Void[] for
        // their doInBackground(Void...) to accept it.
        @Suppress("UNCHECKED_CAST")
        (task as AsyncTask<Void?, *, *>).executeOnExecutor(mCustomThreadPoolExecutor)
    }

    /**
     * Wraps the context so ViewPump can intercept view inflation; newBase must not be null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
