/*
 * Holds shared constants: the app's store link and the bundle key names for an item's URL and
 * title.
 */
package com.evvator.player.presentation.utils

object Constants {
    object Links {
        const val APP_LINK = "https://play.google.com/store/apps/details?id=com.evvator.player"
    }

    object BUNDLE {
        const val ITEM_URL = "item_url"
        const val ITEM_TITLE = "item_title"
    }
}
