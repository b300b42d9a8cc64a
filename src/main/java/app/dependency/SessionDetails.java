package app.dependency;

import K9.l_2;

import text.ObjectUtils;

/**
 * Equality and hash depend only on sessionId.
 */
public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        return l_2.a(this.sessionId, sessionDetails.sessionId);
    }

    @Override
    public final int hashCode() {
        // sessionId must be non-null, since it is dereferenced directly here.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectUtils.appendAndBuild(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
