/*
 * Receives the banner response from an HTTP call and reconciles it with stored banners. The
 * "infos_jama" string array is appended to the sync state's banner list, and that list's texts
 * become the current set. Stored banners whose message is not in the set are deleted; texts with
 * no stored match are added and notified. Network failures are only logged.
 */
package app.jama.sync

import android.content.Context
import android.util.Log
import app.db.BannerDao2
import app.model.Message
import app.notify.BannerManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class BannerUpdater(val state : JamaSyncTask,val context: Context): Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("Erreur: Pub",e.toString())
    }

    override fun onResponse(call: Call, response: Response) {
        val res = response.body?.string()
        Log.d("resJama", res)
        val obj = JSONObject(res)
        val arr = obj.getJSONArray("infos_jama")
        for (i in 0 until arr.length())
        {
            val pubTxt = arr.getString(i)
            state.bannerList.add(app.model2.Message(pubTxt))
        }

            val currentBanners = mutableListOf<String>()
        // Collects text from every entry in bannerList, including entries appended before this
        // response.
        for (i in 0 until state.bannerList.size)
        {
           currentBanners.add(state.bannerList.get(i).text)
        }

        // position handed to each notification of a newly added banner
        var pos = 0
        // With zero stored banners, the comparison is skipped and every current text is added and
        // notified.
        if ((state.bannerRepository.bannerDao as BannerDao2).bannerCount != 0 ) {
            val storedBanners = (state.bannerRepository.bannerDao as BannerDao2).allBanners
            for (i in 0 until storedBanners.size) {
                val banner = storedBanners.get(i)
                // Matching is by exact message text.
                val stay = currentBanners.contains(banner.message)
                if (!stay) {
                    // deletes the stored banner in the background
                    BannerManager.DeleteBannerTask(state.bannerRepository.bannerDao!!).execute(storedBanners.get(i))
                    Log.d("UpdateBanner del:", storedBanners.get(i).message)
                }
            }
            // Reads the stored banners again after the deletions are issued.
            val banners = (state.bannerRepository.bannerDao as BannerDao2).allBanners

            for (i in 0 until currentBanners.size) {

                    // Example: stored {A, B}, current {B, C}: A is deleted, and C is added and
                    // notified with pos 0.
                    val newadd = banners.any { it.message == currentBanners.get(i) }
                    if (!newadd) {
                        state.bannerRepository.addBanner(Message(currentBanners.get(i)))
                        Log.d("UpdateBanner add:", currentBanners.get(i))
                        state.bannerRepository.notifyBanner(
                            context,
                            currentBanners.get(i),
                            pos
                        )
                        Log.d("UpdateBanner notify:", "send notification")
                        // Counts only added banners, so new notifications get 0, 1, 2 and so on.
                        pos = pos + 1
                    }
            }
        }else {
            for (b in currentBanners)
            {
                state.bannerRepository.addBanner(Message(b))
                Log.d("UpdateBanner Newadd:",b)
                state.bannerRepository.notifyBanner(context, b,pos)
                Log.d("UpdateBanner notify:","send notification")
                pos = pos + 1
            }

        }


    }
}
