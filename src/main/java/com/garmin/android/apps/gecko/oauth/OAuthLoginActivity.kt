/*
 * Hosts an OAuth login screen whose flow OAuthLoginVM drives. The view model fires startAuthEvent,
 * which opens the helper's authorization URI in an external viewer, and goBackEvent, which leaves
 * the screen. A redirect that comes back as an ACTION_VIEW intent is read in onResume and passed
 * to handleCodeResponse, and subclasses only choose the LoginHelper shared with the view model
 * factory.
 */
package com.garmin.android.apps.gecko.oauth

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.databinding.OauthLoginBinding

abstract class OAuthLoginActivity(private val helper: LoginHelper) : AppCompatActivity() {

    private val viewModel: OAuthLoginVM by viewModels {
        OAuthLoginVM.OAuthLoginVMFactory(helper)
    }

    private var binding: OauthLoginBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.startAuthEvent.observe(this) { openAuthUrl() }
        viewModel.goBackEvent.observe(this) { onBackPressedDispatcher.onBackPressed() }

        // setup databinding
        val localBinding = OauthLoginBinding.inflate(layoutInflater).apply {
            setViewModel(this@OAuthLoginActivity.viewModel)
            lifecycleOwner = this@OAuthLoginActivity
        }

        setContentView(localBinding.root)
        binding = localBinding
    }

    // a login redirect arrives through a new intent; keep it for onResume
    override fun onNewIntent(aIntent: Intent) {
        super.onNewIntent(aIntent)

        setIntent(aIntent)
    }

    override fun onResume() {
        super.onResume()

        val intent = this.intent
        if (intent.action != Intent.ACTION_VIEW) return

        val uri = intent.data ?: return

        // Clearing the data makes later resumes skip this intent, so one redirect is handled only
        // once.
        intent.data = null
        viewModel.handleCodeResponse(uri)
    }

    private fun openAuthUrl() {
        val uri = helper.authUri()

        val intent = Intent(Intent.ACTION_VIEW).setData(uri)
        startActivity(intent)
    }
}
