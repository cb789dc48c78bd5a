/*
 * Shows a list of law items and loads the tapped item's PDF into one WebView on the same screen;
 * one item opens a family dialog instead. onViewCreated makes the law container visible and turns
 * on JavaScript for the WebView. It then attaches a click listener to each of the seven rows,
 * item0 to item6. Each PDF listener looks the WebView up again through the fragment's view at
 * click time, so a new tap replaces whatever document was loaded before.
 */
package ru.zenrara.mobile.mortgage.fragments

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.mortgage.dialogs.FamilyDialog

class LawFragment : PikFragment() {

    override val layout: Int = R.layout.item_mortgage_law

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Visibility is set in code, so this container shows whatever visibility the layout gives
        // it.
        view.findViewById<LinearLayout>(R.id.law).visibility = View.VISIBLE
        val webView = this.view!!.findViewById<WebView>(R.id.pdfWebView)
        // Enabled before any listener can fire, so the viewer page that the listeners load can run
        // its scripts.
        webView!!.settings!!.javaScriptEnabled = true

        // Each item opens its PDF through the embedded Google Drive viewer
        this.view!!.findViewById<RelativeLayout>(R.id.item0).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only the url parameter at the end differs between the PDF rows; the viewer
                // prefix and the WebView are shared.
                this@LawFragment.view!!.findViewById<WebView>(R.id.pdfWebView)!!.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=https://pik.ru.cdn.pik-service.ru/attachment/0/81/zemelnyi-kodeks_d41a692ed449813db8faa4afa6eda6d0.pdf?_ga=2.217380112.761593850.1545220624-755791249.1545038574")
            }
        })
        // This row and the rows item2 to item4 follow the same pattern as item0, each pointing the
        // viewer at a different file.
        this.view!!.findViewById<RelativeLayout>(R.id.item1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@LawFragment.view!!.findViewById<WebView>(R.id.pdfWebView)!!.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=https://pik.ru.cdn.pik-service.ru/attachment/0/81/gradostroitelnyi-kodeks_2502e5bbbba778973fcd26dffc2f0643.pdf?_ga=2.216700944.761593850.1545220624-755791249.1545038574")
            }
        })
        this.view!!.findViewById<RelativeLayout>(R.id.item2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@LawFragment.view!!.findViewById<WebView>(R.id.pdfWebView)!!.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=https://pik.ru.cdn.pik-service.ru/attachment/0/81/semeinyi-kodeks_064470564efc7f7a058067c72c57db41.pdf?_ga=2.216700944.761593850.1545220624-755791249.1545038574")
            }
        })
        this.view!!.findViewById<RelativeLayout>(R.id.item3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@LawFragment.view!!.findViewById<WebView>(R.id.pdfWebView)!!.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=https://pik.ru.cdn.pik-service.ru/attachment/0/81/fz-o-gos.registr-cii-prav-na-nedvizh.im-vo-i-sdelo_8d1239016fc0fd5c1ab31d4b67e3b374.pdf?_ga=2.178967842.761593850.1545220624-755791249.1545038574")
            }
        })
        this.view!!.findViewById<RelativeLayout>(R.id.item4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@LawFragment.view!!.findViewById<WebView>(R.id.pdfWebView)!!.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=https://pik.ru.cdn.pik-service.ru/attachment/0/81/zakon-ob-ipoteke_11ff84702de3276076f3a3a91ec2fb15.pdf?_ga=2.220443038.761593850.1545220624-755791249.1545038574")
            }
        })

        // Item5 loads no PDF, so tapping it leaves the WebView showing the last document.
        this.view!!.findViewById<RelativeLayout>(R.id.item5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog goes on the activity's support fragment manager under the tag
                // MORTGAGE_FAMILY_FRAGMENT. requireActivity throws if the fragment is detached
                // when the click arrives.
                FamilyDialog().show(requireActivity().supportFragmentManager, "MORTGAGE_FAMILY_FRAGMENT")
            }
        })
        // Item6 is wired after the dialog row but uses the same load pattern as item0 to item4.
        this.view!!.findViewById<RelativeLayout>(R.id.item6).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@LawFragment.view!!.findViewById<WebView>(R.id.pdfWebView)!!.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=https://pik.ru.cdn.pik-service.ru/attachment/0/81/zhilischnyi-kodeks_1784037a34703d6a614a10f5e2a0c9c1.pdf?_ga=2.224645148.761593850.1545220624-755791249.1545038574")
            }
        })
    }

}
