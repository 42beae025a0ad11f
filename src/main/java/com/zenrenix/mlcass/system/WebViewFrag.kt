package com.zenrenix.mlcass.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrenix.mlcass.databinding.WebviewBinding
import com.zenrenix.mlcass.default_pages.BaseFrag
import tool.common.jtool.WebViewSetting

/**
 * Shows a web page of the menu in the app. DefaultA sets the address with Companion.setUrl before
 * the page opens, and calls loadUrl when the page is already there.
 */
class WebViewFrag : BaseFrag() {
    private var binding: WebviewBinding? = null

    companion object {
        @JvmStatic
        var url: String = ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = WebviewBinding.inflate(inflater, container, false)
        binding = b
        WebViewSetting.setWeb(b.webView, true)
        loadUrl(url)
        return b.root
    }

    fun loadUrl(url: String) {
        binding?.webView?.loadUrl(url)
    }
}
