/*
 * Describes a playable video item and carries a fixed, in-memory catalogue of them, so a screen
 * can list and play videos without fetching any metadata first. Each entry pairs a display title
 * and a ready-made duration text with a thumbnail image address and a direct video file address
 * for a player to stream. Every field is a plain String, so nothing here checks that a duration is
 * well formed or that either address resolves.
 */
package bb.centralclass.edu.home.domain

/**
 * Immutable value type: as a data class, two entries with the same five fields are equal and hash
 * alike, so lookups or list diffing by equality treat them as one item. Nothing here enforces that
 * id is unique, though the nine catalogue entries below do use nine distinct ids.
 */
data class AcademyVideo(
    val id: String,
    val title: String,
    val duration: String,
    val thumbnail: String,
    val videoUrl: String,
) {
    /**
     * Keeping the catalogue on the class means it is built once, when the companion is first used,
     * and every caller shares the same list.
     */
    companion object {
        /**
         * The read-only list keeps a fixed order, with the showreel entry first and video_id_1 to
         * video_id_8 after it. Durations are mm:ss text shown as is, so "03:30" means three
         * minutes thirty seconds. Comparing them as strings gives the right order only while every
         * value keeps two-digit minutes: "06:05" sorts after "05:45". The first and fourth entries
         * share one thumbnail address.
         */
        val videos = listOf(
            AcademyVideo(
                id = "showcase_video_id_001",
                title = "Studio Showreel",
                duration = "03:30",
                thumbnail = "https://images.unsplash.com/photo-1706459493377-fcfe8d3c068b?w=500&auto=format&fit=crop&q=60&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxlZGl0b3JpYWwtZmVlZHw5fHx8ZW58MHx8fHx8",
                videoUrl = "https://media.example/video/showreel_vimeo1.mp4"
            ),
            AcademyVideo(
                id = "video_id_1",
                title = "Big Buck Bunny",
                duration = "03:30",
                thumbnail = "https://upload.wikimedia.org/wikipedia/commons/thumb/a/a7/Big_Buck_Bunny_thumbnail_vlc.png/1200px-Big_Buck_Bunny_thumbnail_vlc.png",
                videoUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4"
            ),
            AcademyVideo(
                id = "video_id_2",
                title = "Elephant Dream",
                duration = "05:45",
                thumbnail = "https://upload.wikimedia.org/wikipedia/commons/thumb/0/0c/ElephantsDreamPoster.jpg/220px-ElephantsDreamPoster.jpg",
                videoUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4"
            ),
            AcademyVideo(
                id = "video_id_3",
                title = "For Bigger Blazes",
                duration = "02:15",
                thumbnail = "https://images.unsplash.com/photo-1706459493377-fcfe8d3c068b?w=500&auto=format&fit=crop&q=60&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxlZGl0b3JpYWwtZmVlZHw5fHx8ZW58MHx8fHx8",
                videoUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerBlazes.mp4"
            ),
            AcademyVideo(
                id = "video_id_4",
                title = "For Bigger Escape",
                duration = "04:20",
                thumbnail = "https://images.unsplash.com/photo-1706211307236-850a97e853d1?w=500&auto=format&fit=crop&q=60&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxlZGl0b3JpYWwtZmVlZHwyM3x8fGVufDB8fHx8fA%3D%3D",
                videoUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerEscapes.mp4"
            ),
            AcademyVideo(
                id = "video_id_5",
                title = "For Bigger Fun",
                duration = "01:55",
                thumbnail = "https://images.unsplash.com/photo-1635864060824-87c462dd4a5a?w=500&auto=format&fit=crop&q=60&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxlZGl0b3JpYWwtZmVlZHwyOXx8fGVufDB8fHx8fA%3D%3D",
                videoUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerFun.mp4"
            ),
            AcademyVideo(
                id = "video_id_6",
                title = "For Bigger Joyrides",
                duration = "03:10",
                thumbnail = "https://images.unsplash.com/photo-1706306611197-a01fa4d923ce?w=500&auto=format&fit=crop&q=60&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxlZGl0b3JpYWwtZmVlZHwzNHx8fGVufDB8fHx8fA%3D%3D",
                videoUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerJoyrides.mp4"
            ),
            AcademyVideo(
                id = "video_id_7",
                title = "For Bigger Meltdowns",
                duration = "06:05",
                thumbnail = "https://images.unsplash.com/photo-1706362723628-60e8f1929ffe",
                videoUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerMeltdowns.mp4"
            ),
            AcademyVideo(
                id = "video_id_8",
                title = "Sintel",
                duration = "02:50",
                thumbnail = "https://plus.unsplash.com/premium_photo-1706151506392-c0bdc951db71?w=500&auto=format&fit=crop&q=60&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxlZGl0b3JpYWwtZmVlZHw4Mnx8fGVufDB8fHx8fA%3D%3D",
                videoUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/Sintel.mp4"
            )
        )
    }
}
