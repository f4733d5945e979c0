/*
 * Groups string keys for ad placements by context: drama feed and pause, new-user unlock, home
 * feed, reward dialog, and bid. Each value is computed once by StringDecoder.decode when the
 * object is first accessed, and is then read directly.
 */
package com.branevan.game.commongamenew.camera.ad

import unnamed.StringDecoder

object AdPositions {

    // 剧集全局广告
    @JvmField val DRAMA_FEED_AD: String = StringDecoder.decode("")
    @JvmField val DRAMA_DETAIL_INTERACTION: String = StringDecoder.decode("")
    @JvmField val DRAMA_PAUSE_FEED_AD: String = StringDecoder.decode("")
    @JvmField val DRAMA_PAUSE_FEED_AD_VIP: String = StringDecoder.decode("")

    //新用户解锁弹窗
    @JvmField val NEW_USER_UNLOCK: String = StringDecoder.decode("")
    @JvmField val VIP_LAUNCHER_INTERACTION: String = StringDecoder.decode("")

    @JvmField val DRAMA_HOME_FEED_AD: String = StringDecoder.decode("")
    @JvmField val REWARD_DIALOG_FEED_AD: String = StringDecoder.decode("")
    @JvmField val REWARD_DIALOG_VIDEO_AD: String = StringDecoder.decode("")
    @JvmField val TURN_REWARD_INTERACTION: String = StringDecoder.decode("")
    @JvmField val DRAMA_DETAIL_ACTION_AD: String = StringDecoder.decode("")
    @JvmField val DRAMA_NEW_USER_VIDEO_AD: String = StringDecoder.decode("")
    @JvmField val DRAMA_NEW_USER_FULL_VIDEO_AD: String = StringDecoder.decode("")
    @JvmField val DRAMA_NEW_USER_INTERACTION_AD: String = StringDecoder.decode("")

    /**
     * The bid group uses the same three formats as the new-user group above: video, full video and
     * interaction.
     */
    @JvmField val DRAMA_BID_VIDEO_AD: String = StringDecoder.decode("")
    @JvmField val DRAMA_BID_FULL_VIDEO_AD: String = StringDecoder.decode("")
    @JvmField val DRAMA_BID_INTERACTION_AD: String = StringDecoder.decode("")
}
