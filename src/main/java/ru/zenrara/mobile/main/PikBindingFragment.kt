/*
 * Base fragment that builds its view from a ViewBinding inflater supplied by a subclass. It keeps
 * Rx requests from doRequest until onDestroy disposes them.
 */
package ru.zenrara.mobile.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import io.reactivex.disposables.Disposable

import ru.zenrara.mobile.retrofit.AndroidDisposable

abstract class PikBindingFragment<T : ViewBinding> : Fragment() {

    private val disposable = AndroidDisposable()

    protected abstract val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> T
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        protected set

    fun doRequest(request: Disposable) {
        disposable.add(request)
    }

    fun onErrorRequest(message: String?) {
        Log.d("dev_user", "$this : $message")
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = inflateBinding(inflater, container, false)
        return binding.root
    }
}
