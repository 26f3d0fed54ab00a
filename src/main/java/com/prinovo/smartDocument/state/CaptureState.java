/*
 * Lists the stages of a capture session, and each constant answers isAvailable; only AVAILABLE_0
 * and AVAILABLE_1 return true, and the other six return false.
 */
package com.prinovo.smartDocument.state;

public enum CaptureState {
    NOT_READY {
        @Override
        public boolean isAvailable() {
            return false;
        }
    },
    AVAILABLE_0 {
        @Override
        public boolean isAvailable() {
            return true;
        }
    },
    AVAILABLE_1 {
        @Override
        public boolean isAvailable() {
            return true;
        }
    },
    CAPTURING {
        @Override
        public boolean isAvailable() {
            return false;
        }
    },
    PROCESSING {
        @Override
        public boolean isAvailable() {
            return false;
        }
    },
    SESSION_TIMEOUT {
        @Override
        public boolean isAvailable() {
            return false;
        }
    },
    FRAME_TIMEOUT {
        @Override
        public boolean isAvailable() {
            return false;
        }
    },
    FINISH {
        @Override
        public boolean isAvailable() {
            return false;
        }
    };

    public static CaptureState fromName(String name) {
        // Exact, case-sensitive match on the constant name; an unknown name throws
        // IllegalArgumentException and null throws NullPointerException.
        return Enum.valueOf(CaptureState.class, name);
    }

    public static CaptureState[] allStates() {
        // Each caller gets its own array, so changing it does not affect other callers.
        return values().clone();
    }

    /**
     * Abstract, so any new constant must supply its own body.
     */
    public abstract boolean isAvailable();
}
