/*
 * createForPlayer stores the player and dismiss callback in fields, and onCreateView reads that
 * player's current tracks and parameters once, building one TrackSelectionView per present type.
 * pages feeds the ViewPager adapter and is read again by applySelection on OK, the only point
 * where choices leave the views. With a null player no tabs are built and OK changes nothing.
 */
package com.evvator.player.presentation.ui.player

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evvator.player.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.TrackSelectionView
import com.google.android.material.tabs.TabLayout
import com.google.android.exoplayer2.ui.R as ExoUiR

/**
 * Lets the user pick the video, audio and text tracks of the player's current stream, one tab per
 * type the stream has. OK writes the choice into the player's track selection parameters; cancel
 * leaves them as they were.
 */
class TrackSelectionDialog : AppCompatDialogFragment() {

    private var player: Player? = null
    private var onDismissListener: (() -> Unit)? = null
    // Kept for the dialog's whole view, so OK reads every tab, also those the pager has dropped.
    private val pages = mutableListOf<Page>()

    private class Page(val trackType: Int, val title: String, val trackSelectionView: TrackSelectionView) {
        // Long track lists scroll inside their tab.
        val root: View = ScrollView(trackSelectionView.context).apply { addView(trackSelectionView) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateView's layout becomes this dialog's content; the dialog itself only adds the
        // theme overlay and title.
        val dialog = AppCompatDialog(requireContext(), R.style.TrackSelectionDialogThemeOverlay)
        dialog.setTitle(R.string.track_selection_title)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.track_selection_dialog, container, false)
        // onCreateView can run again for the same fragment; clearing keeps old pages from piling
        // up beside the new ones.
        pages.clear()
        val tracks = player?.currentTracks
        val parameters = player?.trackSelectionParameters
        if (tracks != null && parameters != null) {
            for (trackType in TRACK_TYPES) {
                // A type with no groups in the stream gets no tab; an audio-only stream, for
                // example, shows just the Audio tab.
                val groups = tracks.groups.filter { it.type == trackType }
                if (groups.isEmpty()) continue
                val trackSelectionView = TrackSelectionView(inflater.context)
                // "None" turns the type off, e.g. subtitles.
                trackSelectionView.setShowDisableOption(true)
                // The view starts on None when the parameters disable this type and is given all
                // current overrides; there is no comparator and no listener, since the choice is
                // read back only on OK.
                trackSelectionView.init(
                    groups,
                    parameters.disabledTrackTypes.contains(trackType),
                    parameters.overrides,
                    null,
                    null
                )
                pages.add(Page(trackType, getString(titleOf(trackType)), trackSelectionView))
            }
        }

        val viewPager = view.findViewById<ViewPager>(R.id.track_selection_dialog_view_pager)
        // Pages are ready-made views rather than fragments, so the adapter only adds and removes
        // each page's root.
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val root = pages[position].root
                // Roots are reused across calls; destroyItem removes a root when the pager drops
                // it, so re-adding finds it without a parent.
                container.addView(root)
                return root
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun getPageTitle(position: Int): CharSequence = pages[position].title
        }
        // One tab per page, labelled by getPageTitle, with tab and page selection kept in step.
        view.findViewById<TabLayout>(R.id.track_selection_dialog_tab_layout).setupWithViewPager(viewPager)
        view.findViewById<Button>(R.id.track_selection_dialog_cancel_button).setOnClickListener {
            dismiss()
        }
        view.findViewById<Button>(R.id.track_selection_dialog_ok_button).setOnClickListener {
            applySelection()
            dismiss()
        }
        return view
    }

    /**
     * Per tab: the type's disabled flag and its overrides replace what the parameters held for
     * that type. Types without a tab keep theirs.
     */
    private fun applySelection() {
        val player = player ?: return
        // buildUpon starts from the current parameters, so types without a tab and all other
        // settings carry over.
        val builder = player.trackSelectionParameters.buildUpon()
        for (page in pages) {
            builder.setTrackTypeDisabled(page.trackType, page.trackSelectionView.getIsDisabled())
            // Clearing first drops this type's earlier choice; a tab now left on its default
            // selection adds no override, so the player goes back to choosing that type's tracks
            // itself.
            builder.clearOverridesOfType(page.trackType)
            page.trackSelectionView.overrides.values.forEach { builder.addOverride(it) }
        }
        player.trackSelectionParameters = builder.build()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for OK, cancel and any other dismissal, after the fragment's own handling.
        onDismissListener?.invoke()
    }

    companion object {
        private val TRACK_TYPES = intArrayOf(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT)

        private fun titleOf(trackType: Int): Int = when (trackType) {
            C.TRACK_TYPE_VIDEO -> ExoUiR.string.exo_track_selection_title_video
            C.TRACK_TYPE_AUDIO -> ExoUiR.string.exo_track_selection_title_audio
            else -> ExoUiR.string.exo_track_selection_title_text
        }

        /**
         * True when the player's current stream has a video, audio or text track group.
         */
        fun willHaveContent(player: Player?): Boolean {
            val tracks = player?.currentTracks ?: return false
            // Same type test onCreateView builds tabs from, so true means the dialog will have at
            // least one tab.
            return TRACK_TYPES.any { tracks.containsType(it) }
        }

        /**
         * Both fields must be set before the view is created, which this does right after
         * construction.
         */
        fun createForPlayer(player: Player?, onDismiss: () -> Unit): TrackSelectionDialog {
            val dialog = TrackSelectionDialog()
            dialog.player = player
            dialog.onDismissListener = onDismiss
            return dialog
        }
    }
}
