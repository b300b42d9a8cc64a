/*
 * Stores the time of the last location fix as a long in the preference store, under the OneSignal
 * group and the OS_LAST_LOCATION_TIME key.
 */
package app.location;

import K9.l_2;

import locationstore.LocationStore;

import prefs.PreferenceStore;

public final class LocationPrefs implements LocationStore {

    private final PreferenceStore _prefs;

    public LocationPrefs(PreferenceStore _prefs) {
        l_2.f(_prefs, "_prefs");
        this._prefs = _prefs;
    }

    @Override
    public long getLastLocationTime() {
        // When nothing has been saved yet, the store gives back the default -600000 rather than
        // null, and the value is checked before unboxing.
        Long lastLocationTime = this._prefs.getLong("OneSignal", "OS_LAST_LOCATION_TIME", -600000L);
        l_2.c(lastLocationTime);
        return lastLocationTime.longValue();
    }

    @Override
    public void setLastLocationTime(long value) {
        Long valueOf = Long.valueOf(value);
        this._prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", valueOf);
    }
}
