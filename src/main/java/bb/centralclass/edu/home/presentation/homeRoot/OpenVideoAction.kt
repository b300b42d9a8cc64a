/*
 * Opens a video by parsing its videoUrl into a Uri and passing that Uri, with the held Context, to
 * IntentUtils.openFile.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import android.content.Context
import android.net.Uri
import bb.centralclass.edu.core.utils.IntentUtils
import bb.centralclass.edu.home.domain.AcademyVideo

class OpenVideoAction(private val context: Context) : (AcademyVideo) -> Unit {
    override fun invoke(video: AcademyVideo) {
        val uri = Uri.parse(video.videoUrl)
        IntentUtils.openFile(context, uri)
    }
}
