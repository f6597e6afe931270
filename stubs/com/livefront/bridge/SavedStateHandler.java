/*
 * Stand-in for livefront Bridge, which no registry serves: a small working replacement. A
 * target's state is written by the SavedStateHandler given to initialize into a Bundle of its own,
 * kept here (and on disk) under an id; only that id goes into the system's saved state.
 */
package com.livefront.bridge;

import android.os.Bundle;

/** Writes a target's state into a Bundle and reads it back. */
public interface SavedStateHandler {
    void saveInstanceState(Object target, Bundle state);

    void restoreInstanceState(Object target, Bundle state);
}
