package com.evvator.player.presentation.ui.player

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.evvator.player.R
import com.evvator.player.databinding.ActivityPlayerBinding
import com.evvator.player.presentation.utils.Constants
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util

/**
 * Acts as its own player listener and click listener, so player events and controller button taps
 * both land in the methods below.
 */
class PlayerActivity : AppCompatActivity(), Player.Listener, View.OnClickListener {

    private lateinit var binding: ActivityPlayerBinding
    /**
     * Null while no player exists; each initializePlayer call replaces it and releasePlayer sets
     * it back to null.
     */
    private var player: ExoPlayer? = null
    /**
     * These three are written by releasePlayer and fed into the next player. The defaults start
     * playback at once from the beginning of item 0.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    /**
     * Null until the first initializePlayer call. After that it carries the user's track choices
     * across player rebuilds.
     */
    private var trackSelectionParameters: TrackSelectionParameters? = null
    private lateinit var dataSourceFactory: DataSource.Factory
    private val KEY_SERVER_SIDE_ADS_LOADER_STATE = "server_side_ads_loader_state"
    private val KEY_TRACK_SELECTION_PARAMETERS = "track_selection_parameters"
    private val KEY_ITEM_INDEX = "item_index"
    private val KEY_POSITION = "position"
    /**
     * changeAspectRatio treats true as fill mode, so the first tap switches to fit.
     */
    private var isFullScreen = true
    /**
     * Stops a second tap on the settings icon from opening another dialog while one is showing.
     */
    private var isShowingTrackSelectionDialog = false
    private lateinit var itemBundle: Bundle
    /**
     * Both getters read itemBundle on every access. A missing key becomes the text "null" through
     * the string template.
     */
    private inline val itemTitle: String
        get() = "${itemBundle.getString(Constants.BUNDLE.ITEM_TITLE)}"

    private inline val itemUrl: String
        get() = "${itemBundle.getString(Constants.BUNDLE.ITEM_URL)}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the activity was started without extras. The stream URL is read from this
        // bundle.
        itemBundle = intent.extras!!
        initScreenUtils()
        // Only wires the retry button; the player itself is built later, in onStart or onResume.
        onRetryClick()

