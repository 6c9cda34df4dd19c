// Stand-in for the platform SDK's ad helper over EasyAds: there is no ad network here, so every ad request
// fails to load (reported to its listener on the main thread) and nothing is shown.
package mymkmp.lib.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import org.freesdk.easyads.option.FeedAdOption
import org.freesdk.easyads.option.FullVideoAdOption
import org.freesdk.easyads.option.InterstitialAdOption
import org.freesdk.easyads.option.RewardAdOption

object AdHelper {
    private const val TAG = "AdHelper"

    private fun loadFailed(type: String, onLoadFail: () -> Unit) {
        Log.w(TAG, "$type ad failed to load: no ad network")
        Handler(Looper.getMainLooper()).post(onLoadFail)
    }

    fun showReward(activity: Activity, option: RewardAdOption) {
        loadFailed("reward") { option.listener?.onLoadFail(null) }
    }

    fun showInterstitial(activity: Activity, option: InterstitialAdOption) {
        loadFailed("interstitial") { option.listener?.onLoadFail(null) }
    }

    fun showFullVideo(activity: Activity, option: FullVideoAdOption) {
        loadFailed("full video") { option.listener?.onLoadFail(null) }
    }

    fun showFeed(activity: Activity, container: ViewGroup, option: FeedAdOption) {
        loadFailed("feed") { option.listener?.onLoadFail(null) }
    }
}
