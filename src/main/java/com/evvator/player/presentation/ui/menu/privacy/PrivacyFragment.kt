/*
 * Shows the privacy policy by loading an HTML page bundled in the app's assets into a WebView,
 * with a progress bar visible while the page loads. The view binding is created in onCreateView,
 * used in onViewCreated and in the WebView callbacks, and dropped in onDestroyView.
 */
package com.evvator.player.presentation.ui.menu.privacy

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.evvator.player.databinding.FragmentPrivacyPolicyBinding

class PrivacyFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException outside that span.
     */
    private var _binding: FragmentPrivacyPolicyBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The client is set before loadUrl so that the first page's start and finish callbacks
        // already reach this client and toggle the progress bar.
        binding.privacyWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.root.isVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.root.isVisible = false
            }
        }

        binding.privacyWebView.loadUrl("file:///android_asset/privacy_policy.html")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