        // Setup button click listeners
        binding.videoView.findViewById<ImageView>(R.id.icon_cast).setOnClickListener(this)
        binding.videoView.findViewById<ImageView>(R.id.icon_volume).setOnClickListener(this)
        binding.videoView.findViewById<ImageView>(R.id.icon_ratio).setOnClickListener(this)
        binding.videoView.findViewById<ImageView>(R.id.icon_share).setOnClickListener(this)
        binding.videoView.findViewById<ImageView>(R.id.icon_settings).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.icon_cast -> castChannel()
            R.id.icon_volume -> handleSoundClick()
            R.id.icon_settings -> changeTrack()
            R.id.icon_ratio -> changeAspectRatio()
            R.id.icon_share -> shareApp()
        }
    }

    private fun changeAspectRatio() {
        val fullScreenButton = binding.videoView.findViewById<ImageView>(R.id.icon_ratio)
        if (isFullScreen) {
            binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            fullScreenButton.setImageResource(R.drawable.ic_full_screen_exist)
            isFullScreen = false
        } else {
            binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            fullScreenButton.setImageResource(R.drawable.ic_full_screen)
            isFullScreen = true
        }
    }

    private fun shareApp() {
        val appName: String = getString(R.string.app_name)
        // The shared text is the share message, a blank line, then the app link.
        val message =
            getString(R.string.share_message) + "\n" + "\n" + Constants.Links.APP_LINK
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(intent, "Share $appName"))
    }

    private fun handleSoundClick() {
        val soundButton = binding.videoView.findViewById<ImageView>(R.id.icon_volume)
        // The current volume, or null when there is no player. Any value other than exactly 0f
        // mutes, and only 0f restores full volume (1f).
        val volume = player?.volume
        if (volume != 0f) {
            player?.volume = 0f
            soundButton.setImageResource(R.drawable.ic_volume_off)
        } else if (volume == 0f) {
            player?.volume = 1f
            soundButton.setImageResource(R.drawable.ic_volume_on)
        }
    }

    /**
     * Hands the stream URL to one specific casting app by fixing the package on the intent. When
     * that app is not installed, startActivity throws ActivityNotFoundException and the download
     * dialog is shown instead.
     */
    private fun castChannel() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(itemUrl), "video/*")
        intent.setPackage("com.instantbits.cast.webvideo")
        intent.putExtra("title", "Crispy IPTV Player")
        val headers = Bundle()
        headers.putString("Referer", "Crispy IPTV Player")
        intent.putExtra("secure_uri", false)

        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            CasterNotFoundDialog().show(supportFragmentManager, "CasterNotFoundDialog")
        }
    }

    private fun changeTrack() {
        // Opens only when no dialog is already up and the player has tracks to list. The callback
        // given to createForPlayer clears the flag again.
        if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(player)) {
            isShowingTrackSelectionDialog = true
            val trackSelectionDialog = TrackSelectionDialog.createForPlayer(player) {
                isShowingTrackSelectionDialog = false
            }
            trackSelectionDialog.show(supportFragmentManager, null)
        }
        hideSystemUi()
    }

    /**
     * Despite its name, this only installs the retry listener. Releasing before rebuilding saves
     * the current position, so the new player resumes where the failed one stopped.
     */
    private fun onRetryClick() {
        binding.btnRetry.setOnClickListener {
            showErrorLayout(false, "")
            releasePlayer()
            initializePlayer(itemUrl)
        }
    }

    public override fun onStart() {
        super.onStart()
        // From API 24 the player lives from onStart to onStop, and onPause and onResume leave it
        // alone.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            initializePlayer(itemUrl)
        }
        hideSystemUi()
    }

    public override fun onResume() {
        super.onResume()
        hideSystemUi()
        // Below API 24 the player is built here. The null check also builds one on newer versions
        // when none exists; on API 30, for example, onStart has already built it, so nothing
        // happens here.
        if (Util.SDK_INT < Build.VERSION_CODES.N || player == null) {
            initializePlayer(itemUrl)
        }
        hideSystemUi()
    }

    public override fun onPause() {
        super.onPause()
        // Pairs with the build in onResume on versions below API 24.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
        hideSystemUi()
    }

    public override fun onStop() {
        super.onStop()
        // Pairs with the build in onStart from API 24.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
        hideSystemUi()
    }

    /**
     * Locks landscape, keeps the screen on and hides the status bar and action bar. From API 30 it
     * uses the insets controller, and before that the deprecated full-screen flags.
     */
    private fun initScreenUtils() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        supportActionBar?.hide()
    }


    /**
     * Builds a fresh ExoPlayer on each call, so any earlier one must be released first, as the
     * retry handler and the lifecycle pairs do. It also clears the error layout and re-enables the
     * controller that onPlayerError disabled.
     */
    private fun initializePlayer(streamLink: String) {
        showErrorLayout(false, "")
        // Defaults only on the first build; later builds keep the choice saved by releasePlayer.
        trackSelectionParameters =
            trackSelectionParameters ?: TrackSelectionParameters.Builder(this).build()
        binding.videoView.showController()
        binding.videoView.controllerAutoShow = true
        binding.videoView.useController = true
        dataSourceFactory = DefaultDataSource.Factory(this)
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        player = ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build()
        binding.videoView.player = player

        val mediaItem = MediaItem.fromUri(streamLink)
        player?.setMediaItem(mediaItem)
        player?.playWhenReady = playWhenReady
        // Restores the saved item and position before prepare. With the defaults this seeks to 0
        // ms of item 0; after a stop at 42,000 ms it resumes at 42,000 ms.
        player?.seekTo(currentWindow, playbackPosition)
        player?.prepare()

        // The non-null assertion holds because the field was filled earlier in this method.
        player?.trackSelectionParameters = trackSelectionParameters!!
        // With handleAudioFocus set to false, the player neither requests audio focus nor reacts
        // when another app takes it.
        player?.setAudioAttributes(AudioAttributes.DEFAULT, /* handleAudioFocus= */ false)
        // Registers this activity so that the state, error and loading callbacks below reach it.
        player!!.addListener(this)
        hideSystemUi()
    }


    /**
     * Reads the live player's track choice, including any choice made in the track selection
     * dialog. With no player, the saved value is kept.
     */
    private fun updateTrackSelectorParameters() {
        if (player != null) {
            trackSelectionParameters = player?.trackSelectionParameters
        }
    }


    private fun releasePlayer() {
        if (player != null) {
            // Copies the user's track choice and the playback state before the player is released.
            updateTrackSelectorParameters()
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentMediaItemIndex
            playWhenReady = player!!.playWhenReady
            // Clearing both references after release means onResume's null check sees no player,
            // and the view no longer points at a released one.
            player?.release()
            player = null
            binding.videoView.player = null
        }
        hideSystemUi()
    }

    /**
     * Re-applies the immersive flags on the video view plus the same window hiding as
     * initScreenUtils. It is called after lifecycle steps, taps and player events, so the bars are
     * hidden again each time.
     */
    private fun hideSystemUi() {
        @Suppress("DEPRECATION")
        binding.videoView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        supportActionBar?.hide()
    }


    /**
     * Every state hides the progress bar; showing it is left to onIsLoadingChanged.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            ExoPlayer.STATE_IDLE -> {
                showProgress(false)
            }
            ExoPlayer.STATE_BUFFERING -> {
                showProgress(false)
            }
            ExoPlayer.STATE_READY -> {
                showProgress(false)
            }
            ExoPlayer.STATE_ENDED -> {
                showProgress(false)
            }
            else -> {
                showProgress(false)
            }
        }
        hideSystemUi()
    }

    /**
     * Hides and disables the controller so it cannot sit over the error layout, then shows the
     * message with the retry button. A null exception message shows as "Error: null". The
     * controller comes back through initializePlayer on retry.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        val errorMessage = "Error: ${error.message}"
        showProgress(false)
        binding.videoView.hideController()
        binding.videoView.controllerAutoShow = false
        binding.videoView.useController = false
        showErrorLayout(true, errorMessage)
        hideSystemUi()
    }

    /**
     * Starting to load also clears any shown error, so the error layout goes away when a retried
     * stream begins loading.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
        if (isLoading) {
            showProgress(true)
            showErrorLayout(false, "")
        } else {
            showProgress(false)
        }
        hideSystemUi()
    }

    private fun showProgress(isVisible: Boolean) {
        binding.progressBar.root.isVisible = isVisible
    }

    /**
     * The message is set even when the layout is hidden; callers pass an empty string in that
     * case.
     */
    private fun showErrorLayout(isVisible: Boolean, message: String) {
        binding.errorLayout.isVisible = isVisible
        binding.tvError.text = message
    }

}
