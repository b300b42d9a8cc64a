/*
 * Session model whose superclass is built from SessionFactory.INSTANCE, the name "session" and the
 * given preferences; prefs is null-checked only after that construction.
 */
package session;

import preferences.PreferenceStore;

import internal.Intrinsics;

import com.onesignal.common.modeling.l_2;
import com.onesignal.common.modeling.m_2;

public class SessionModel extends m_2 {
    public SessionModel(PreferenceStore prefs) {
        super(new l_2(SessionFactory.INSTANCE, "session", prefs));
        Intrinsics.checkNotNullParameter(prefs, "prefs");
    }
}
