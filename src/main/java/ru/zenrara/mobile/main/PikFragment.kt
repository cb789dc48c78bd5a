/*
 * Base fragment that inflates the layout a subclass names, casts its host to PikActivity and keeps
 * every Rx request passed to doRequest in one container. That container is disposed in onDestroy.
 */
package ru.zenrara.mobile.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import ru.zenrara.mobile.retrofit.AndroidDisposable

@Deprecated(message = "Use PikBindingFragment instead PikFragment")
abstract class PikFragment : Fragment() {

    private val disposable = AndroidDisposable()

    abstract val layout: Int
    /**
     * Set only in onCreateView, so reading it before the view is created throws.
     */
    lateinit var pik: PikActivity

    fun doRequest(request: Disposable) {
        disposable.add(request)
    }

    fun onErrorRequest(message: String?) {
        Log.d("devtag", "$this : $message")
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(layout, container, false)
        // A host activity that is not a PikActivity makes this cast throw.
        pik = activity as PikActivity
        return v
    }
}
