package bb.centralclass.edu.home.presentation.profile

import androidx.annotation.DrawableRes
import bb.centralclass.edu.R

/**
 * The profile menu (missing from the recovered tree; written from its callers: MenuItemComponent reads title and
 * icon, ProfileMenuClickAction picks the action by entry). Titles and icons are not in the recovered code.
 */
enum class MenuItem(val title: String, @DrawableRes val icon: Int) {
    ContactUs("Contact Us", R.drawable.ic_phone),
    Faq("FAQs", R.drawable.search),
    Tutorials("Tutorials", R.drawable.ic_document),
    InviteInstitute("Invite Institute", R.drawable.baseline_group_add_24),
    RateUs("Rate Us", R.drawable.ic_like),
    NotificationSettings("Notification Settings", R.drawable.bell),
    PrivacyPolicy("Privacy Policy", R.drawable.ic_file),
    TermsAndConditions("Terms & Conditions", R.drawable.linked_file),
    AboutUs("About Us", R.drawable.profile),
    Feedback("Feedback", R.drawable.ic_comment),
    Logout("Logout", R.drawable.ic_exit),
}
