/*
 * Common base for registration step screens. After the parent builds the view, it attaches to the
 * hosting RegistrationActivity and takes the activity's registration body. Each step must validate
 * its input and display errors.
 */
package ru.zenrara.mobile.main.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.retrofit.models.post.AuthRegistrationBody

abstract class AbstractRegistrationFragment : PikFragment() {

    lateinit var activity: RegistrationActivity

    lateinit var body: AuthRegistrationBody

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Throws ClassCastException if the host is not a RegistrationActivity.
        activity = pik as RegistrationActivity
        body = activity.body
        return view
    }

    abstract fun validate(): Boolean

    abstract fun error(s: String)
}
